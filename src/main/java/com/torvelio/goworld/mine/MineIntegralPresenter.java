/*
 * Loads the user's points record through IntegralRecordModel and hands the result to IntegralView,
 * with a loading indicator shown while the request runs. The constructor attaches the view and a
 * new model, and each load call adds its subscription to the inherited subscriptions collection.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.mine.bean.MineIntegralRecordBean;

public class MineIntegralPresenter extends BasePresenter<IntegralView, IntegralRecordModel> {

    public MineIntegralPresenter(IntegralView view) {
        attach(view,new IntegralRecordModel());
    }

    /**加载积分详细记录*/
    public void loadIntegralRecords(String params) {
        // Each emitted item is cast to MineIntegralRecordBean, so an item of any other type throws
        // ClassCastException. The loading indicator is stopped on both the success path and the
        // error path.
        subscriptions.add(model.fetchIntegralRecords(params, new RxSubscriber(context) {
            @Override
            protected void _onNext(Object o) {
                onRecordReceived((MineIntegralRecordBean) o);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载...");
            }

            protected void onRecordReceived(MineIntegralRecordBean recordBean) {
                view.showIntegralRecords(recordBean);
                view.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                view.stopLoading();
                view.showMessage(message);
            }
        }));
    }
}
