/*
 * Callbacks the mall home screen implements to receive the loaded MallMainBean or an error
 * message.
 */
package com.torvelio.goworld.greenmall;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.greenmall.bean.MallMainBean;

public interface MallMainView extends BaseView {
    void showMallMain(MallMainBean mallBean);

    void showError(String errorMsg);
}
