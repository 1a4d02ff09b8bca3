/*
 * Callbacks CustomTourismPresenter invokes, with one success and one error method per request so
 * each can be handled separately; the loading calls come from BaseView.
 */
package com.torvelio.goworld.customtourism;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.customtourism.bean.CustomTourismBean;
import com.torvelio.goworld.customtourism.bean.CustomTourismInformationBean;
import com.torvelio.goworld.customtourism.bean.SubmitCustomizedBean;

public interface CustomTourismView extends BaseView {
    void showTourism(CustomTourismBean tourismBean);

    void showInformation(CustomTourismInformationBean informationBean);

    void showSubmitResult(SubmitCustomizedBean submitCustomizedBean);

    void showError(String msg);

    void showSubmitError(String msg);

    void showInformationError(String msg);
}
