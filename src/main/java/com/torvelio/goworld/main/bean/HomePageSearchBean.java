package com.torvelio.goworld.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Global search reply: the user's history and the hot words (tags), and the result counts per
 * area.
 */
public class HomePageSearchBean implements Serializable {

    private List<String> history;
    private List<String> hot;
    private List<HomePageSearchListBean> count;

    public List<String> getHistory() {
        return history;
    }

    public void setHistory(List<String> history) {
        this.history = history;
    }

    public List<String> getHot() {
        return hot;
    }

    public void setHot(List<String> hot) {
        this.hot = hot;
    }

    public List<HomePageSearchListBean> getCount() {
        return count;
    }

    public void setCount(List<HomePageSearchListBean> count) {
        this.count = count;
    }
}
