/*
 * Presenter for the tourism product-detail screen, running two independent requests through
 * TourismProductModel and reporting to TourismProductDetailView. Each request shows a loading
 * message when it starts and stops it on success or failure. It then hands the result or the error
 * text to the view, and detail and extra failures go to separate view methods. Every subscription
 * is added to the inherited subscriptions collection.
 */
package com.torvelio.goworld.tourism;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.tourism.bean.TourismProductDetailBean;

/**
 * 旅游 产品详情
 *
 */
public class TourismProductDetailPresenter extends BasePresenter<TourismProductDetailView, TourismProductModel> {

    public TourismProductDetailPresenter(TourismProductDetailView tourismProductDetailView) {
        // Each presenter builds its own new TourismProductModel.
        attach(tourismProductDetailView, new TourismProductModel());
    }

    /**
     * 产品详情
     */
    public void loadProductDetail(String params) {
        subscriptions.add(model.requestProductDetail(params, new RxSubscriber<TourismProductDetailBean>(context) {
            @Override
            protected void _onNext(TourismProductDetailBean tourismProductDetailBean) {
                handleDetail(tourismProductDetailBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            /**
             * 处理产品详情
             */
            protected void handleDetail(TourismProductDetailBean tourismProductDetailBean) {
                // Loading is stopped first so the indicator opened in onStart is closed before the
                // detail is drawn.
                view.stopLoading();
                view.showProductDetail(tourismProductDetailBean);
            }

            @Override
            protected void _onError(String msg) {
                view.stopLoading();
                view.showError(msg);
            }
        }));
    }

    /**
     * 加载产品的附加信息
     */
    public void loadProductExtra(String params) {
        subscriptions.add(model.requestProductInfo(params, new RxSubscriber<String>(context) {
            @Override
            protected void _onNext(String s) {
                handleExtra(s);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            /**
             * 处理 附加信息
             */
            protected void handleExtra(String s) {
                view.stopLoading();
                view.showExtra(s);
            }

            @Override
            protected void _onError(String msg) {
                view.stopLoading();
                // Extra-info failures go to showExtraError rather than showError, so the view can
                // handle them apart from a failed detail load.
                view.showExtraError(msg);
            }
        }));
    }
}
