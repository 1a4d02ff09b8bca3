/*
 * Callbacks that VouchersPresenter uses for loaded vouchers or an error message.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.mine.bean.VouchersBean;

public interface VouchersView extends BaseView{

    void showVouchers(VouchersBean vouchersBean);
    void showVouchersError(String error);
}
