/*
 * Drives CustomProductDetailsView from CustomProductDetailsModel through loadProductDetails. The
 * subscriber shows a loading dialog in onStart. It then either closes the dialog and passes the
 * details bean to the view, or shows the error message and then closes the dialog.
 */
package com.torvelio.goworld.customtourism;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.customtourism.bean.CustomProductDetailsBean;

public class CustomProductDetailsPresenter extends BasePresenter<CustomProductDetailsView, CustomProductDetailsModel> {
    public CustomProductDetailsPresenter(CustomProductDetailsView baseView) {
        // attach gives BasePresenter the view and a new model; view, model, context and
        // subscriptions below are inherited.
        attach(baseView, new CustomProductDetailsModel());
    }

    public void loadProductDetails(String params) {
        // Tracked in subscriptions together with the presenter's other requests.
        subscriptions.add(model.fetchProductDetails(params, new RxSubscriber<CustomProductDetailsBean>(context) {
            @Override
            protected void _onNext(CustomProductDetailsBean customProductDetailsBean) {
                onLoaded(customProductDetailsBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            // The dialog is dismissed before the details are rendered.
            protected void onLoaded(CustomProductDetailsBean productDetailsBean) {
                view.stopLoading();
                view.showProductDetails(productDetailsBean);
            }

            @Override
            protected void _onError(String message) {
                view.showError(message);
                view.stopLoading();
            }
        }));
    }
}
