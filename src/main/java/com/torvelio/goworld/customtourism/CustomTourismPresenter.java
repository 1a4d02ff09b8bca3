/*
 * Drives CustomTourismView through three requests on CustomTourismModel. Every subscriber shows a
 * loading dialog in onStart. On success it stops the dialog and passes the bean to the matching
 * show method. On failure each request routes to its own error callback, so the view can tell
 * which request failed. All three add their Subscription to the inherited subscriptions.
 */
package com.torvelio.goworld.customtourism;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.customtourism.bean.CustomTourismBean;
import com.torvelio.goworld.customtourism.bean.CustomTourismInformationBean;
import com.torvelio.goworld.customtourism.bean.SubmitCustomizedBean;

public class CustomTourismPresenter extends BasePresenter<CustomTourismView, CustomTourismModel> {
    public CustomTourismPresenter(CustomTourismView baseView) {
        // attach gives BasePresenter the view and a new model; view, model, context and
        // subscriptions below are inherited.
        attach(baseView, new CustomTourismModel());
    }

    public void loadTourism(String params) {
        // Tracked in subscriptions; the activity calls this both on creation and on
        // pull-to-refresh.
        subscriptions.add(model.fetchTourism(params, new RxSubscriber<CustomTourismBean>(context) {
            @Override
            protected void _onNext(CustomTourismBean tourismBean) {
                onLoaded(tourismBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            // The dialog is stopped before showTourism, so the view's refresh handling runs with
            // the dialog already gone.
            protected void onLoaded(CustomTourismBean tourismBean) {
                view.stopLoading();
                view.showTourism(tourismBean);
            }

            @Override
            protected void _onError(String message) {
                view.showError(message);
                view.stopLoading();
            }
        }));
    }

    /**
     * Failures go to showSubmitError rather than showError, so they leave alone the
     * pull-to-refresh state that CustomTourismMainMainActivity updates in showError.
     */
    public void submitCustomized(String params) {
        subscriptions.add(model.submitCustomized(params, new RxSubscriber<SubmitCustomizedBean>(context) {
            @Override
            protected void _onNext(SubmitCustomizedBean submitCustomizedBean) {
                onLoaded(submitCustomizedBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            protected void onLoaded(SubmitCustomizedBean submitCustomizedBean) {
                view.stopLoading();
                view.showSubmitResult(submitCustomizedBean);
            }

            @Override
            protected void _onError(String message) {
                view.showSubmitError(message);
                view.stopLoading();
            }
        }));
    }

    public void loadInformation(String params) {
        subscriptions.add(model.fetchInformation(params, new RxSubscriber<CustomTourismInformationBean>(context) {
            @Override
            protected void _onNext(CustomTourismInformationBean informationBean) {
                onLoaded(informationBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            protected void onLoaded(CustomTourismInformationBean informationBean) {
                view.stopLoading();
                view.showInformation(informationBean);
            }

            @Override
            protected void _onError(String message) {
                // Here the dialog is stopped before the error callback, the reverse of the other
                // two requests.
                view.stopLoading();
                view.showInformationError(message);
            }
        }));
    }
}
