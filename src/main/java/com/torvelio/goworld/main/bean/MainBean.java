/*
 * Plain model pairing a list of HomepageYouBean under you with a list of MainBeanData under lvyou,
 * each with a getter and setter.
 */
package com.torvelio.goworld.main.bean;

import java.util.List;

public class MainBean {
    private List<HomepageYouBean> you;

    private List<MainBeanData> lvyou;

    public List<HomepageYouBean> getYou() {
        return you;
    }

    public void setYou(List<HomepageYouBean> you) {
        this.you = you;
    }

    public List<MainBeanData> getLvyou() {
        return lvyou;
    }

    public void setLvyou(List<MainBeanData> lvyou) {
        this.lvyou = lvyou;
    }

}
