/*
 * Looks up six required views in a source by resource id, casts each to its widget type and stores
 * it in the matching field of the search activity; unbind clears the same six fields. bind has to
 * run before the activity uses those fields.
 */
package com.torvelio.goworld.localfun;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.statelayout.LoadingLayout;

public class LocalFunSearchActivity$$ViewBinder<T extends LocalFunSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused to hold each looked-up view until it is cast and stored.
    View view;
    // The description string passed with each lookup names the target field rather than the id,
    // e.g. localfun_screen_refresh for the localfun_search_refresh view, so it identifies the
    // field when a lookup or cast fails.
    view = finder.findRequiredView(source, R.id.localfun_search_left, "field 'localfun_search_left'");
    target.localfun_search_left = (LinearLayout) finder.castView(view, R.id.localfun_search_left, "field 'localfun_search_left'");
    view = finder.findRequiredView(source, R.id.localfun_search_ed, "field 'localfun_search_ed'");
    target.localfun_search_ed = (EditText) finder.castView(view, R.id.localfun_search_ed, "field 'localfun_search_ed'");
    view = finder.findRequiredView(source, R.id.localfun_search_lr_sousuo, "field 'localfun_search_lr_sousuo'");
    target.localfun_search_lr_sousuo = (LinearLayout) finder.castView(view, R.id.localfun_search_lr_sousuo, "field 'localfun_search_lr_sousuo'");
    view = finder.findRequiredView(source, R.id.localfun_search_refresh, "field 'localfun_screen_refresh'");
    target.localfun_screen_refresh = (PullToRefreshLayout) finder.castView(view, R.id.localfun_search_refresh, "field 'localfun_screen_refresh'");
    view = finder.findRequiredView(source, R.id.localfun_search_list, "field 'localfun_screen_search_list'");
    target.localfun_screen_search_list = (PullableListView) finder.castView(view, R.id.localfun_search_list, "field 'localfun_screen_search_list'");
    view = finder.findRequiredView(source, R.id.localfun_search_loadinglayout, "field 'localfun_search_loadinglayout'");
    target.localfun_search_loadinglayout = (LoadingLayout) finder.castView(view, R.id.localfun_search_loadinglayout, "field 'localfun_search_loadinglayout'");
  }

  /**
   * Setting every bound field back to null releases the views; the activity's handler checks the
   * refresh layout and loading layout for null before using them.
   */
  @Override
  public void unbind(T target) {
    target.localfun_search_left = null;
    target.localfun_search_ed = null;
    target.localfun_search_lr_sousuo = null;
    target.localfun_screen_refresh = null;
    target.localfun_screen_search_list = null;
    target.localfun_search_loadinglayout = null;
  }
}
