/*
 * Loads welcome-page data for a WelcomePageView. The constructor attaches the view together with a
 * fresh WelcomePageModel. loadWelcomePage sends the model's result to showWelcomePage, or its
 * error message to showError.
 */
package com.torvelio.goworld.home;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.home.bean.WelcomePageBean;

public class WelcomePagePresenter extends BasePresenter<WelcomePageView, WelcomePageModel> {
   public WelcomePagePresenter(WelcomePageView bv){
       attach(bv,new WelcomePageModel());
   }
   //获取欢迎界面接口
   public void loadWelcomePage(String params){
       // The subscription is stored in the inherited subscriptions collection so it stays
       // reachable for cancelling. The subscriber is built with the inherited context.
       subscriptions.add(model.getWelcomePage(params, new RxSubscriber<WelcomePageBean>(context) {

           @Override
           protected void _onNext(WelcomePageBean welcomePageBean) {
               onSuccess(welcomePageBean);
           }
           @Override
           public void onStart() {
               super.onStart();
           }
           protected void onSuccess(WelcomePageBean welcomePageBean) {

               WelcomePagePresenter.this.view.showWelcomePage(welcomePageBean);
           }

           @Override
           protected void _onError(String message) {
               WelcomePagePresenter.this.view.showError(message);
           }

       }));
   }
}
