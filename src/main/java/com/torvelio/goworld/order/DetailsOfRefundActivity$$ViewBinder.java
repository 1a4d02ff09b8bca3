/*
 * Implements ButterKnife.ViewBinder for DetailsOfRefundActivity. bind finds thirteen views in
 * source by R.id, casts each to its field's type and stores it on target, and unbind sets those
 * same thirteen fields to null. The fields cover the title bar, three RadioButton and TextView
 * pairs (sq, sh, suc) that the activity keeps as non-clickable status markers, and five text views
 * for the refund record. bind must complete before the activity reads any of these fields; once
 * unbind runs, all of them are null again.
 */
package com.torvelio.goworld.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class DetailsOfRefundActivity$$ViewBinder<T extends DetailsOfRefundActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView makes Butter Knife throw when an id is not found in source, and castView
     * throws when the view is not of the field's type. Both messages quote the field description
     * string, so each line passes that string to both calls along with its id.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.iv_left = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'"), R.id.iv_left, "field 'iv_left'");
        // The three radio buttons are cast to RadioButton; a layout that declared any of them as
        // another view type would fail here at bind time.
        target.refund_detail_rb_sq = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.refund_detail_rb_sq, "field 'refund_detail_rb_sq'"), R.id.refund_detail_rb_sq, "field 'refund_detail_rb_sq'");
        target.refund_detail_tv_sq = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.refund_detail_tv_sq, "field 'refund_detail_tv_sq'"), R.id.refund_detail_tv_sq, "field 'refund_detail_tv_sq'");
        target.refund_detail_rb_sh = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.refund_detail_rb_sh, "field 'refund_detail_rb_sh'"), R.id.refund_detail_rb_sh, "field 'refund_detail_rb_sh'");
        target.refund_detail_tv_sh = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.refund_detail_tv_sh, "field 'refund_detail_tv_sh'"), R.id.refund_detail_tv_sh, "field 'refund_detail_tv_sh'");
        target.refund_detail_rb_suc = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.refund_detail_rb_suc, "field 'refund_detail_rb_suc'"), R.id.refund_detail_rb_suc, "field 'refund_detail_rb_suc'");
        target.refund_detail_tv_suc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.refund_detail_tv_suc, "field 'refund_detail_tv_suc'"), R.id.refund_detail_tv_suc, "field 'refund_detail_tv_suc'");
        target.refund_detail_tv_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.refund_detail_tv_name, "field 'refund_detail_tv_name'"), R.id.refund_detail_tv_name, "field 'refund_detail_tv_name'");
        target.refund_detail_tv_amount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.refund_detail_tv_amount, "field 'refund_detail_tv_amount'"), R.id.refund_detail_tv_amount, "field 'refund_detail_tv_amount'");
        target.refund_detail_tv_reason = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.refund_detail_tv_reason, "field 'refund_detail_tv_reason'"), R.id.refund_detail_tv_reason, "field 'refund_detail_tv_reason'");
        target.refund_detail_tv_order_sn = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.refund_detail_tv_order_sn, "field 'refund_detail_tv_order_sn'"), R.id.refund_detail_tv_order_sn, "field 'refund_detail_tv_order_sn'");
        target.refund_detail_tv_timer = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.refund_detail_tv_timer, "field 'refund_detail_tv_timer'"), R.id.refund_detail_tv_timer, "field 'refund_detail_tv_timer'");
    }

    /**
     * Nulls the same fields bind filled, in the same order, releasing the activity's hold on the
     * views.
     */
    @Override
    public void unbind(T target) {
        target.tv_title = null;
        target.iv_left = null;
        target.refund_detail_rb_sq = null;
        target.refund_detail_tv_sq = null;
        target.refund_detail_rb_sh = null;
        target.refund_detail_tv_sh = null;
        target.refund_detail_rb_suc = null;
        target.refund_detail_tv_suc = null;
        target.refund_detail_tv_name = null;
        target.refund_detail_tv_amount = null;
        target.refund_detail_tv_reason = null;
        target.refund_detail_tv_order_sn = null;
        target.refund_detail_tv_timer = null;
    }
}
