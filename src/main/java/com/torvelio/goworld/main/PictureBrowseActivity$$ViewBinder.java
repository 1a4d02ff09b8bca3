/*
 * Binds the four view fields of PictureBrowseActivity by id: the back button, the title, the tab
 * strip and the pager. Each lookup fails at once if its view is missing or has the wrong type.
 * unbind sets all four fields back to null.
 */
package com.torvelio.goworld.main;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class PictureBrowseActivity$$ViewBinder<T extends PictureBrowseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.picture_browse_tablayout, "field 'picture_browse_tablayout'");
    target.picture_browse_tablayout = finder.castView(view, R.id.picture_browse_tablayout, "field 'picture_browse_tablayout'");
    view = finder.findRequiredView(source, R.id.picture_browse_viewpager, "field 'picture_browse_viewpager'");
    target.picture_browse_viewpager = finder.castView(view, R.id.picture_browse_viewpager, "field 'picture_browse_viewpager'");
  }

  /**
   * After this call the activity's view fields are null, so code that runs later must check them.
   */
  @Override
  public void unbind(T target) {
    target.iv_left = null;
    target.tv_title = null;
    target.picture_browse_tablayout = null;
    target.picture_browse_viewpager = null;
  }
}
