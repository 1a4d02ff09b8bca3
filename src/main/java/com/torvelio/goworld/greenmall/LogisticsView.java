/*
 * Callbacks a logistics screen implements to receive either a loaded LogisticsBean or an error
 * message.
 */
package com.torvelio.goworld.greenmall;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.greenmall.bean.LogisticsBean;

public interface LogisticsView extends BaseView {
    void showLogistics(LogisticsBean bean);

    void showError(String errorMsg);
}
