/*
 * Drives the address screens: each public method hands a token or params string to AddressModel
 * with an anonymous RxSubscriber, and the Subscription the model returns is kept in the inherited
 * subscriptions. Every request shows a loading message when it starts and stops it on success or
 * failure. Each operation reports through its own result and error callbacks on AddressView, so
 * the screen can tell add, list, update, delete and default outcomes apart.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.mine.bean.AddAddressBean;
import com.torvelio.goworld.mine.bean.AddressManageBean;
import com.torvelio.goworld.mine.bean.ListOfBean;

/**
 * Project : GO-WORLD
 * ClassName : AddressPresenter
 * Used : 地址管理Presenter
 */

public class AddressPresenter extends BasePresenter<AddressView,AddressModel> {

    public AddressPresenter(AddressView view) {
        // attach has to run before any request, because the methods below read the view, model and
        // context that BasePresenter keeps; each presenter gets its own AddressModel.
        attach(view,new AddressModel());
    }

    /**
     * 添加地址
     * @param token
     */
    public void saveAddress(String token){
        // The model subscribes at once, so onStart and its loading message run inside this call,
        // before subscriptions.add receives the Subscription.
        subscriptions.add(model.addAddress(token, new RxSubscriber<AddAddressBean>(context) {
            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在保存,请稍后...");
            }

            @Override
            protected void _onNext(AddAddressBean addAddressBean) {
                // _onNext only forwards to onSuccess, which is a helper on this anonymous
                // subscriber, not an override.
                onSuccess(addAddressBean);
            }

            protected void onSuccess(AddAddressBean addAddressBean){
                // Loading is stopped first, then the result is handed to the view.
                view.stopLoading();
                view.showAddResult(addAddressBean);
            }

            @Override
            protected void _onError(String message) {
                // Only a failed add goes to showError; each of the other four operations has its
                // own error callback.
                view.showError(message);
                view.stopLoading();
            }
        }));
    }

    /**
     * 加载用户地址列表
     * @param token
     */
    public void loadAddressList(String token){
        // Same start, success and error steps as saveAddress; the ListOfBean goes to
        // showAddressList.
        subscriptions.add(model.getAddressList(token, new RxSubscriber<ListOfBean>(context) {
            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(ListOfBean listOfBean) {
                onSuccess(listOfBean);
            }

            protected void onSuccess(ListOfBean listOfBean){
                view.stopLoading();
                view.showAddressList(listOfBean);
            }

            @Override
            protected void _onError(String message) {
                view.showLoadError(message);
                view.stopLoading();
            }
        }));
    }

    /**
     * 修改用户地址信息
     * @param params
     */
    public void updateAddress(String params){
        // params is passed unchanged to the model; the result has the same AddAddressBean type
        // that saveAddress receives.
        subscriptions.add(model.editAddress(params, new RxSubscriber<AddAddressBean>(context) {
            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在保存,请稍后...");
            }

            @Override
            protected void _onNext(AddAddressBean addressBean) {
                onSuccess(addressBean);
            }

            protected void onSuccess(AddAddressBean addressBean){
                view.stopLoading();
                view.showUpdateResult(addressBean);
            }

            @Override
            protected void _onError(String message) {
                view.showUpdateError(message);
                view.stopLoading();
            }
        }));
    }

    /**
     * 删除用户地址
     * @param params
     */
    public void deleteAddress(String params){
        // params is passed unchanged; the AddressManageBean result goes to showDeleteResult and
        // failures go to showDeleteError.
        subscriptions.add(model.getAddressInfo(params, new RxSubscriber<AddressManageBean>(context) {
            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在删除,请稍后...");
            }

            @Override
            protected void _onNext(AddressManageBean addressManageBean) {
                onSuccess(addressManageBean);
            }

            protected void onSuccess(AddressManageBean addressManageBean){
                view.stopLoading();
                view.showDeleteResult(addressManageBean);
            }

            @Override
            protected void _onError(String message) {
                view.showDeleteError(message);
                view.stopLoading();
            }
        }));
    }

    /**
     * 修改默认地址
     * @param params
     */
    public void setDefaultAddress(String params){
        // Marks the address that params names as the default. Errors go to showDefaultError.
        subscriptions.add(model.setDefaultAddress(params, new RxSubscriber<AddressManageBean>(context) {
            @Override
            public void onStart() {
                super.onStart();
                // Reuses the save message; the result is an AddressManageBean, as in
                // deleteAddress.
                view.showLoading("正在保存,请稍后...");
            }

            @Override
            protected void _onNext(AddressManageBean addressManageBean) {
                onSuccess(addressManageBean);
            }

            protected void onSuccess(AddressManageBean addressManageBean){
                view.stopLoading();
                view.showDefaultResult(addressManageBean);
            }

            @Override
            protected void _onError(String message) {
                view.showDefaultError(message);
                view.stopLoading();
            }
        }));
    }
}
