/*
 * Callbacks the detail presenter uses to hand over the screen detail, group purchase and
 * detail-info results, each with its own error or toast path; the loading methods come from
 * BaseView.
 */
package com.torvelio.goworld.localfun;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.localfun.bean.LocalFunGroupPurchaseBean;
import com.torvelio.goworld.localfun.bean.LocalFunScreenDetailBean;

public interface LocalFunDetailView extends BaseView {

    void showScreenDetail(LocalFunScreenDetailBean data);

    void showGroupPurchase(LocalFunGroupPurchaseBean data);

    void showToast(String message);

    void showGroupPurchaseError(String message);

    void showDetailInfo(String data);

    void showDetailError(String message);
}
