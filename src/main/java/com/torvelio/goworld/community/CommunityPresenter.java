package com.torvelio.goworld.community;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.community.bean.CommunityBean;
import com.torvelio.goworld.community.bean.CommunityDianZanBean;

/**
 * Routes list and like replies to the CommunityView. Both calls add their subscription to
 * mSubscriptions.
 */
public class CommunityPresenter extends BasePresenter<CommunityView,CommunityModel>{
    public CommunityPresenter(CommunityView communityView) {
        this.setViewModel(communityView, new CommunityModel());
    }

    public void loadCommunity(String requestBean) {
        mSubscriptions.add(mModel.fetchCommunity(requestBean, new RxSubscriber<CommunityBean>(mContext) {
            @Override
            protected void _onNext(CommunityBean model) {
                onCommunitySuccess(model);
            }

            // The loading text is passed to showError before the request starts.
            @Override
            public void onStart() {
                super.onStart();
                mView.showError("正在加载,请稍后...");
            }

            protected void onCommunitySuccess(CommunityBean model) {
                mView.hideLoading();
                mView.showCommunity(model);
            }

            // The view gets the error before hideLoading, whereas on success hideLoading comes
            // before the data.
            @Override
            protected void _onError(String message) {
                mView.showLoadError(message);
                mView.hideLoading();
            }
        }));
    }

    public void praise(String requestBean) {
        mSubscriptions.add(mModel.praise(requestBean, new RxSubscriber<CommunityDianZanBean>(mContext) {
            @Override
            protected void _onNext(CommunityDianZanBean model) {
                onPraiseSuccess(model);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showError("正在加载,请稍后...");
            }

            protected void onPraiseSuccess(CommunityDianZanBean model) {
                mView.hideLoading();
                mView.showDianZan(model);
            }

            @Override
            protected void _onError(String message) {
                mView.showPraiseError(message);
                mView.hideLoading();
            }
        }));
    }
}
