/*
 * Loads the user's evaluations through EvaluationModel and reports to EvaluationView. Loading
 * shows when the model subscribes; on success it stops before the list is shown, while on failure
 * the error is shown before it stops.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.mine.bean.MineAllEvaluationBean;

import java.util.List;

/**
 * Project : GO-WORLD
 * ClassName : EvaluationPresenter
 */

public class EvaluationPresenter extends BasePresenter<EvaluationView,EvaluationModel> {

    public EvaluationPresenter(EvaluationView view) {
        attach(view,new EvaluationModel());
    }

    public void loadEvaluations(String token){
        // The Subscription goes into the inherited subscriptions; _onNext only forwards to
        // onSuccess, a helper on this anonymous subscriber.
        subscriptions.add(model.fetchEvaluations(token, new RxSubscriber<List<MineAllEvaluationBean>>(context) {
            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<MineAllEvaluationBean> mineAllEvaluationBeen) {
                onSuccess(mineAllEvaluationBeen);
            }

            protected void onSuccess(List<MineAllEvaluationBean> mineAllEvaluationBeen){
                view.stopLoading();
                // The list is passed to the view without any change.
                view.showEvaluations(mineAllEvaluationBeen);
            }

            @Override
            protected void _onError(String message) {
                view.showError(message);
                view.stopLoading();
            }
        }));
    }
}
