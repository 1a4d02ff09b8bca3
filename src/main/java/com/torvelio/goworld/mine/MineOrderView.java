/*
 * Receives MineOrderPresenter's outcomes: the order list with showLoadError, and one result and
 * one error callback each for delete, cancel and confirm. Loading calls come from BaseView.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.mine.bean.MerOrderDeleteBean;
import com.torvelio.goworld.mine.bean.MineOrderListBean;

import java.util.List;

/**
 * Project : GO-WORLD
 * ClassName : MineOrderView
 */

public interface MineOrderView extends BaseView {

    void showOrders(List<MineOrderListBean> list);
    void showDeleteResult(MerOrderDeleteBean bean);
    void showCancelResult(MerOrderDeleteBean bean);
    void showConfirmResult(MerOrderDeleteBean bean);
    void showLoadError(String msg);
    void showDeleteError(String msg);
    void showCancelError(String msg);
    void showConfirmError(String msg);
}
