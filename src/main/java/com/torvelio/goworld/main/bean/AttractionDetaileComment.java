/*
 * One comment held as six strings plus a list of image beans. Each field has a getter and setter
 * that store and return it unchanged.
 */
package com.torvelio.goworld.main.bean;

import com.torvelio.goworld.hotel.bean.HotelDetailImgBean;
import java.io.Serializable;
import java.util.List;

/**
 * The latest visitor comment on an attraction. avatar is a path starting with "/", degrees
 * the star score as text, add_time Unix seconds as text, img the comment's pictures.
 */
public class AttractionDetaileComment implements Serializable {

    private String id;
    private String nickname;
    private String avatar;
    /**
     * degrees is text, so a rating bar needs Float.parseFloat, which throws NullPointerException
     * on null and NumberFormatException on "".
     */
    private String degrees;
    /**
     * add_time is text; turning it into a date first needs Long.parseLong, which throws on null or
     * empty.
     */
    private String add_time;
    private String memos;
    /**
     * img stays null when never set, so check it before iterating or counting pictures.
     */
    private List<HotelDetailImgBean> img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDegrees() {
        return degrees;
    }

    public void setDegrees(String degrees) {
        this.degrees = degrees;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getMemos() {
        return memos;
    }

    public void setMemos(String memos) {
        this.memos = memos;
    }

    public List<HotelDetailImgBean> getImg() {
        return img;
    }

    public void setImg(List<HotelDetailImgBean> img) {
        this.img = img;
    }
}
