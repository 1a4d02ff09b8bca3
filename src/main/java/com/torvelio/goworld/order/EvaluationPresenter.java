/*
 * Uploads an evaluation with optional images and passes the outcome to an EvaluationView. The
 * constructor attaches the view and a new EvaluationUploadModel. uploadImages gives the model a
 * subscriber: on start it shows a loading message; on success it hides the message and passes the
 * result to the view; on error it shows the message and then hides the loading indicator.
 */
package com.torvelio.goworld.order;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.order.bean.EvaluationAllBean;

import java.io.File;
import java.util.List;

/**
 * Function:评论功能Presenter
 */
public class EvaluationPresenter extends BasePresenter<EvaluationView, EvaluationUploadModel> {
    /**
     * 构造方法
     *
     * @param view 评论的View
     */
    public EvaluationPresenter(EvaluationView view) {
        super();
        // uploadImages uses the view and model handed over here, so attach has to run before any
        // upload starts.
        attach(view, new EvaluationUploadModel());
    }

    public void uploadImages(String requestData, List<File> images) {
        // The subscription is added to subscriptions, so it is released together with the presenter's
        // other requests.
        subscriptions.add(model.uploadEvaluation(requestData, images, new RxSubscriber<EvaluationAllBean>(context) {
            @Override
            protected void _onNext(EvaluationAllBean evaluationAllBean) {
                onSuccess(evaluationAllBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                EvaluationPresenter.this.view.showLoading("正在上传,请稍后...");
            }

            // Not an override: _onNext calls this, so hiding the loading indicator and showing the
            // result always happen together.
            protected void onSuccess(EvaluationAllBean evaluationAllBean) {
                EvaluationPresenter.this.view.hideLoading();
                EvaluationPresenter.this.view.showEvaluationResult(evaluationAllBean);

            }

            @Override
            protected void _onError(String message) {
                EvaluationPresenter.this.view.showError(message);
                EvaluationPresenter.this.view.hideLoading();
            }
        }));
    }
}
