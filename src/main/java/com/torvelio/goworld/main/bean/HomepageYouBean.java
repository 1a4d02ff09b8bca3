package com.torvelio.goworld.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One tab of a home page product list: its name and its products.
 */
public class HomepageYouBean implements Serializable {

    private String name;
    private List<XxBean> xx;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<XxBean> getXx() {
        return xx;
    }

    public void setXx(List<XxBean> xx) {
        this.xx = xx;
    }
}
