/*
 * Binds the pull-to-refresh layout and the list of a SpendingFragment to its fields through
 * ButterKnife; unbind sets both back to null. The two ids must exist in the fragment's layout, or
 * the required lookups fail.
 */
package com.torvelio.goworld.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class SpendingFragment$$ViewBinder<T extends SpendingFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.group_pullrefreshs, "field 'group_pullrefreshs'");
        target.group_pullrefreshs = finder.castView(view, R.id.group_pullrefreshs, "field 'group_pullrefreshs'");
        view = finder.findRequiredView(source, R.id.income_list, "field 'income_list'");
        target.income_list = finder.castView(view, R.id.income_list, "field 'income_list'");
    }

    @Override
    public void unbind(T target) {
        target.group_pullrefreshs = null;
        target.income_list = null;
    }
}
