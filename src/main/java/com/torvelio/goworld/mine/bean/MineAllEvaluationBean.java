/*
 * Holds one review the user wrote together with the goods it is about. The pictures reuse
 * EvaluationListBean from the order package, and the goods sit in the nested Good class.
 * Serializable must hold through the whole object graph: the list elements and Good both implement
 * it, and without that, writing this object to a Bundle would fail with NotSerializableException.
 */
package com.torvelio.goworld.mine.bean;

import com.torvelio.goworld.order.bean.EvaluationListBean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的评价: one review the user wrote, its pictures (img) and the goods it is about (good).
 */
public class MineAllEvaluationBean implements Serializable {
    private String add_time;
    private String avatar;
    private String info;
    private String nickname;
    /**
     * One element per picture, each holding only a file name; null until set, so guard before
     * iterating.
     */
    private List<EvaluationListBean> img;
    /**
     * A nested object, not a key, so the goods' title, picture and price come with the review
     * itself.
     */
    private Good good;

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public List<EvaluationListBean> getImg() {
        return img;
    }

    public void setImg(List<EvaluationListBean> img) {
        this.img = img;
    }

    public Good getGood() {
        return good;
    }

    public void setGood(Good good) {
        this.good = good;
    }

    /**
     * The reviewed goods; good_type 1/2/3 = ceramics, group purchase, points mall.
     */
    public static class Good implements Serializable {
        private String id;
        private String title;
        private String img;
        private String price;
        private String cate_id;
        /**
         * Text, so each kind is an equals check against "1", "2" or "3"; null or any other value
         * matches none of them.
         */
        private String good_type;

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public String getGood_type() {
            return good_type;
        }

        public void setGood_type(String good_type) {
            this.good_type = good_type;
        }
    }
}
