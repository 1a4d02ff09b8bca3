/*
 * Runs a local-fun search and reports it to a LocalFunSearchView. search hands the params string
 * to the model, and the subscriber it passes in drives the view: it shows a loading message on
 * start, then on success hides it and delivers the result, or on failure shows the error and hides
 * it.
 */
package com.torvelio.goworld.localfun;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.localfun.bean.LocalFunSearchBean;

public class LocalFunSearchPresenter extends BasePresenter<LocalFunSearchView, LocalFunSearchModel>{

    public LocalFunSearchPresenter(LocalFunSearchView view) {
        attach(view, new LocalFunSearchModel());
    }

    public void search(String params) {
        // Each call adds one more subscription to the inherited subscriptions collection.
        subscriptions.add(model.fetchSearchResult(params, new RxSubscriber(context) {
            @Override
            protected void _onNext(Object o) {
                // The cast assumes the model emits a LocalFunSearchBean; any other type throws
                // ClassCastException here.
                onResult((LocalFunSearchBean) o);
            }
            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            protected void onResult(LocalFunSearchBean data) {
                view.hideLoading();
                view.showSearchResult(data);
            }
            @Override
            protected void _onError(String msg) {
                view.showError(msg);
                view.hideLoading();
            }
        }));
    }
}
