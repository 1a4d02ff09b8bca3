/*
 * Receives the balance list or an error message from BalancePresenter; loading calls are inherited
 * from BaseView.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.mine.bean.BalanceListBean;

import java.util.List;

/**
 * Project : GO-WORLD
 * ClassName : BalanceView
 */

public interface BalanceView extends BaseView {

    void showBalanceList(List<BalanceListBean> list);
    void showError(String msg);
}
