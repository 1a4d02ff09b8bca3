/*
 * Drives the order fill-in screen. Each public method starts one TourismOrderFillInModel request
 * and stores its Subscription in the presenter's subscriptions. Each anonymous RxSubscriber shows
 * a loading dialog in onStart. On success or failure it hides that dialog first, then hands the
 * bean or message to the matching TourismOrderFillInView callback. The view and model reach the
 * presenter through attach in the constructor. Calls are independent, so two quick calls start two
 * requests, and each request calls showLoading and hideLoading once.
 */
package com.torvelio.goworld.tourism;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.tourism.bean.CustomOrderCommitBean;
import com.torvelio.goworld.tourism.bean.CustomOrderToFillInBean;
import com.torvelio.goworld.tourism.bean.TourismOrderToFillInBean;

public class TourismOrderFillInPresenter extends BasePresenter<TourismOrderFillInView, TourismOrderFillInModel> {
    public TourismOrderFillInPresenter(TourismOrderFillInView view) {
        // attach receives the view and a fresh model, which the methods below reach as view and
        // model.
        attach(view, new TourismOrderFillInModel());
    }

    /**
     * The request is requestOrderToFillIn, and its result goes to showTourismOrderFillIn. The
     * loading text announces an order submission.
     */
    public void submitTourismOrder(String token) {
        subscriptions.add(model.requestOrderToFillIn(token, new RxSubscriber<TourismOrderToFillInBean>(context) {
            @Override
            protected void _onNext(TourismOrderToFillInBean orderResult) {
                onResult(orderResult);
            }

            @Override
            public void onStart() {
                // super.onStart() runs first so the base subscriber's start step happens before
                // the dialog appears.
                super.onStart();
                view.showLoading("正在提交订单,请稍后...");
            }

            // This helper has no @Override, and _onNext is its only caller here. It hides the
            // dialog before showing the data, so the result never sits under a spinner.
            protected void onResult(TourismOrderToFillInBean orderResult) {
                view.hideLoading();
                view.showTourismOrderFillIn(orderResult);
            }

            @Override
            protected void _onError(String message) {
                // Hiding first clears the dialog on the failure path too; without it a failed
                // request would leave the loading dialog up.
                view.hideLoading();
                view.showSubmitError(message);
            }
        }));
    }

    /**
     * Fetches the custom order form. Failures go to showFillInLoadError, not showSubmitError.
     */
    public void loadCustomOrderToFillIn(String token) {
        subscriptions.add(model.requestCustomOrderToFillIn(token, new RxSubscriber<CustomOrderToFillInBean>(context) {
            @Override
            protected void _onNext(CustomOrderToFillInBean fillInResult) {
                onResult(fillInResult);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            protected void onResult(CustomOrderToFillInBean fillInResult) {
                view.hideLoading();
                view.showCustomOrderFillIn(fillInResult);
            }

            @Override
            protected void _onError(String message) {
                view.hideLoading();
                view.showFillInLoadError(message);
            }
        }));
    }

    /**
     * Commits the custom order through requestCustomOrderCommit. Success goes to
     * showCustomOrderCommit and failure to showCommitError.
     */
    public void submitCustomOrder(String token) {
        subscriptions.add(model.requestCustomOrderCommit(token, new RxSubscriber<CustomOrderCommitBean>(context) {
            @Override
            protected void _onNext(CustomOrderCommitBean commitResult) {
                onResult(commitResult);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在提交订单,请稍后...");
            }

            protected void onResult(CustomOrderCommitBean commitResult) {
                view.hideLoading();
                view.showCustomOrderCommit(commitResult);
            }

            @Override
            protected void _onError(String message) {
                view.hideLoading();
                view.showCommitError(message);
            }
        }));
    }


    /**
     * Fetches a verify code with its own loading text. The bean goes to showVerifyCode and
     * failures to showVerifyError.
     */
    public void loadVerifyCode(String token) {
        subscriptions.add(model.requestVerifyCode(token, new RxSubscriber<VerifyCodeBean>(context) {
            @Override
            protected void _onNext(VerifyCodeBean verifyCode) {
                onResult(verifyCode);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在获取验证码,请稍后...");
            }

            protected void onResult(VerifyCodeBean verifyCode) {
                view.hideLoading();
                view.showVerifyCode(verifyCode);
            }

            @Override
            protected void _onError(String message) {
                view.hideLoading();
                view.showVerifyError(message);
            }
        }));
    }
}
