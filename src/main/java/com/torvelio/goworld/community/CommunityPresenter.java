/*
 * Turns the list and like requests into CommunityView calls. Each method gets a subscription from
 * CommunityModel with an RxSubscriber: onStart shows loading, _onNext hides it and forwards the
 * reply, and _onError reports the message and then hides loading. The constructor attaches the
 * view and a new CommunityModel before any request can be made.
 */
package com.torvelio.goworld.community;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.community.bean.CommunityBean;
import com.torvelio.goworld.community.bean.CommunityDianZanBean;

/**
 * Routes list and like replies to the CommunityView. Both calls add their subscription to
 * subscriptions.
 */
public class CommunityPresenter extends BasePresenter<CommunityView,CommunityModel>{
    public CommunityPresenter(CommunityView communityView) {
        this.attach(communityView, new CommunityModel());
    }

    public void loadCommunity(String requestBean) {
        // loadCommunity and praise can both be in flight at once, and each has its own subscriber,
        // so a like reply never reaches showCommunity.
        subscriptions.add(model.fetchCommunity(requestBean, new RxSubscriber<CommunityBean>(context) {
            @Override
            protected void _onNext(CommunityBean model) {
                onCommunitySuccess(model);
            }

            // The loading text is passed to showLoading before the request starts.
            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            // Loading is hidden first, so the view updates its list with the loading state already
            // dismissed.
            protected void onCommunitySuccess(CommunityBean model) {
                view.hideLoading();
                view.showCommunity(model);
            }

            @Override
            protected void _onError(String message) {
                // On failure the error is reported before hideLoading, which is the reverse of the
                // success order.
                view.showLoadError(message);
                view.hideLoading();
            }
        }));
    }

    public void praise(String requestBean) {
        subscriptions.add(model.praise(requestBean, new RxSubscriber<CommunityDianZanBean>(context) {
            @Override
            protected void _onNext(CommunityDianZanBean model) {
                onPraiseSuccess(model);
            }

            @Override
            public void onStart() {
                super.onStart();
                // praise shows the same loading text as the list load, so showLoading alone does
                // not tell the two requests apart.
                view.showLoading("正在加载,请稍后...");
            }

            protected void onPraiseSuccess(CommunityDianZanBean model) {
                view.hideLoading();
                view.showDianZan(model);
            }

            @Override
            protected void _onError(String message) {
                view.showPraiseError(message);
                view.hideLoading();
            }
        }));
    }
}
