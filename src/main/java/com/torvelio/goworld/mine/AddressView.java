/*
 * Callbacks that AddressPresenter calls back into: a result method and an error method for each
 * address operation, with showError used only when an add fails. showLoading and stopLoading come
 * from BaseView.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.mine.bean.AddAddressBean;
import com.torvelio.goworld.mine.bean.AddressManageBean;
import com.torvelio.goworld.mine.bean.ListOfBean;

/**
 * Project : GO-WORLD
 * ClassName : AddressView
 * Used : 地址管理接口
 */

public interface AddressView extends BaseView {

    void showAddResult(AddAddressBean bean);
    void showDeleteResult(AddressManageBean bean);
    void showAddressList(ListOfBean bean);
    void showUpdateResult(AddAddressBean bean);
    void showDefaultResult(AddressManageBean bean);
    void showError(String msg);
    void showLoadError(String msg);
    void showUpdateError(String msg);
    void showDeleteError(String msg);
    void showDefaultError(String msg);
}
