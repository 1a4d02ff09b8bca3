/*
 * Callbacks the needs presenter invokes; showLoading and stopLoading, which it also calls, come
 * from BaseView.
 */
package com.torvelio.goworld.customtourism;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.customtourism.bean.CustomMyNeedsBean;

import java.util.List;

public interface CustomMyNeedsView extends BaseView {
    void showMyNeeds(List<CustomMyNeedsBean> myNeedsBean);

    void showError(String msg);
}
