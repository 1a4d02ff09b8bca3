/*
 * Response model for one attraction's detail page, extending ErrorMessag: a single item, a single
 * comment block, and lists of images, attrs and hotels, each with a plain getter and setter. No
 * field is initialised, so any part missing from the data reads as null.
 */
package com.torvelio.goworld.main.bean;

import com.torvelio.base.baserx.ErrorMessag;
import com.torvelio.goworld.hotel.bean.HotelDetailImgBean;

import java.util.List;

public class AttractionsDetaileBean extends ErrorMessag{

    private AttractionDetaileItem item;
    private AttractionDetaileComment comment;
    /**
     * Attraction images reuse the hotel package's HotelDetailImgBean rather than a type of their
     * own.
     */
    private List<HotelDetailImgBean> item_img;
    private List<AttractionDetaileAttrs> attrs;
    private List<AttractionDetaileHotel> hotel;

    public AttractionDetaileItem getItem() {
        return item;
    }

    public void setItem(AttractionDetaileItem item) {
        this.item = item;
    }

    public List<HotelDetailImgBean> getItem_img() {
        return item_img;
    }

    public void setItem_img(List<HotelDetailImgBean> item_img) {
        this.item_img = item_img;
    }

    public List<AttractionDetaileAttrs> getAttrs() {
        return attrs;
    }

    public void setAttrs(List<AttractionDetaileAttrs> attrs) {
        this.attrs = attrs;
    }

    public List<AttractionDetaileHotel> getHotel() {
        return hotel;
    }

    public void setHotel(List<AttractionDetaileHotel> hotel) {
        this.hotel = hotel;
    }

    public AttractionDetaileComment getComment() {
        return comment;
    }

    public void setComment(AttractionDetaileComment comment) {
        this.comment = comment;
    }
}
