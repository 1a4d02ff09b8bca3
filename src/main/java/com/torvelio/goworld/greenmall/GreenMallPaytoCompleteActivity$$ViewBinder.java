/*
 * Binds the six annotated views of GreenMallPaytoCompleteActivity from the inflated layout onto
 * its package-private fields, and clears them on unbind. Each field is looked up by its R.id and
 * cast to the type declared in the activity. A layout change that drops an id or swaps a widget
 * type therefore fails here at bind time.
 */
package com.torvelio.goworld.greenmall;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class GreenMallPaytoCompleteActivity$$ViewBinder<T extends com.torvelio.goworld.greenmall.GreenMallPaytoCompleteActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The quoted field description is used only in the error raised when the id is missing or
		// the cast fails.
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
		target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
		view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
		target.iv_left = (LinearLayout) finder.castView(view, R.id.iv_left, "field 'iv_left'");
		view = finder.findRequiredView(source, R.id.paytocomplete_bt_suc, "field 'paytocomplete_bt_suc'");
		target.paytocomplete_bt_suc = (TextView) finder.castView(view, R.id.paytocomplete_bt_suc, "field 'paytocomplete_bt_suc'");
		view = finder.findRequiredView(source, R.id.paytocomplete_bt_seedd, "field 'paytocomplete_bt_seedd'");
		target.paytocomplete_bt_seedd = (Button) finder.castView(view, R.id.paytocomplete_bt_seedd, "field 'paytocomplete_bt_seedd'");
		view = finder.findRequiredView(source, R.id.paytocomplete_bt_gohome, "field 'paytocomplete_bt_gohome'");
		target.paytocomplete_bt_gohome = (Button) finder.castView(view, R.id.paytocomplete_bt_gohome, "field 'paytocomplete_bt_gohome'");
		view = finder.findRequiredView(source, R.id.paytocomplete_rl_btn, "field 'paytocomplete_rl_btn'");
		target.paytocomplete_rl_btn = (RelativeLayout) finder.castView(view, R.id.paytocomplete_rl_btn, "field 'paytocomplete_rl_btn'");
	}

	@Override
	public void unbind(T target) {
		// Clearing all six references lets the views be released once the activity no longer holds
		// them.
		target.tv_title = null;
		target.iv_left = null;
		target.paytocomplete_bt_suc = null;
		target.paytocomplete_bt_seedd = null;
		target.paytocomplete_bt_gohome = null;
		target.paytocomplete_rl_btn = null;
	}
}
