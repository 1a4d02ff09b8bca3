/*
 * Contract a local-fun screen implements to receive an interface result bean or an error message.
 */
package com.torvelio.goworld.localfun;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.localfun.bean.LocalFunInterfeceBean;

/**
 * Description：城市同城玩乐界面
 */
public interface LocalFunInterfaceView extends BaseView {
    void showInterfaceResult(LocalFunInterfeceBean bean);
    void showError(String errorMsg);
}
