package com.torvelio.goworld.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Attraction ticket list reply: the service phone, the banner, the hot grid, the list, and the
 * three filter choices (places and types as id/name pairs, star levels as labels).
 */
public class AttractionsBean implements Serializable {

    private String tel;
    private List<AdBean> ad;
    private List<AttractionsHotitemBean> hotitem;
    private List<AttractionItemBean> item;
    private List<Choice> place;
    private String[] star;
    private List<Choice> type;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public List<AdBean> getAd() {
        return ad;
    }

    public void setAd(List<AdBean> ad) {
        this.ad = ad;
    }

    public List<AttractionsHotitemBean> getHotitem() {
        return hotitem;
    }

    public void setHotitem(List<AttractionsHotitemBean> hotitem) {
        this.hotitem = hotitem;
    }

    public List<AttractionItemBean> getItem() {
        return item;
    }

    public void setItem(List<AttractionItemBean> item) {
        this.item = item;
    }

    public List<Choice> getPlace() {
        return place;
    }

    public void setPlace(List<Choice> place) {
        this.place = place;
    }

    public String[] getStar() {
        return star;
    }

    public void setStar(String[] star) {
        this.star = star;
    }

    public List<Choice> getType() {
        return type;
    }

    public void setType(List<Choice> type) {
        this.type = type;
    }

    /** One choice of the place or type filter: the id sent back in the request, the name shown. */
    public static class Choice implements Serializable {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
