/*
 * Binds the refresh layout, loading layout and list of the expired-voucher page to an
 * ExpiredFragment's fields by resource id. Each view is required, and the quoted field name is
 * what the finder reports if it is missing or of the wrong type. unbind clears the same three
 * fields.
 */
package com.torvelio.goworld.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class ExpiredFragment$$ViewBinder<T extends ExpiredFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.vocher_tobeused_pullrefresh, "field 'vocher_tobeused_pullrefresh'");
        target.vocher_tobeused_pullrefresh = finder.castView(view, R.id.vocher_tobeused_pullrefresh, "field 'vocher_tobeused_pullrefresh'");
        view = (View) finder.findRequiredView(source, R.id.vocher_tobeused_loading, "field 'vocher_tobeused_loading'");
        target.vocher_tobeused_loading = finder.castView(view, R.id.vocher_tobeused_loading, "field 'vocher_tobeused_loading'");
        view = (View) finder.findRequiredView(source, R.id.voucher_list, "field 'voucher_list'");
        target.voucher_list = finder.castView(view, R.id.voucher_list, "field 'voucher_list'");
    }

    @Override
    public void unbind(T target) {
        target.vocher_tobeused_pullrefresh = null;
        target.vocher_tobeused_loading = null;
        target.voucher_list = null;
    }
}
