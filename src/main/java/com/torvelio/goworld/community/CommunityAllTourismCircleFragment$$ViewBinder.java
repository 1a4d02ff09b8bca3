/*
 * Binds five views found in the given source to the matching fields of a
 * CommunityAllTourismCircleFragment and later clears them. Each view is looked up by its resource
 * ID and cast to the field's declared type. unbind sets the same five fields back to null, so the
 * fragment stops holding those views.
 */
package com.torvelio.goworld.community;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableListView;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.statelayout.LoadingLayout;

public class CommunityAllTourismCircleFragment$$ViewBinder<T extends CommunityAllTourismCircleFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the ID is missing from the source. The quoted text names the
    // field in that error, so a renamed layout ID shows up as a bind failure instead of a null
    // field.
    view = finder.findRequiredView(source, R.id.communtity_loadinglayout, "field 'communtity_loadinglayout'");
    target.communtity_loadinglayout = finder.castView(view, R.id.communtity_loadinglayout, "field 'communtity_loadinglayout'");
    view = finder.findRequiredView(source, R.id.all_tourism_circle_pullrefresh, "field 'all_tourism_circle_pullrefresh'");
    target.all_tourism_circle_pullrefresh = finder.castView(view, R.id.all_tourism_circle_pullrefresh, "field 'all_tourism_circle_pullrefresh'");
    view = finder.findRequiredView(source, R.id.all_tourism_circle_list, "field 'all_tourism_circle_list'");
    target.all_tourism_circle_list = finder.castView(view, R.id.all_tourism_circle_list, "field 'all_tourism_circle_list'");
    view = finder.findRequiredView(source, R.id.all_tourism_circle_img_top, "field 'all_tourism_circle_img_top'");
    target.all_tourism_circle_img_top = finder.castView(view, R.id.all_tourism_circle_img_top, "field 'all_tourism_circle_img_top'");
    view = finder.findRequiredView(source, R.id.community_img, "field 'community_img'");
    target.community_img = finder.castView(view, R.id.community_img, "field 'community_img'");
  }

  @Override
  public void unbind(T target) {
    // Nulling these fields matters to the fragment: its handler checks
    // all_tourism_circle_pullrefresh for null before finishing a refresh, so a message that
    // arrives after unbind is skipped.
    target.communtity_loadinglayout = null;
    target.all_tourism_circle_pullrefresh = null;
    target.all_tourism_circle_list = null;
    target.all_tourism_circle_img_top = null;
    target.community_img = null;
  }
}
