/*
 * Callbacks the presenter uses to deliver results, one success and one error method for each
 * request kind (list, detail, text), alongside the loading methods from BaseView.
 */
package com.torvelio.goworld.main;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.main.bean.AttractionsBean;
import com.torvelio.goworld.main.bean.AttractionsDetaileBean;

public interface AttractionsView extends BaseView {
    void showAttractions(AttractionsBean bean);
    void showAttractionsDetail(AttractionsDetaileBean bean);
    void showError(String msg);
    void showDetailError(String msg);
    void showText(String text);
    void showTextError(String msg);
}
