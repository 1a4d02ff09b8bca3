/*
 * Builds a province, city and district tree from SAX events. A start tag creates a fresh model,
 * and the matching end tag appends the finished model to the list held by its enclosing level.
 * District tags must therefore sit inside city tags, and city tags inside province tags. After
 * parsing, getProvinces returns the provinces in document order.
 */
package com.torvelio.goworld.widgets;

import com.torvelio.goworld.greenmall.bean.CityModel;
import com.torvelio.goworld.greenmall.bean.DistrictModel;
import com.torvelio.goworld.greenmall.bean.ProvinceModel;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ProvinceXmlHandler extends DefaultHandler{
    private List<ProvinceModel> provinces = new ArrayList();
    ProvinceModel currentProvince = new ProvinceModel();
    CityModel currentCity = new CityModel();
    DistrictModel currentDistrict = new DistrictModel();
    
    public ProvinceXmlHandler(){
        super();
    }

    public List<ProvinceModel> getProvinces(){
        return this.provinces;
    }

    /**
     * Does not clear provinces, so parsing a second document with the same handler appends to the
     * first result.
     */
    public void startDocument() throws SAXException{
    }
    
    @Override
    public void startElement(String uri, String localName, String qName,
            Attributes attributes) throws SAXException {
        String name = null;
        String zipcode = null;

        // Attributes are read by index, not by name: index 0 is taken as the name and, for a
        // district, index 1 as the zipcode, so attribute order in the XML matters; SAX returns
        // null for an index past the last attribute.
        if (qName.equals("province")){
            currentProvince = new ProvinceModel();
            name = attributes.getValue(0);
            currentProvince.setName(name);
            currentProvince.setCityList(new ArrayList());
        }else if( qName.equals("city")){
            currentCity = new CityModel();
            name = attributes.getValue(0);
            currentCity.setName(name);
            currentCity.setDistrictList(new ArrayList());
        }else if(qName.equals("district")){
            currentDistrict = new DistrictModel();
            name = attributes.getValue(0);
            zipcode = attributes.getValue(1);
            currentDistrict.setName(name);
            currentDistrict.setZipcode(zipcode);
        }
    }
    
    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        if (qName.equals("district")){
            currentCity.getDistrictList().add(currentDistrict);
        }else if(qName.equals("city")){
            currentProvince.getCityList().add(currentCity);
        }else if(qName.equals("province")){
            provinces.add(currentProvince);
        }
    }
    
    /**
     * Text between tags is ignored; only attributes feed the models.
     */
    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
    }
}
