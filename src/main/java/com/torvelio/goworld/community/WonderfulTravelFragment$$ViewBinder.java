/*
 * Binds the four views of WonderfulTravelFragment by id and clears them again. bind looks up each
 * id in source with findRequiredView, which fails when the id is absent, and then casts the view
 * into the matching field. unbind sets the same four fields to null, so fragment code that can run
 * after unbind, such as its refresh handler, must check for null.
 */
package com.torvelio.goworld.community;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class WonderfulTravelFragment$$ViewBinder<T extends com.torvelio.goworld.community.WonderfulTravelFragment> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.all_tourism_circle_pullrefresh, "field 'all_tourism_circle_pullrefresh'");
		target.all_tourism_circle_pullrefresh = finder.castView(view, R.id.all_tourism_circle_pullrefresh, "field 'all_tourism_circle_pullrefresh'");
		view = finder.findRequiredView(source, R.id.all_tourism_circle_list, "field 'all_tourism_circle_list'");
		target.all_tourism_circle_list = finder.castView(view, R.id.all_tourism_circle_list, "field 'all_tourism_circle_list'");
		view = finder.findRequiredView(source, R.id.community_img, "field 'community_img'");
		target.community_img = finder.castView(view, R.id.community_img, "field 'community_img'");
		view = finder.findRequiredView(source, R.id.all_tourism_circle_img_top, "field 'all_tourism_circle_img_top'");
		target.all_tourism_circle_img_top = finder.castView(view, R.id.all_tourism_circle_img_top, "field 'all_tourism_circle_img_top'");
	}

	@Override
	public void unbind(final T target) {
		target.all_tourism_circle_pullrefresh = null;
		target.all_tourism_circle_list = null;
		target.community_img = null;
		target.all_tourism_circle_img_top = null;
	}
}
