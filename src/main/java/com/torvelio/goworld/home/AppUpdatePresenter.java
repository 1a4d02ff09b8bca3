/*
 * Runs the update check for an AppUpdateView through AppUpdateModel and stores the Subscription in
 * the inherited subscriptions holder. Unlike the login presenters it shows no progress message and
 * never calls hideLoading, so the check runs with no dialog and the view only receives
 * showAppUpdate or showAppUpdateError.
 */
package com.torvelio.goworld.home;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.home.bean.AppUpdateBean;

public class AppUpdatePresenter extends BasePresenter<AppUpdateView, AppUpdateModel> {

    public AppUpdatePresenter(AppUpdateView v) {
        attach(v, new AppUpdateModel());
    }


    public void checkUpdate(String params) {
        subscriptions.add(model.checkUpdate(params,
                new RxSubscriber<AppUpdateBean>(context) {
                    @Override
                    protected void _onNext(AppUpdateBean appUpdateBean) {
                        onAppUpdate(appUpdateBean);
                    }

                    // Only delegates to the base onStart, so no message is shown for this request.
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    protected void onAppUpdate(AppUpdateBean appUpdateBean) {
                        view.showAppUpdate(appUpdateBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        view.showAppUpdateError(message);
                    }
                }
        ));
    }

}
