/*
 * Product-detail response built on ErrorMessag: one item object plus lists of img, one, money and
 * price entries. Each field has a plain getter and setter.
 */
package com.torvelio.goworld.tourism.bean;

import com.torvelio.base.baserx.ErrorMessag;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, the bean can be written with Java serialization, which
 * succeeds only if the nested types are serializable too.
 */
public class TourismProductDetailBean extends ErrorMessag implements Serializable {
    private TourismProductDetailItem item;
    private List<TourismProductDetailImg> img;
    private List<TourismProductDetailOne> one;
    private List<TourismProductDetailMoney> money;
    /**
     * Its element type, TourismProductDetailPrice, is the type TourismPriceAdapter renders.
     */
    private List<TourismProductDetailPrice> price;

    public TourismProductDetailItem getItem() {
        return item;
    }

    public void setItem(TourismProductDetailItem item) {
        this.item = item;
    }

    public List<TourismProductDetailImg> getImg() {
        return img;
    }

    public void setImg(List<TourismProductDetailImg> img) {
        this.img = img;
    }

    public List<TourismProductDetailOne> getOne() {
        return one;
    }

    public void setOne(List<TourismProductDetailOne> one) {
        this.one = one;
    }

    public List<TourismProductDetailMoney> getMoney() {
        return money;
    }

    public void setMoney(List<TourismProductDetailMoney> money) {
        this.money = money;
    }

    public List<TourismProductDetailPrice> getPrice() {
        return price;
    }

    public void setPrice(List<TourismProductDetailPrice> price) {
        this.price = price;
    }
}
