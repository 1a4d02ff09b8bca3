/*
 * Connects the six view fields of an ImagePagerActivity to views found by id in the given source,
 * and clears them again later. bind looks up each id as a required view and casts it to the
 * field's type. unbind nulls the same fields so the activity stops holding the views.
 */
package com.torvelio.goworld.home;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class ImagePagerActivity$$ViewBinder<T extends ImagePagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The description string names the field in the error ButterKnife raises when the id is not
    // found or the view has the wrong type.
    target.iv_left = finder.castView((View) finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'"), R.id.iv_left, "field 'iv_left'");
    target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.viewPager = finder.castView((View) finder.findRequiredView(source, R.id.pager, "field 'viewPager'"), R.id.pager, "field 'viewPager'");
    target.guideGroup = finder.castView((View) finder.findRequiredView(source, R.id.guideGroup, "field 'guideGroup'"), R.id.guideGroup, "field 'guideGroup'");
    target.tv_selectwhere = finder.castView((View) finder.findRequiredView(source, R.id.tv_selectwhere, "field 'tv_selectwhere'"), R.id.tv_selectwhere, "field 'tv_selectwhere'");
    target.tv_sum = finder.castView((View) finder.findRequiredView(source, R.id.tv_sum, "field 'tv_sum'"), R.id.tv_sum, "field 'tv_sum'");
  }

  @Override public void unbind(T target) {
    target.iv_left = null;
    target.tv_title = null;
    target.viewPager = null;
    target.guideGroup = null;
    target.tv_selectwhere = null;
    target.tv_sum = null;
  }
}
