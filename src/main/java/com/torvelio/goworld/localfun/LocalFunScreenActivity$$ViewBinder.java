/*
 * Copies view references from the activity's layout into LocalFunScreenActivity's fields and later
 * clears them. bind looks up each view by resource id through the finder, requires it to exist,
 * and casts it to the field's declared type. unbind nulls the same eight fields so the activity no
 * longer holds the views. bind has to run before the activity touches these fields, and after
 * unbind they read as null; the activity's null checks on the refresh and loading views cover that
 * case.
 */
package com.torvelio.goworld.localfun;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.dropdownmenu.DropDownMenu;
import com.torvelio.goworld.statelayout.LoadingLayout;

public class LocalFunScreenActivity$$ViewBinder<T extends LocalFunScreenActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from source.
    // This first field stays a plain View, so it needs no castView step.
    view = finder.findRequiredView(source, R.id.localfun_screen_view_top, "field 'localfun_screen_view_top'");
    target.localfun_screen_view_top = (View) view;
    view = finder.findRequiredView(source, R.id.view_tollbar_lr_tou, "field 'view_tollbar_lr_tou'");
    // castView checks the found view against RelativeLayout and reuses the same description in its
    // error, so a layout change that swaps the widget type is reported by field name.
    target.view_tollbar_lr_tou = (RelativeLayout) finder.castView(view, R.id.view_tollbar_lr_tou, "field 'view_tollbar_lr_tou'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = (LinearLayout) finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.localfun_screen_refresh, "field 'localfun_screen_refresh'");
    target.localfun_screen_refresh = (PullToRefreshLayout) finder.castView(view, R.id.localfun_screen_refresh, "field 'localfun_screen_refresh'");
    view = finder.findRequiredView(source, R.id.localfun_screen_search_list, "field 'localfun_screen_search_list'");
    target.localfun_screen_search_list = (PullableListView) finder.castView(view, R.id.localfun_screen_search_list, "field 'localfun_screen_search_list'");
    view = finder.findRequiredView(source, R.id.localfun_screen_menu, "field 'localfun_screen_menu'");
    target.localfun_screen_menu = (DropDownMenu) finder.castView(view, R.id.localfun_screen_menu, "field 'localfun_screen_menu'");
    view = finder.findRequiredView(source, R.id.localfun_screen_loading, "field 'localfun_screen_loading'");
    target.localfun_screen_loading = (LoadingLayout) finder.castView(view, R.id.localfun_screen_loading, "field 'localfun_screen_loading'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields that bind set, in the same order, so a field added to bind needs
    // its matching line here.
    target.localfun_screen_view_top = null;
    target.view_tollbar_lr_tou = null;
    target.iv_left = null;
    target.tv_title = null;
    target.localfun_screen_refresh = null;
    target.localfun_screen_search_list = null;
    target.localfun_screen_menu = null;
    target.localfun_screen_loading = null;
  }
}
