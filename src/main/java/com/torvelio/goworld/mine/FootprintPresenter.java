/*
 * Loads and deletes footprints through FootprintModel and reports to FootprintView. Only loading
 * shows a loading message; deleting runs silently and reports just the result or the error. Every
 * Subscription is kept in the inherited subscriptions, and each _onNext forwards to a local
 * onSuccess helper.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.mine.bean.FootprintBean;
import com.torvelio.goworld.mine.bean.FootprintDeleteBean;

import java.util.List;

/**
 * Project : GO-WORLD
 * ClassName : FootprintPresenter
 * Used : 我的足迹Presenter
 */

public class FootprintPresenter extends BasePresenter<FootprintView,FootprintModel> {

    public FootprintPresenter(FootprintView view) {
        attach(view,new FootprintModel());
    }

    /**
     * 加载
     * @param token
     */
    public void loadFootprints(String token){
        subscriptions.add(model.fetchFootprints(token, new RxSubscriber<List<FootprintBean>>(context) {
            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载...");
            }

            @Override
            protected void _onNext(List<FootprintBean> footprintBeen) {
                onSuccess(footprintBeen);
            }

            protected void onSuccess(List<FootprintBean> footprintBeen){
                // Here the list is shown before loading is stopped, and on failure loading is
                // stopped before the error is shown.
                view.showFootprints(footprintBeen);
                view.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                view.stopLoading();
                view.showError(message);
            }
        }));
    }

    public void deleteFootprint(String token){
        subscriptions.add(model.deleteFootprint(token, new RxSubscriber<FootprintDeleteBean>(context) {
            // onStart only calls super, so no loading message appears for a delete and none has to
            // be stopped on success or failure.
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void _onNext(FootprintDeleteBean deleteBean) {
                onSuccess(deleteBean);
            }

            protected void onSuccess(FootprintDeleteBean deleteBean){
                view.showDeleteResult(deleteBean);
            }

            @Override
            protected void _onError(String message) {
                // Delete failures go to showDeleteError, kept apart from load failures in
                // showError.
                view.showDeleteError(message);
            }
        }));
    }
}
