/*
 * Response bean holding an image list and a vr string on top of ErrorMessag. Because it implements
 * Serializable, each element of img must also be serializable, or writing the bean throws
 * NotSerializableException.
 */
package com.torvelio.goworld.hotel.bean;

import com.torvelio.base.baserx.ErrorMessag;

import java.io.Serializable;
import java.util.List;

public class HotelPictureBrowseBean extends ErrorMessag implements Serializable{


    private List<HotelPictureBrowseImgBean> img;
    private String vr;


    public List<HotelPictureBrowseImgBean> getImg() {
        return img;
    }

    public void setImg(List<HotelPictureBrowseImgBean> img) {
        this.img = img;
    }

    public String getVr() {
        return vr;
    }

    public void setVr(String vr) {
        this.vr = vr;
    }


}
