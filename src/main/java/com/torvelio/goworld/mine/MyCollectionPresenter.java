/*
 * Drives the collection screen: loadMyCollection fetches the list and deleteCollection cancels an
 * entry, both through MyCollectionModel. Each shows a loading message on start and stores its
 * Subscription in the presenter's subscriptions. On success, loading is hidden before the result
 * reaches the view. On error, the error callback runs first and loading is hidden after it. The
 * two flows report through separate callbacks, so a delete failure never reaches
 * showCollectionError.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.mine.bean.MyCollectionBean;

import java.util.List;

public class MyCollectionPresenter extends BasePresenter<MyCollectionView, MyCollectionModel>{
    public MyCollectionPresenter(MyCollectionView view) {
        attach(view, new MyCollectionModel());
    }


    public void loadMyCollection(String requestData){
        subscriptions.add(model.fetchMyCollection(requestData, new RxSubscriber<List<MyCollectionBean>>(context) {
            @Override
            protected void _onNext(List<MyCollectionBean> myCollectionBean) {
                onSuccess(myCollectionBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            protected void onSuccess(List<MyCollectionBean> myCollectionBean){
                view.hideLoading();
                view.showMyCollection(myCollectionBean);
            }

            @Override
            protected void _onError(String message) {
                view.showCollectionError(message);
                view.hideLoading();
            }
        }));
    }

    /**
     * On success the server's String reply goes to showDeleteResult unchanged, and the list is not
     * reloaded here.
     */
    public void deleteCollection(String requestData){
        subscriptions.add(model.cancelCollection(requestData, new RxSubscriber<String>(context) {
            @Override
            protected void _onNext(String s) {
                onSuccess(s);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            protected void onSuccess(String s){
                view.hideLoading();
                view.showDeleteResult(s);
            }

            @Override
            protected void _onError(String message) {
                view.showDeleteError(message);
                view.hideLoading();
            }
        }));
    }
}
