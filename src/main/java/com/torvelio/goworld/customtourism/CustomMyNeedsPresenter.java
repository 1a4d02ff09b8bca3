/*
 * Connects CustomMyNeedsView to CustomMyNeedsModel through loadMyNeeds. The subscriber shows a
 * loading dialog in onStart. On success it closes the dialog and hands the list to the view; on
 * failure it shows the message and then closes the dialog.
 */
package com.torvelio.goworld.customtourism;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.customtourism.bean.CustomMyNeedsBean;

import java.util.List;

public class CustomMyNeedsPresenter extends BasePresenter<CustomMyNeedsView, CustomMyNeedsModel> {
    public CustomMyNeedsPresenter(CustomMyNeedsView baseView) {
        // attach gives BasePresenter the view and a new model; the view, model, context and
        // subscriptions used below are inherited fields.
        attach(baseView, new CustomMyNeedsModel());
    }

    public void loadMyNeeds(String params) {
        // Tracked in subscriptions together with the presenter's other requests.
        subscriptions.add(model.fetchMyNeeds(params, new RxSubscriber<List<CustomMyNeedsBean>>(context) {
            @Override
            protected void _onNext(List<CustomMyNeedsBean> customMyNeedsBeen) {
                onLoaded(customMyNeedsBeen);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            // Loading is stopped before the list is shown, so the dialog is gone when the rows
            // appear.
            protected void onLoaded(List<CustomMyNeedsBean> myNeedsList) {
                view.stopLoading();
                view.showMyNeeds(myNeedsList);
            }

            @Override
            protected void _onError(String message) {
                view.showError(message);
                view.stopLoading();
            }
        }));
    }
}
