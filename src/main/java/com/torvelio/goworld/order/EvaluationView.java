/*
 * View callbacks for the evaluation upload: a result on success and a message on failure.
 */
package com.torvelio.goworld.order;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.order.bean.EvaluationAllBean;

/**
 * Function:评论的View
 */
public interface EvaluationView extends BaseView {
    void showEvaluationResult(EvaluationAllBean evaluationAllBean);
    void showError(String msg);
}
