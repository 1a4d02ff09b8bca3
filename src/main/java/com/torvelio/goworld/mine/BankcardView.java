/*
 * Receives the unbind result or an error message from BankcardPresenter; loading calls come from
 * BaseView.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.mine.bean.MineBankcardUnbundlingBean;

/**
 * Project : GO-WORLD
 * ClassName : BankcardView
 */

public interface BankcardView extends BaseView {

    void showUnbindResult(MineBankcardUnbundlingBean bean);
    void showError(String msg);
}
