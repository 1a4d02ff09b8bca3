/*
 * Contract that HomepagePresenter drives: it receives the loaded page or an error, hands back tab
 * views by index for restyling, and is told which main or sub tab was clicked.
 */
package com.torvelio.goworld.main;

import android.view.View;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.main.bean.HomepageBean;
import com.torvelio.goworld.main.bean.XxBean;

import java.util.List;

public interface HomepageView extends BaseView {
    void showHomepage(HomepageBean bean);

    View getTabView(int index);

    void onTabSelected(int index, int size, List<XxBean> xx);

    View getSubTabView(int index);

    void onSubTabSelected(int index, int size, List<XxBean> xx);

    void showError(String msg);
}
