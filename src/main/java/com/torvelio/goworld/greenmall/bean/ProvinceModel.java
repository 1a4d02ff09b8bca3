package com.torvelio.goworld.greenmall.bean;

import java.util.ArrayList;
import java.util.List;

/** A province of the region picker with its cities; gives the picker's name lists. */
public class ProvinceModel {
    private String name;
    private List<CityModel> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityModel> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityModel> cityList) {
        this.cityList = cityList;
    }

    /** The text the picker shows for this province. */
    public String getPickerViewText() {
        return name;
    }

    /** The names of this province's cities, in order. */
    public List<String> getCityNameList() {
        List<String> names = new ArrayList<>();
        if (cityList != null) {
            for (CityModel city : cityList) {
                names.add(city.getName());
            }
        }
        return names;
    }

    /** For each city in order, the names of its districts. */
    public List<List<String>> getDisNameList() {
        List<List<String>> names = new ArrayList<>();
        if (cityList != null) {
            for (CityModel city : cityList) {
                List<String> districts = new ArrayList<>();
                if (city.getDistrictList() != null) {
                    for (DistrictModel district : city.getDistrictList()) {
                        districts.add(district.getName());
                    }
                }
                names.add(districts);
            }
        }
        return names;
    }
}
