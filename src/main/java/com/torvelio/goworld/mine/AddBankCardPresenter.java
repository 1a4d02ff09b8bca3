/*
 * Sends an add-bank-card request through AddBankCardModel and reports the outcome to
 * AddBankCardView. When the subscriber starts, loadAddBankCard shows a loading message. A result
 * goes to showBankCard before hideLoading runs. A failure runs hideLoading first and then passes
 * the message to showError. The Subscription the model returns is kept in the presenter's
 * inherited subscriptions.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.mine.bean.MineMyAddBankCardBean;

public class AddBankCardPresenter extends BasePresenter<AddBankCardView, AddBankCardModel> {

    public AddBankCardPresenter(AddBankCardView view) {
        attach(view, new AddBankCardModel());
    }

    public void loadAddBankCard(String requestData){
        subscriptions.add(model.addBankCard(requestData, new RxSubscriber<MineMyAddBankCardBean>(context) {
            @Override
            protected void _onNext(MineMyAddBankCardBean mineMyAddBankCardBean) {
                onSuccess(mineMyAddBankCardBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载，请稍后...");
            }

            // This is a helper declared in the anonymous subscriber and reached only through
            // _onNext; it is not an override.
            protected void onSuccess(MineMyAddBankCardBean mineMyAddBankCardBean){
                view.showBankCard(mineMyAddBankCardBean);
                view.hideLoading();
            }

            @Override
            protected void _onError(String message) {
                view.hideLoading();
                view.showError(message);
            }
        }));
    }
}
