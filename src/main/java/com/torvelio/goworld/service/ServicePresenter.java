/*
 * Connects ServiceView to ServiceModel: loadService starts one request, keeps its Subscription
 * with the presenter's others and routes the outcome back to the view, with a loading dialog shown
 * while it runs.
 */
package com.torvelio.goworld.service;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.service.bean.ServiceBean;

public class ServicePresenter extends BasePresenter<ServiceView,ServiceModel> {
    public ServicePresenter(ServiceView view) {
        attach(view, new ServiceModel());
    }

    public void loadService(String signValue){
        // Added to subscriptions so this request is cancelled along with the presenter's
        // others.
        subscriptions.add(model.requestService(signValue, new RxSubscriber<ServiceBean>(context) {
            @Override
            protected void _onNext(ServiceBean b) {
                onSuccess(b);
            }

            @Override
            public void onStart() {
                // The loading dialog is shown when the subscription starts; both the success and
                // the error path hide it again.
                super.onStart();
                ServicePresenter.this.view.showLoading("正在加载,请稍后...");
            }

            protected void onSuccess(ServiceBean b) {
                // The view is updated before the dialog is hidden, here and on the error path
                // alike.
                ServicePresenter.this.view.showService(b);
                ServicePresenter.this.view.hideLoading();
            }

            @Override
            protected void _onError(String error) {
                ServicePresenter.this.view.showError(error);
                ServicePresenter.this.view.hideLoading();
            }
        }));
    }
}
