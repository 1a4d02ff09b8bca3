/*
 * Connects ToPayTheOrderActivity's four view fields to their layout views by id, and detaches
 * them. bind finds each required view in source and casts it to the field's type: a
 * PullToRefreshLayout, a TextView, a LinearLayout and a PullableListView. unbind sets every field
 * to null again.
 */
package com.torvelio.goworld.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableListView;
import com.torvelio.goworld.R;

public class ToPayTheOrderActivity$$ViewBinder<T extends com.torvelio.goworld.order.ToPayTheOrderActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView call fails if its id is absent, so the layout must contain all
        // four ids before bind can finish.
        view = finder.findRequiredView(source, R.id.topaytheorder_refresh, "field 'topaytheorder_refresh'");
        target.topaytheorder_refresh = finder.castView(view, R.id.topaytheorder_refresh, "field 'topaytheorder_refresh'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
        target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
        view = finder.findRequiredView(source, R.id.topaytheorder_list, "field 'topaytheorder_list'");
        target.topaytheorder_list = finder.castView(view, R.id.topaytheorder_list, "field 'topaytheorder_list'");
    }

    @Override
    public void unbind(T target) {
        // Fields become null here, so nothing should use them after unbind.
        target.topaytheorder_refresh = null;
        target.tv_title = null;
        target.iv_left = null;
        target.topaytheorder_list = null;
    }
}
