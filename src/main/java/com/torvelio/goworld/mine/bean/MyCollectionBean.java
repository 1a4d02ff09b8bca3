/*
 * Holds one collected item as eleven strings with getters and setters. item_type, type_id and
 * type_name describe the kind. price, points, score and star are independent values with no rule
 * tying them. It implements Serializable so an entry can be put into a Bundle.
 */
package com.torvelio.goworld.mine.bean;

import java.io.Serializable;

/**
 * 我的收藏: one collected item; item_type says which kind of goods it is.
 */
public class MyCollectionBean implements Serializable {
    private String id;
    /**
     * Text, so branching on the kind is an equals check on a string; null matches no kind.
     */
    private String item_type;
    private String type_id;
    private String type_name;
    private String title;
    private String img;
    private String price;
    /**
     * Sits beside price with no rule between them; either can be null.
     */
    private String points;
    private String cate;
    private String score;
    /**
     * Separate from score; neither is derived from the other here.
     */
    private String star;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItem_type() {
        return item_type;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }
}
