/*
 * Loads homepage data through HomepageModel and passes the result or an error message to
 * HomepageView. It also builds two rows of tab TextViews, main tabs and sub tabs, from lists of
 * HomepageYouBean, and each row ends with an extra "查看更多" tab. tabIndex and subTabIndex record the
 * highlighted tab in each row. selectTab and selectSubTab restyle tabs by fetching them back from
 * the view by index, so the view must return the same TextViews these builders created, in the
 * same order. Clicking an item tab moves the highlight and then notifies the view with that item's
 * Xx list; clicking the trailing tab only notifies, with null.
 */
package com.torvelio.goworld.main;

import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.utils.DensityUtil;
import com.torvelio.goworld.R;
import com.torvelio.goworld.main.bean.HomepageBean;
import com.torvelio.goworld.main.bean.HomepageYouBean;

import java.util.ArrayList;
import java.util.List;

public class HomepagePresenter extends BasePresenter<HomepageView, HomepageModel> {

    /**
     * Position of the highlighted main tab. It starts at 0 to match the white-on-selected styling
     * that createTabViews gives position 0.
     */
    private int tabIndex = 0;

    /**
     * Position of the highlighted sub tab, kept the same way as tabIndex but for the sub-tab row.
     */
    private int subTabIndex = 0;

    public HomepagePresenter(HomepageView v) {
        this.attach(v, new HomepageModel());
    }

    /**
     * 加载首页
     */
    public void loadHomepage(String params) {
        // The Subscription returned by the model is added to the inherited subscriptions
        // collection. The raw RxSubscriber hands results over as Object, which is why _onNext
        // casts.
        subscriptions.add(model.getHomepage(params, new RxSubscriber(context) {
            @Override
            protected void _onNext(Object o) {
                // Casts to HomepageBean; a different payload type from the model would fail here
                // with ClassCastException.
                onResult((HomepageBean) o);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            protected void onResult(HomepageBean bean) {
                HomepagePresenter.this.view.showHomepage(bean);
            }

            @Override
            protected void _onError(String msg) {
                HomepagePresenter.this.view.showError(msg);
            }
        }));
    }

    public List<View> createTabViews(List<HomepageYouBean> list) {
        List<View> vs = new ArrayList<>();
        // Runs list.size() + 1 times: one tab per item plus the trailing "more" tab. For example,
        // 3 items give tags 0, 1, 2 and a more tab tagged 3. An empty list yields only the more
        // tab.
        for (int j = 0; j < list.size() + 1; j++) {
            TextView tabTextView = new TextView(context);
            tabTextView.setBackgroundResource(R.drawable.bg_unselect);
            tabTextView.setGravity(Gravity.CENTER);
            tabTextView.setTextSize(16);
            tabTextView.setPadding(DensityUtil.dip2px(context, 10f), DensityUtil.dip2px(context, 4f), DensityUtil.dip2px(context, 10f), DensityUtil.dip2px(context, 4f));
            tabTextView.setTextColor(ContextCompat.getColor(context, R.color.black));
            // The loop index is kept as the tag, and the click handler reads it back to know which
            // tab was hit.
            tabTextView.setTag(j);
            // Position 0 gets the selected colours and background whatever tabIndex holds, while
            // setSelected below follows tabIndex.
            if (j == 0) {
                tabTextView.setTextColor(ContextCompat.getColor(context, R.color.white));
                tabTextView.setBackgroundResource(R.drawable.bg_select);
            }

            if (j == list.size()) {
                tabTextView.setText("查看更多");
            } else {
                tabTextView.setText(list.get(j).getName());
            }
            tabTextView.setSelected(tabIndex == j);
            tabTextView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    int index = (Integer) v.getTag();
                    // The trailing tab only reports the click, with a null list, and leaves the
                    // current highlight where it was.
                    if (index == list.size()) {
                        HomepagePresenter.this.view.onTabSelected(index, list.size(), null);
                    } else {
                        // The highlight moves before the view is notified, so onTabSelected sees
                        // the new tab already styled and tabIndex updated.
                        selectTab(index);
                        HomepagePresenter.this.view.onTabSelected(index, list.size(), list.get(index).getXx());
                    }
                }
            });
            vs.add(tabTextView);
        }
        return vs;
    }

    public void selectTab(int index) {
        // Does nothing when the same tab is selected again. Otherwise it un-styles the old tab,
        // styles the new one, and stores the index so the next call knows which tab to un-style.
        if (tabIndex != index) {
            TextView curTextView = (TextView) view.getTabView(tabIndex);
            curTextView.setSelected(false);
            curTextView.setTextColor(ContextCompat.getColor(context, R.color.black));
            curTextView.setBackgroundResource(R.drawable.bg_unselect);

            TextView textView = (TextView) view.getTabView(index);
            textView.setSelected(true);
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            textView.setBackgroundResource(R.drawable.bg_select);
            setTabIndex(index);
        }
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public List<View> createSubTabViews(List<HomepageYouBean> list) {
        List<View> vs = new ArrayList<>();
        // Same layout as the main row: one sub tab per item plus a trailing "more" tab tagged
        // list.size().
        for (int j = 0; j < list.size() + 1; j++) {
            TextView subTabTextView = new TextView(context);
            subTabTextView.setBackgroundResource(R.drawable.bg_unselect);
            subTabTextView.setGravity(Gravity.CENTER);
            subTabTextView.setTextSize(16);
            subTabTextView.setPadding(DensityUtil.dip2px(context, 10f), DensityUtil.dip2px(context, 4f), DensityUtil.dip2px(context, 10f), DensityUtil.dip2px(context, 4f));
            subTabTextView.setTextColor(ContextCompat.getColor(context, R.color.black));
            subTabTextView.setTag(j);
            // As in the main row, position 0 is styled as selected, while the selected flag
            // follows subTabIndex.
            if (j == 0) {
                subTabTextView.setTextColor(ContextCompat.getColor(context, R.color.white));
                subTabTextView.setBackgroundResource(R.drawable.bg_select);
            }
            if (j == list.size()) {
                subTabTextView.setText("查看更多");
            } else {
                subTabTextView.setText(list.get(j).getName());
            }
            subTabTextView.setSelected(subTabIndex == j);
            subTabTextView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    int index = (Integer) v.getTag();
                    // The trailing sub tab reports a null list and does not move the sub-tab
                    // highlight.
                    if (index == list.size()) {
                        HomepagePresenter.this.view.onSubTabSelected(index, list.size(), null);
                    } else {
                        selectSubTab(index);
                        HomepagePresenter.this.view.onSubTabSelected(index, list.size(), list.get(index).getXx());
                    }
                }
            });
            vs.add(subTabTextView);
        }
        return vs;
    }

    public void selectSubTab(int index) {
        // Mirrors selectTab, but fetches views through getSubTabView and updates subTabIndex.
        if (subTabIndex != index) {
            TextView curTextView = (TextView) view.getSubTabView(subTabIndex);
            curTextView.setSelected(false);
            curTextView.setTextColor(ContextCompat.getColor(context, R.color.black));
            curTextView.setBackgroundResource(R.drawable.bg_unselect);

            TextView textView = (TextView) view.getSubTabView(index);
            textView.setSelected(true);
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            textView.setBackgroundResource(R.drawable.bg_select);
            setSubTabIndex(index);
        }
    }

    public void setSubTabIndex(int subTabIndex) {
        this.subTabIndex = subTabIndex;
    }

    public int getSubTabIndex() {
        return subTabIndex;
    }
}
