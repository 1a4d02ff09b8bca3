/*
 * Connects a HotelPictureBrowseActivity to its layout. bind finds the back button, the title text,
 * the tab bar and the pager by resource id and stores each one in the activity's field. unbind
 * sets all four fields back to null.
 */
package com.torvelio.goworld.main;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class HotelPictureBrowseActivity$$ViewBinder<T extends com.torvelio.goworld.main.HotelPictureBrowseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup fails with the quoted field description if the id is missing from the source.
    // castView fails the same way when the view does not match the field's declared type.
    target.iv_left = finder.castView((View) finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'"), R.id.iv_left, "field 'iv_left'");
    target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.picture_browse_tablayout = finder.castView((View) finder.findRequiredView(source, R.id.picture_browse_tablayout, "field 'picture_browse_tablayout'"), R.id.picture_browse_tablayout, "field 'picture_browse_tablayout'");
    target.picture_browse_viewpager = finder.castView((View) finder.findRequiredView(source, R.id.picture_browse_viewpager, "field 'picture_browse_viewpager'"), R.id.picture_browse_viewpager, "field 'picture_browse_viewpager'");
  }

  @Override
  public void unbind(T target) {
    target.iv_left = null;
    target.tv_title = null;
    target.picture_browse_tablayout = null;
    target.picture_browse_viewpager = null;
  }
}
