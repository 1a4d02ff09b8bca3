/*
 * Holds one hotel row of a vacation search page as seven strings; with no setters and no
 * constructor arguments, every field stays null unless something writes it reflectively, such as a
 * JSON mapper.
 */
package com.torvelio.goworld.hotel.bean;

import java.io.Serializable;

public class HotelVacationSearchMemBean implements Serializable {
    private String id;
    private String title;
    private String img;
    /**
     * price, star, nums and score are text, so sorting or arithmetic needs parsing first, with
     * null checked.
     */
    private String price;
    private String star;
    private String nums;
    private String score;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getPrice() {
        return price;
    }

    public String getStar() {
        return star;
    }

    public String getNums() {
        return nums;
    }

    public String getScore() {
        return score;
    }
}
