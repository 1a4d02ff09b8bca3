/*
 * Callbacks the welcome-page presenter uses to hand over either the fetched page data or an error
 * message.
 */
package com.torvelio.goworld.home;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.home.bean.WelcomePageBean;

public interface WelcomePageView extends BaseView {
    //欢迎界面数据
   void showWelcomePage(WelcomePageBean welcomePageBean);
   //错误信息
   void showError(String msg);
}
