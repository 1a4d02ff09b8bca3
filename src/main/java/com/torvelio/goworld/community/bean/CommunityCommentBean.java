/*
 * Holds one community post's fields, with a getter and setter for each and no other logic. Because
 * it is Serializable, a whole post can be put into an Intent or Bundle. That succeeds only if the
 * CommunityCommentImgBean elements of url are serializable too.
 */
package com.torvelio.goworld.community.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One post of the community lists. status is 0 when the user has not liked it; info is HTML;
 * url holds the photos of a 旅图 post.
 */
public class CommunityCommentBean implements Serializable {

    private String id;
    private String title;
    private String img;
    /**
     * hits, click_nums and count are held as text, so any arithmetic on them needs parsing first.
     */
    private String hits;
    private String avatar;
    private String nickname;
    private String intro;
    private String info;
    private String click_nums;
    private String count;
    /**
     * A primitive int, so a post whose status was never set reads as 0, the not-liked state.
     */
    private int status;
    private String add_time;
    private String share_url;
    /**
     * There is no default list: getUrl returns null until a list is set, so callers check for null
     * before iterating.
     */
    private List<CommunityCommentImgBean> url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getHits() {
        return hits;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getClick_nums() {
        return click_nums;
    }

    public void setClick_nums(String click_nums) {
        this.click_nums = click_nums;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public List<CommunityCommentImgBean> getUrl() {
        return url;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through this
     * bean.
     */
    public void setUrl(List<CommunityCommentImgBean> url) {
        this.url = url;
    }
}
