package com.torvelio.goworld.main.bean;

import java.io.Serializable;

/**
 * One result row of the global search: type "1".."5" names the area, count the number of
 * hits as text.
 */
public class HomePageSearchListBean implements Serializable {

    private String type;
    private String cate_id;
    private String count;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
