/*
 * Runs a search through SearchModel and reports to SearchView. A loading message is shown when the
 * subscription starts and is stopped on either a result or an error. The result is cast to
 * HomePageSearchBean before it is shown.
 */
package com.torvelio.goworld.main;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.main.bean.HomePageSearchBean;

public class SearchPresenter extends BasePresenter<SearchView, SearchModel> {

    public SearchPresenter(SearchView v) {
        this.attach(v, new SearchModel());
    }

    /**
     * 搜索
     */
    public void search(String params) {
        subscriptions.add(model.search(params, new RxSubscriber(context) {
            @Override
            protected void _onNext(Object o) {
                onResult((HomePageSearchBean) o);
            }

            @Override
            public void onStart() {
                super.onStart();
                // Shown after super.onStart(), before any result can arrive, so each path below
                // must call stopLoading.
                SearchPresenter.this.view.showLoading("正在加载,请稍后...");
            }

            protected void onResult(HomePageSearchBean bean) {
                SearchPresenter.this.view.stopLoading();
                SearchPresenter.this.view.showSearchResult(bean);
            }

            @Override
            protected void _onError(String msg) {
                // On failure the error text is shown first, then the loading indicator is
                // dismissed.
                SearchPresenter.this.view.showError(msg);
                SearchPresenter.this.view.stopLoading();
            }
        }));
    }
}
