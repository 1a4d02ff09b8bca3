/*
 * Receives results and errors from FootprintPresenter: showFootprints and showError for loading,
 * showDeleteResult and showDeleteError for deleting. Loading calls come from BaseView.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.mine.bean.FootprintBean;
import com.torvelio.goworld.mine.bean.FootprintDeleteBean;

import java.util.List;

/**
 * Project : GO-WORLD
 * ClassName : FootprintView
 */

public interface FootprintView extends BaseView {

    void showDeleteResult(FootprintDeleteBean bean);
    void showFootprints(List<FootprintBean> list);
    void showError(String msg);
    void showDeleteError(String msg);
}
