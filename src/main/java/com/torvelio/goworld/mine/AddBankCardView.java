/*
 * Callbacks that AddBankCardPresenter uses to show the add-card result or an error message.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.mine.bean.MineMyAddBankCardBean;

public interface AddBankCardView extends BaseView {

    void showBankCard(MineMyAddBankCardBean mineMyAddBankCardBean);
    void showError(String error);
}
