/*
 * Loads the commodity list and its categories for the attached CommodityListView.
 * loadCommodityList passes params and an anonymous RxSubscriber to
 * CommodityListModel.requestCommodityList, which runs the API call through RxHelper.handleResult.
 * The subscriber turns the outcome into a call to showCommodityList or showLoadError. The
 * Subscription is kept in the inherited subscriptions collection.
 */
package com.torvelio.goworld.greenmall;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.greenmall.bean.CommodityListBean;

import rx.Subscription;

/**
 * FileName: CommodityListPresenter
 * Profile: 商品列表
 */
public class CommodityListPresenter extends BasePresenter<CommodityListView, CommodityListModel> {

    public CommodityListPresenter(CommodityListView view) {
        // Each presenter gets a new CommodityListModel, and the model shown keeps no fields.
        attach(view, new CommodityListModel());
    }

    // 可兑换多样性商品列表和分类
    public void loadCommodityList(String params) {
        // params is forwarded unchanged. The loading indicator shown in onStart is hidden on both
        // the success and error paths.
        Subscription rxSubscription = model.requestCommodityList(params, new RxSubscriber<CommodityListBean>(context) {
            @Override
            protected void _onNext(CommodityListBean commodityListBean) {
                handleSuccess(commodityListBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onError(final String message) {
                // The error is shown first, and only then is the indicator hidden.
                view.showLoadError(message);
                view.hideLoading();
            }

            protected void handleSuccess(CommodityListBean commodityListBean) {
                view.hideLoading();
                view.showCommodityList(commodityListBean);
            }
        });
        subscriptions.add(rxSubscription);
    }
}
