/*
 * Loads coupons through CouponModel and reports to CouponView. Loading shows when the model
 * subscribes; on success it stops before the list is shown, and on failure the message is shown
 * before it stops.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.mine.bean.CouponMainBean;

import java.util.List;

/**
 * Project : GO-WORLD
 * ClassName : CouponPresenter
 * Used : 优惠卷Presenter层
 */

public class CouponPresenter extends BasePresenter<CouponView,CouponModel> {

    public CouponPresenter(CouponView view) {
        attach(view,new CouponModel());
    }

    /**
     * 加载优惠卷
     * @param token
     */
    public void loadCoupons(String token){
        // The Subscription is kept in the inherited subscriptions; _onNext only forwards to the
        // local onSuccess helper, which is not an override.
        subscriptions.add(model.fetchCoupons(token, new RxSubscriber<List<CouponMainBean>>(context) {
            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<CouponMainBean> couponMainBeen) {
                onSuccess(couponMainBeen);
            }

            protected void onSuccess(List<CouponMainBean> couponMainBeen){
                view.stopLoading();
                // The list reaches the view as the model delivered it, with no filtering here.
                view.showCoupons(couponMainBeen);
            }

            @Override
            protected void _onError(String message) {
                view.showError(message);
                view.stopLoading();
            }
        }));
    }
}
