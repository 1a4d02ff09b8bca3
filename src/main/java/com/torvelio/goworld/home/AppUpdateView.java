/*
 * Receives the outcome of an update check: the AppUpdateBean on success, or error text.
 */
package com.torvelio.goworld.home;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.home.bean.AppUpdateBean;

public interface AppUpdateView extends BaseView {


    void showAppUpdate(AppUpdateBean appUpdateBean);
    void showAppUpdateError(String error);

}
