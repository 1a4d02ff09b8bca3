/*
 * Connects MineBankcardUnbundlingActivity's ten view fields to the views of its inflated layout,
 * and wires the header's right-hand text to the activity's click handler. bind looks up each view
 * by resource id, casts it to the field's declared type and stores it on the target. unbind sets
 * all ten fields back to null. bind has to run after the layout exists and before any code reads
 * these fields, and after unbind the fields can no longer be used.
 */
package com.torvelio.goworld.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;

public class MineBankcardUnbundlingActivity$$ViewBinder<T extends MineBankcardUnbundlingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each view is found as a plain View first and then
        // cast in a separate step, so a failure in either step is reported with the field name
        // from the description string.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = (View) finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
        target.iv_left = (LinearLayout) finder.castView(view, R.id.iv_left, "field 'iv_left'");
        // The description names both the field and the method, because this one view also receives
        // the click listener set below.
        view = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
        target.tv_right = (TextView) finder.castView(view, R.id.tv_right, "field 'tv_right'");
        // DebouncingOnClickListener keeps a quick double tap from being handled twice. doClick
        // passes the clicked view to target.onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.bank_card_unbunding_null, "field 'bank_card_unbunding_null'");
        target.bank_card_unbunding_null = (RelativeLayout) finder.castView(view, R.id.bank_card_unbunding_null, "field 'bank_card_unbunding_null'");
        view = (View) finder.findRequiredView(source, R.id.bankcard_pullrefresh, "field 'bankcard_pullrefresh'");
        target.bankcard_pullrefresh = (PullToRefreshLayout) finder.castView(view, R.id.bankcard_pullrefresh, "field 'bankcard_pullrefresh'");
        view = (View) finder.findRequiredView(source, R.id.bank_card_unbunding_iv_img, "field 'bank_card_unbunding_iv_img'");
        target.bank_card_unbunding_iv_img = (ImageView) finder.castView(view, R.id.bank_card_unbunding_iv_img, "field 'bank_card_unbunding_iv_img'");
        view = (View) finder.findRequiredView(source, R.id.bank_card_unbunding_tv_ts, "field 'bank_card_unbunding_tv_ts'");
        target.bank_card_unbunding_tv_ts = (TextView) finder.castView(view, R.id.bank_card_unbunding_tv_ts, "field 'bank_card_unbunding_tv_ts'");
        view = (View) finder.findRequiredView(source, R.id.bank_card_unbunding_tv_button, "field 'bank_card_unbunding_tv_button'");
        target.bank_card_unbunding_tv_button = (TextView) finder.castView(view, R.id.bank_card_unbunding_tv_button, "field 'bank_card_unbunding_tv_button'");
        view = (View) finder.findRequiredView(source, R.id.my_bank_card_lr_add, "field 'my_bank_card_lr_add'");
        target.my_bank_card_lr_add = (LinearLayout) finder.castView(view, R.id.my_bank_card_lr_add, "field 'my_bank_card_lr_add'");
        view = (View) finder.findRequiredView(source, R.id.bankcard_unbunding_list, "field 'bankcard_unbunding_list'");
        target.bankcard_unbunding_list = (ScrollListView) finder.castView(view, R.id.bankcard_unbunding_list, "field 'bankcard_unbunding_list'");
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind must also be cleared here, so the target keeps no
        // references to the old layout's views.
        target.tv_title = null;
        target.iv_left = null;
        target.tv_right = null;
        target.bank_card_unbunding_null = null;
        target.bankcard_pullrefresh = null;
        target.bank_card_unbunding_iv_img = null;
        target.bank_card_unbunding_tv_ts = null;
        target.bank_card_unbunding_tv_button = null;
        target.my_bank_card_lr_add = null;
        target.bankcard_unbunding_list = null;
    }
}
