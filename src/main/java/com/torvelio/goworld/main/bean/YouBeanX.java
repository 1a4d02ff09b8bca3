/*
 * Wraps a nested HomepageYouBean list, an outer list of inner lists, with a getter and setter.
 */
package com.torvelio.goworld.main.bean;

import java.util.List;

public class YouBeanX {
    private List<List<HomepageYouBean>> you;

    public List<List<HomepageYouBean>> getYou() {
        return you;
    }

    public void setYou(List<List<HomepageYouBean>> you) {
        this.you = you;
    }
}
