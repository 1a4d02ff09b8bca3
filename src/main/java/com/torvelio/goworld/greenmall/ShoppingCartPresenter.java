/*
 * Runs the shopping cart screen for the attached ShoppingCartView with four requests to
 * ShoppingCartModel: loading the cart, adding an item, deleting or editing items, and changing a
 * quantity. Loading and adding show a loading message in onStart and hide it on both outcomes.
 * Delete and update only call super.onStart and never touch the indicator. Each request passes
 * params unchanged, sends its result and error to its own pair of view methods, and stores its
 * Subscription in the inherited subscriptions collection.
 */
package com.torvelio.goworld.greenmall;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.greenmall.bean.CommdityAddCardBean;
import com.torvelio.goworld.greenmall.bean.DeleteShoppingCartBean;
import com.torvelio.goworld.greenmall.bean.ShoppingCartBean;

import rx.Subscription;

/**
 * FileName: ShoppingCartPresenter
 * Profile: 购物车
 */
public class ShoppingCartPresenter extends BasePresenter<ShoppingCartView, ShoppingCartModel> {

    public ShoppingCartPresenter(ShoppingCartView view) {
        // All four request methods share the one ShoppingCartModel created here.
        attach(view, new ShoppingCartModel());
    }

    // 加载购物车列表
    public void loadShoppingCart(String params) {
        Subscription rxSubscription = model.requestShoppingCart(params, new RxSubscriber<ShoppingCartBean>(context) {
            @Override
            protected void _onNext(ShoppingCartBean shoppingCartBean) {
                handleSuccess(shoppingCartBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onError(final String message) {
                view.showLoadError(message);
                view.hideLoading();
            }

            protected void handleSuccess(ShoppingCartBean shoppingCartBean) {
                view.hideLoading();
                view.showShoppingCart(shoppingCartBean);
            }
        });
        subscriptions.add(rxSubscription);
    }

    // 购物车添加商品
    public void addToCart(String params) {
        // Adding goes through requestAddToCartCount and returns the same CommdityAddCardBean type
        // as the detail screen's add-to-cart request.
        Subscription rxSubscription = model.requestAddToCartCount(params, new RxSubscriber<CommdityAddCardBean>(context) {
            @Override
            protected void _onNext(CommdityAddCardBean commdityAddCardBean) {
                handleSuccess(commdityAddCardBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onError(final String message) {
                view.showAddError(message);
                view.hideLoading();
            }

            protected void handleSuccess(CommdityAddCardBean commdityAddCardBean) {
                view.hideLoading();
                view.showAddToCart(commdityAddCardBean);
            }
        });
        // Each call adds its own Subscription, and nothing here cancels an earlier add that is
        // still pending.
        subscriptions.add(rxSubscription);
    }

    // 购物车删除、编辑
    public void deleteCartItem(String params) {
        Subscription rxSubscription = model.requestDeleteCart(params, new RxSubscriber<DeleteShoppingCartBean>(context) {
            @Override
            protected void _onNext(DeleteShoppingCartBean deleteShoppingCartBean) {
                handleSuccess(deleteShoppingCartBean);
            }

            @Override
            public void onStart() {
                // Delete shows no loading message, so neither its success path nor its error path
                // calls hideLoading.
                super.onStart();
            }

            @Override
            protected void _onError(final String message) {
                view.showDeleteError(message);
            }

            protected void handleSuccess(DeleteShoppingCartBean deleteShoppingCartBean) {
                view.showDeleteResult(deleteShoppingCartBean);
            }
        });
        subscriptions.add(rxSubscription);
    }

    // 购物车数量修改
    public void updateCartItem(String params) {
        // Quantity changes reply with a CommdityAddCardBean, the same type as addToCart, but the
        // result goes to showUpdateResult and the error to showUpdateError.
        Subscription rxSubscription = model.requestUpdateCart(params, new RxSubscriber<CommdityAddCardBean>(context) {
            @Override
            protected void _onNext(CommdityAddCardBean commdityAddCardBean) {
                handleSuccess(commdityAddCardBean);
            }

            @Override
            public void onStart() {
                // Like delete, the update request starts without a loading message.
                super.onStart();
            }

            @Override
            protected void _onError(final String message) {
                view.showUpdateError(message);
            }

            protected void handleSuccess(CommdityAddCardBean commdityAddCardBean) {
                // The bean is passed on unchanged, and no cart reload is started from here.
                view.showUpdateResult(commdityAddCardBean);
            }
        });
        subscriptions.add(rxSubscription);
    }
}
