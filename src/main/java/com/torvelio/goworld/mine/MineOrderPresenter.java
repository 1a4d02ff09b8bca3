/*
 * Runs the order actions of one screen through MineOrderModel: loading the list, deleting,
 * cancelling and confirming. Every action shows its own loading message as the model subscribes
 * and keeps the returned Subscription in the inherited subscriptions. On success it stops loading
 * before handing the result to the view. On failure each action calls its own error callback first
 * and stops loading afterwards.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.mine.bean.MerOrderDeleteBean;
import com.torvelio.goworld.mine.bean.MineOrderListBean;

import java.util.List;

/**
 * Project : GO-WORLD
 * ClassName : MineOrderPresenter
 */

public class MineOrderPresenter extends BasePresenter<MineOrderView,MineOrderModel> {

    public MineOrderPresenter(MineOrderView view) {
        // attach must run before any action, since each reads the view, model and context kept by
        // BasePresenter.
        attach(view,new MineOrderModel());
    }

    public void loadOrders(String token){
        subscriptions.add(model.fetchOrders(token, new RxSubscriber<List<MineOrderListBean>>(context) {
            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<MineOrderListBean> mineOrderListBeen) {
                // _onNext only forwards to onSuccess, a helper of this anonymous subscriber rather
                // than an override.
                onSuccess(mineOrderListBeen);
            }

            protected void onSuccess(List<MineOrderListBean> mineOrderListBeen){
                view.stopLoading();
                view.showOrders(mineOrderListBeen);
            }

            @Override
            protected void _onError(String message) {
                // List failures go to showLoadError, separate from the delete, cancel and confirm
                // error callbacks.
                view.showLoadError(message);
                view.stopLoading();
            }
        }));
    }

    public void deleteOrder(String token){
        subscriptions.add(model.deleteOrder(token, new RxSubscriber<MerOrderDeleteBean>(context) {
            @Override
            public void onStart() {
                super.onStart();
                // The delete message is shown; the outcome comes back as a MerOrderDeleteBean
                // through showDeleteResult.
                view.showLoading("正在删除,请稍后...");
            }

            @Override
            protected void _onNext(MerOrderDeleteBean merOrderDeleteBean) {
                onSuccess(merOrderDeleteBean);
            }

            protected void onSuccess(MerOrderDeleteBean merOrderDeleteBean){
                view.stopLoading();
                view.showDeleteResult(merOrderDeleteBean);
            }

            @Override
            protected void _onError(String message) {
                view.showDeleteError(message);
                view.stopLoading();
            }
        }));
    }

    public void cancelOrder(String token){
        // token is forwarded unchanged to the model; the presenter does not check it.
        subscriptions.add(model.cancelOrder(token, new RxSubscriber<MerOrderDeleteBean>(context) {
            @Override
            public void onStart() {
                super.onStart();
                // Cancelling reports through showCancelResult and showCancelError, so the view can
                // react to it apart from a delete.
                view.showLoading("正在取消,请稍后...");
            }

            @Override
            protected void _onNext(MerOrderDeleteBean merOrderDeleteBean) {
                onSuccess(merOrderDeleteBean);
            }

            protected void onSuccess(MerOrderDeleteBean merOrderDeleteBean){
                view.stopLoading();
                view.showCancelResult(merOrderDeleteBean);
            }

            @Override
            protected void _onError(String message) {
                view.showCancelError(message);
                view.stopLoading();
            }
        }));
    }

    public void confirmOrder(String token){
        // Confirming uses the generic loading message and reports through showConfirmResult and
        // showConfirmError.
        subscriptions.add(model.cancelOrder(token, new RxSubscriber<MerOrderDeleteBean>(context) {
            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(MerOrderDeleteBean merOrderDeleteBean) {
                onSuccess(merOrderDeleteBean);
            }

            protected void onSuccess(MerOrderDeleteBean merOrderDeleteBean){
                view.stopLoading();
                view.showConfirmResult(merOrderDeleteBean);
            }

            @Override
            protected void _onError(String message) {
                view.showConfirmError(message);
                view.stopLoading();
            }
        }));
    }
}
