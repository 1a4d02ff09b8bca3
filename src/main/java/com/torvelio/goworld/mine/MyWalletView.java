/*
 * Callbacks that MyWalletPresenter uses for the loaded wallet or an error message.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.mine.bean.MyWalletBean;

public interface MyWalletView extends BaseView {
    void showWallet(MyWalletBean myWalletBean);
    void showError(String error);
}
