/*
 * Connects the accommodation screen's title, back control, tab bar and pager fields to their
 * layout views in bind, and sets all four back to null in unbind. Each lookup requires the view to
 * exist and casts it to the field's type.
 */
package com.torvelio.goworld.customtourism;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class CustomSelectAccommodationActivity$$ViewBinder<T extends com.torvelio.goworld.customtourism.CustomSelectAccommodationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    // The custom_select_accommodation_tablayout and custom_select_accommodation_viewpager ids fill
    // the fields named custom_select_attraction_tablayout and custom_select_attraction_viewpager.
    // The quoted text names the field, not the id.
    view = finder.findRequiredView(source, R.id.custom_select_accommodation_tablayout, "field 'custom_select_attraction_tablayout'");
    target.custom_select_attraction_tablayout = finder.castView(view, R.id.custom_select_accommodation_tablayout, "field 'custom_select_attraction_tablayout'");
    view = finder.findRequiredView(source, R.id.custom_select_accommodation_viewpager, "field 'custom_select_attraction_viewpager'");
    target.custom_select_attraction_viewpager = finder.castView(view, R.id.custom_select_accommodation_viewpager, "field 'custom_select_attraction_viewpager'");
  }

  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
    target.custom_select_attraction_tablayout = null;
    target.custom_select_attraction_viewpager = null;
  }
}
