/*
 * Binds the order-form activity's widget fields to views found by resource ID, and clears them
 * again on unbind. bind looks up each ID in a source through the ButterKnife finder as a required
 * view, casts it to the field's declared type and stores it on the target. unbind sets the same
 * fields back to null. The two methods cover the same fields, so a field added to or removed from
 * one must be changed in the other as well.
 */
package com.torvelio.goworld.localfun;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;
import com.torvelio.goworld.widgets.AmountView;

/**
 * Generic over the activity type so that a subclass of the activity can reuse this binder; every
 * field it touches must be visible from this package.
 */
public class LocalFunOrdertoFillinActivity$$ViewBinder<T extends com.torvelio.goworld.localfun.LocalFunOrdertoFillinActivity> extends Object implements ButterKnife.ViewBinder<T> {
	/**
	 * Must run after the activity's layout is in place, because each lookup is required and fails
	 * when the ID is absent from the source.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// A single scratch variable holds each looked-up view until it is cast and stored in the
		// next statement.
		View view;
		// The description string goes only into the error raised when the view is missing or has
		// the wrong type, so it should name the field that is being bound.
		view = finder.findRequiredView(source, R.id.ordertofillin_rl_top, "field 'ordertofillin_rl_top'");
		target.ordertofillin_rl_top = (RelativeLayout) finder.castView(view, R.id.ordertofillin_rl_top, "field 'ordertofillin_rl_top'");
		view = finder.findRequiredView(source, R.id.vacation_ordertofillin_lr_timer, "field 'vacation_ordertofillin_lr_timer'");
		target.vacation_ordertofillin_lr_timer = (LinearLayout) finder.castView(view, R.id.vacation_ordertofillin_lr_timer, "field 'vacation_ordertofillin_lr_timer'");
		view = finder.findRequiredView(source, R.id.order_fillin_tv_name, "field 'order_fillin_tv_name'");
		target.order_fillin_tv_name = (TextView) finder.castView(view, R.id.order_fillin_tv_name, "field 'order_fillin_tv_name'");
		view = finder.findRequiredView(source, R.id.order_fillin_tv_ryxz, "field 'order_fillin_tv_ryxz'");
		target.order_fillin_tv_ryxz = (TextView) finder.castView(view, R.id.order_fillin_tv_ryxz, "field 'order_fillin_tv_ryxz'");
		view = finder.findRequiredView(source, R.id.order_fillin_tv_qpxx, "field 'order_fillin_tv_qpxx'");
		target.order_fillin_tv_qpxx = (TextView) finder.castView(view, R.id.order_fillin_tv_qpxx, "field 'order_fillin_tv_qpxx'");
		// The two divider views are stored as plain View fields, so no cast is needed and any
		// widget type under these IDs will bind.
		view = finder.findRequiredView(source, R.id.order_fillin_vw_1px, "field 'order_fillin_vw_1px'");
		target.order_fillin_vw_1px = view;
		view = finder.findRequiredView(source, R.id.order_fillin_vw2_1px, "field 'order_fillin_vw2_1px'");
		target.order_fillin_vw2_1px = view;
		view = finder.findRequiredView(source, R.id.order_fillin_ll_sfz, "field 'order_fillin_ll_sfz'");
		target.order_fillin_ll_sfz = (LinearLayout) finder.castView(view, R.id.order_fillin_ll_sfz, "field 'order_fillin_ll_sfz'");
		view = finder.findRequiredView(source, R.id.order_fillin_ll_tyxy, "field 'order_fillin_ll_tyxy'");
		target.order_fillin_ll_tyxy = (LinearLayout) finder.castView(view, R.id.order_fillin_ll_tyxy, "field 'order_fillin_ll_tyxy'");
		view = finder.findRequiredView(source, R.id.ordertofillin_bottom_price_lr_ss, "field 'ordertofillin_bottom_price_lr_ss'");
		target.ordertofillin_bottom_price_lr_ss = (LinearLayout) finder.castView(view, R.id.ordertofillin_bottom_price_lr_ss, "field 'ordertofillin_bottom_price_lr_ss'");
		view = finder.findRequiredView(source, R.id.ordertofillin_bottom_price_ll_bottom, "field 'ordertofillin_bottom_price_ll_bottom'");
		target.ordertofillin_bottom_price_ll_bottom = (LinearLayout) finder.castView(view, R.id.ordertofillin_bottom_price_ll_bottom, "field 'ordertofillin_bottom_price_ll_bottom'");
		view = finder.findRequiredView(source, R.id.ordertofillin_bottom_price_tv_je, "field 'ordertofillin_bottom_price_tv_je'");
		target.ordertofillin_bottom_price_tv_je = (TextView) finder.castView(view, R.id.ordertofillin_bottom_price_tv_je, "field 'ordertofillin_bottom_price_tv_je'");
		view = finder.findRequiredView(source, R.id.ordertofillin_bottom_price_tv_tjdd, "field 'ordertofillin_bottom_price_tv_tjdd'");
		target.ordertofillin_bottom_price_tv_tjdd = (TextView) finder.castView(view, R.id.ordertofillin_bottom_price_tv_tjdd, "field 'ordertofillin_bottom_price_tv_tjdd'");
		view = finder.findRequiredView(source, R.id.order_fillin_tv_je, "field 'order_fillin_tv_je'");
		target.order_fillin_tv_je = (TextView) finder.castView(view, R.id.order_fillin_tv_je, "field 'order_fillin_tv_je'");
		view = finder.findRequiredView(source, R.id.order_fillin_ed_name, "field 'order_fillin_ed_name'");
		target.order_fillin_ed_name = (EditText) finder.castView(view, R.id.order_fillin_ed_name, "field 'order_fillin_ed_name'");
		view = finder.findRequiredView(source, R.id.order_fillin_ed_phone, "field 'order_fillin_ed_phone'");
		target.order_fillin_ed_phone = (EditText) finder.castView(view, R.id.order_fillin_ed_phone, "field 'order_fillin_ed_phone'");
		// The field name here differs from the ID name, and the description names the field;
		// renaming either one means updating both the ID and the string.
		view = finder.findRequiredView(source, R.id.order_fillin_et_yzm, "field 'ordertofillin_et_dxyzm'");
		target.ordertofillin_et_dxyzm = (EditText) finder.castView(view, R.id.order_fillin_et_yzm, "field 'ordertofillin_et_dxyzm'");
		// Same as above: the ID is order_fillin_tv_yzm, but the field is ordertofillin_tv_hqyzm,
		// which is the button the activity's countdown timer updates.
		view = finder.findRequiredView(source, R.id.order_fillin_tv_yzm, "field 'ordertofillin_tv_hqyzm'");
		target.ordertofillin_tv_hqyzm = (TextView) finder.castView(view, R.id.order_fillin_tv_yzm, "field 'ordertofillin_tv_hqyzm'");
		view = finder.findRequiredView(source, R.id.vacation_ordertofillin_lr_ryxz, "field 'vacation_ordertofillin_lr_ryxz'");
		target.vacation_ordertofillin_lr_ryxz = (LinearLayout) finder.castView(view, R.id.vacation_ordertofillin_lr_ryxz, "field 'vacation_ordertofillin_lr_ryxz'");
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
		target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
		view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
		target.iv_left = (LinearLayout) finder.castView(view, R.id.iv_left, "field 'iv_left'");
		// The cast to the app's AmountView fails if the layout places a different widget under
		// this ID.
		view = finder.findRequiredView(source, R.id.order_fillin_amoutview, "field 'order_fillin_amoutview'");
		target.order_fillin_amoutview = (AmountView) finder.castView(view, R.id.order_fillin_amoutview, "field 'order_fillin_amoutview'");
	}

	/**
	 * Drops every reference that bind set, so that the target no longer holds views after
	 * unbinding; after this call, any access to these fields throws a NullPointerException.
	 */
	@Override
	public void unbind(T target) {
		target.ordertofillin_rl_top = null;
		target.vacation_ordertofillin_lr_timer = null;
		target.order_fillin_tv_name = null;
		target.order_fillin_tv_ryxz = null;
		target.order_fillin_tv_qpxx = null;
		target.order_fillin_vw_1px = null;
		target.order_fillin_vw2_1px = null;
		target.order_fillin_ll_sfz = null;
		target.order_fillin_ll_tyxy = null;
		target.ordertofillin_bottom_price_lr_ss = null;
		target.ordertofillin_bottom_price_ll_bottom = null;
		target.ordertofillin_bottom_price_tv_je = null;
		target.ordertofillin_bottom_price_tv_tjdd = null;
		target.order_fillin_tv_je = null;
		target.order_fillin_ed_name = null;
		target.order_fillin_ed_phone = null;
		target.ordertofillin_et_dxyzm = null;
		target.ordertofillin_tv_hqyzm = null;
		target.vacation_ordertofillin_lr_ryxz = null;
		target.tv_title = null;
		target.iv_left = null;
		target.order_fillin_amoutview = null;
	}
}
