/*
 * Carries a count kept as a string plus a comment list and an item-category list, alongside
 * whatever ErrorMessag holds. The getters and setters only store and return the references they
 * are given, so the caller shares the lists, and each list stays null until it is set.
 */
package com.torvelio.goworld.community.bean;

import com.torvelio.base.baserx.ErrorMessag;

import java.io.Serializable;
import java.util.List;

public class CommunityBean extends ErrorMessag implements Serializable{

    private String count;
    private List<CommunityCommentBean> comment;
    private List<CommunityItemCateBean> item_cate;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<CommunityCommentBean> getComment() {
        return comment;
    }

    public void setComment(List<CommunityCommentBean> comment) {
        this.comment = comment;
    }

    public List<CommunityItemCateBean> getItem_cate() {
        return item_cate;
    }

    public void setItem_cate(List<CommunityItemCateBean> item_cate) {
        this.item_cate = item_cate;
    }
}
