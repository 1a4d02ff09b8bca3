// Stand-in for the Baidu location SDK (a device): one fix, from the settings goworld.lat/goworld.lng, its city from goworld.city; no other address lookup.
package com.baidu.location;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final String city;
    private final String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());

    public BDLocation(int locType, double latitude, double longitude, String city) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public int getLocType() {
        return locType;
    }

    public String getLocTypeDescription() {
        return locType == TypeNetWorkLocation ? "NetWork location successful!" : "";
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getTime() {
        return time;
    }

    /**
     * Always 0 in this stub; the Baidu SDK reports the accuracy radius of the fix.
     */
    public float getRadius() {
        return 0f;
    }

    public boolean hasAltitude() {
        return false;
    }

    public double getAltitude() {
        return Double.MIN_VALUE;
    }

    public float getSpeed() {
        return 0f;
    }

    public int getSatelliteNumber() {
        return 0;
    }

    public float getDirection() {
        return -1f;
    }

    public int getGpsAccuracyStatus() {
        return 0;
    }

    public int getOperators() {
        return 0;
    }

    public int getUserIndoorState() {
        return -1;
    }

    public String getCountry() {
        return "";
    }

    public String getCountryCode() {
        return "";
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return "";
    }

    public String getDistrict() {
        return "";
    }

    public String getStreet() {
        return "";
    }

    /**
     * Always empty in this stub, even with setIsNeedAddress, while the Baidu SDK fills the address
     * when asked.
     */
    public String getAddrStr() {
        return "";
    }

    public String getLocationDescribe() {
        return "";
    }

    /**
     * Always a new empty list here; the Baidu SDK gives nearby POIs when they are requested.
     */
    public List<Poi> getPoiList() {
        return new ArrayList<>();
    }
}
