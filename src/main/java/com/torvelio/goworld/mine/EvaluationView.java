/*
 * Receives the evaluation list or an error message from EvaluationPresenter; loading calls come
 * from BaseView.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.mine.bean.MineAllEvaluationBean;

import java.util.List;

/**
 * Project : GO-WORLD
 * ClassName : EvaluationView
 */

public interface EvaluationView extends BaseView {

    void showEvaluations(List<MineAllEvaluationBean> mineAllEvaluationBeen);
    void showError(String msg);
}
