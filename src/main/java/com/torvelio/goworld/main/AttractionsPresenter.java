/*
 * Connects an AttractionsView to an AttractionsModel. Each load method asks the model for one kind
 * of data and wraps the view callbacks in an RxSubscriber: onStart shows the loading text before
 * anything is emitted, success stops loading and hands the result to the view, and failure reports
 * through that request's own error method. Every returned Subscription is added to the presenter's
 * subscriptions.
 */
package com.torvelio.goworld.main;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.main.bean.AttractionsBean;
import com.torvelio.goworld.main.bean.AttractionsDetaileBean;

public class AttractionsPresenter extends BasePresenter<AttractionsView, AttractionsModel> {
    public AttractionsPresenter(AttractionsView attractionsView) {
        // Each presenter builds its own AttractionsModel and hands it to attach together with the
        // view.
        attach(attractionsView, new AttractionsModel());
    }

    public void loadAttractions(String params) {
        subscriptions.add(model.getAttractions(params, new RxSubscriber<AttractionsBean>(context) {
            @Override
            protected void _onNext(AttractionsBean bean) {
                view.stopLoading();
                view.showAttractions(bean);
            }

            @Override
            protected void _onError(String message) {
                view.showError(message);
                view.stopLoading();
            }

            @Override
            public void onStart() {
                // super.onStart() is kept so any start handling in RxSubscriber still runs before
                // the loading text is shown.
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }
        }));
    }

    /**
     * 获取相关景点详情
     *
     * @param params
     */
    public void loadAttractionsDetail(String params) {
        // Same flow as loadAttractions, but failures go to showDetailError so the view can tell a
        // failed detail load from a failed list load.
        subscriptions.add(model.getAttractionsDetail(params, new RxSubscriber<AttractionsDetaileBean>(context) {
            @Override
            protected void _onNext(AttractionsDetaileBean bean) {
                view.stopLoading();
                view.showAttractionsDetail(bean);
            }

            @Override
            protected void _onError(String message) {
                view.showDetailError(message);
                view.stopLoading();
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }
        }));
    }

    /**
     * 获取文章资讯
     *
     * @param params
     */
    public void loadText(String params) {
        // Article text arrives as a plain String; here loading is stopped before the error is
        // shown.
        subscriptions.add(model.getText(params, new RxSubscriber<String>(context) {
            @Override
            protected void _onNext(String bean) {
                view.stopLoading();
                view.showText(bean);
            }

            @Override
            protected void _onError(String message) {
                view.stopLoading();
                view.showTextError(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }
        }));
    }

}
