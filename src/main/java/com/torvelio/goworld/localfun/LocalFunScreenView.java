/*
 * Receives the screen list bean, or an error message to show as a toast, from the screen
 * presenter.
 */
package com.torvelio.goworld.localfun;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.localfun.bean.LocalFunScreenBean;

public interface LocalFunScreenView extends BaseView {

    void showScreenList(LocalFunScreenBean data);

    void showToast(String message);
}
