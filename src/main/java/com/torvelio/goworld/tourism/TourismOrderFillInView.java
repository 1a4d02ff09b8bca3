/*
 * Holds the callbacks the fill-in presenter uses to return results, alongside BaseView's loading
 * calls. showSubmitError pairs with the order fill-in request, showFillInLoadError with the custom
 * form load, and showCommitError with the custom commit.
 */
package com.torvelio.goworld.tourism;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.tourism.bean.CustomOrderCommitBean;
import com.torvelio.goworld.tourism.bean.CustomOrderToFillInBean;
import com.torvelio.goworld.tourism.bean.TourismOrderToFillInBean;

public interface TourismOrderFillInView extends BaseView {
    void showTourismOrderFillIn(TourismOrderToFillInBean orderResult);

    void showCustomOrderFillIn(CustomOrderToFillInBean fillInResult);

    void showFillInLoadError(String message);

    void showCustomOrderCommit(CustomOrderCommitBean commitResult);

    void showSubmitError(String message);

    void showCommitError(String message);

    void showVerifyCode(VerifyCodeBean verifyCode);

    void showVerifyError(String message);
}
