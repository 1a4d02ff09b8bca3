/*
 * Drives product search for the attached SearchView with two independent requests to SearchModel.
 * search fetches the categorized result and shows a loading message around it. loadSearchList
 * fetches the result list without any loading indicator. Each method passes params unchanged,
 * routes the outcome to its own pair of view methods, and adds its Subscription to the inherited
 * subscriptions collection.
 */
package com.torvelio.goworld.greenmall;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.greenmall.bean.GreenMallSearchBean;
import com.torvelio.goworld.greenmall.bean.GreenMallSearchListBean;

import rx.Subscription;

/**
 * FileName: SearchPresenter
 * Profile: 产品搜索
 */
public class SearchPresenter extends BasePresenter<SearchView, SearchModel> {

    public SearchPresenter(SearchView view) {
        // The SearchModel built here serves both requests.
        attach(view, new SearchModel());
    }

    // 多样性商品搜索结果分类列表
    public void search(String params) {
        Subscription rxSubscription = model.requestSearch(params, new RxSubscriber<GreenMallSearchBean>(context) {
            @Override
            protected void _onNext(GreenMallSearchBean greenMallSearchBean) {
                handleSuccess(greenMallSearchBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onError(final String message) {
                view.showSearchError(message);
                view.hideLoading();
            }

            protected void handleSuccess(GreenMallSearchBean greenMallSearchBean) {
                view.hideLoading();
                view.showSearchResult(greenMallSearchBean);
            }
        });
        subscriptions.add(rxSubscription);
    }

    // 多样性商品搜索结果列表
    public void loadSearchList(String params) {
        Subscription rxSubscription = model.requestSearchList(params, new RxSubscriber<GreenMallSearchListBean>(context) {
            @Override
            protected void _onNext(GreenMallSearchListBean greenMallSearchListBean) {
                handleSuccess(greenMallSearchListBean);
            }

            @Override
            public void onStart() {
                // Only the base start handling runs and no loading message is shown, which is why
                // neither list callback calls hideLoading.
                super.onStart();
            }

            @Override
            protected void _onError(final String message) {
                // List failures go to showSearchListError, which is separate from showSearchError
                // for the category search.
                view.showSearchListError(message);
            }

            protected void handleSuccess(GreenMallSearchListBean greenMallSearchListBean) {
                view.showSearchList(greenMallSearchListBean);
            }
        });
        subscriptions.add(rxSubscription);
    }
}
