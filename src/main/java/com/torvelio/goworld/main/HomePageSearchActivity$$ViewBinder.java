/*
 * Binds the search activity's eleven view fields to their layout ids and clears them again. bind
 * looks up each id with findRequiredView, which fails with a message built from the field
 * description when the view is absent. It then casts the view with castView to the field's
 * declared type, so a layout whose view has a different class also fails here rather than later.
 * unbind sets the same eleven fields back to null.
 */
package com.torvelio.goworld.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;
import com.torvelio.goworld.statelayout.LoadingLayout;
import com.torvelio.goworld.widgets.HorFlowLayout;

/**
 * Generic over T so a subclass of the activity can use this binder; it assigns the fields
 * directly, so they must stay non-private and in this package.
 */
public class HomePageSearchActivity$$ViewBinder<T extends HomePageSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines finds one required view and casts it. The description string names the
   * target field, and that name is what appears in the error when the id is absent from the
   * inflated layout or the view has the wrong type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each find is immediately followed by its cast, so it
    // never carries a stale view into the next field.
    View view;
    view = finder.findRequiredView(source, R.id.tourism_search_lr_left, "field 'tourism_search_lr_left'");
    target.tourism_search_lr_left = (LinearLayout) finder.castView(view, R.id.tourism_search_lr_left, "field 'tourism_search_lr_left'");
    view = finder.findRequiredView(source, R.id.tourism_search_ed, "field 'tourism_search_ed'");
    target.tourism_search_ed = (EditText) finder.castView(view, R.id.tourism_search_ed, "field 'tourism_search_ed'");
    view = finder.findRequiredView(source, R.id.tourism_search_lr_sousuo, "field 'tourism_search_lr_sousuo'");
    target.tourism_search_lr_sousuo = (LinearLayout) finder.castView(view, R.id.tourism_search_lr_sousuo, "field 'tourism_search_lr_sousuo'");
    view = finder.findRequiredView(source, R.id.home_page_search_list, "field 'home_page_search_list'");
    target.home_page_search_list = (ListView) finder.castView(view, R.id.home_page_search_list, "field 'home_page_search_list'");
    view = finder.findRequiredView(source, R.id.home_page_scroll, "field 'home_page_scroll'");
    target.home_page_scroll = (ScrollView) finder.castView(view, R.id.home_page_scroll, "field 'home_page_scroll'");
    view = finder.findRequiredView(source, R.id.home_page_lr_history, "field 'home_page_lr_history'");
    target.home_page_lr_history = (LinearLayout) finder.castView(view, R.id.home_page_lr_history, "field 'home_page_lr_history'");
    view = finder.findRequiredView(source, R.id.home_page_search_load, "field 'home_page_search_load'");
    target.home_page_search_load = (LoadingLayout) finder.castView(view, R.id.home_page_search_load, "field 'home_page_search_load'");
    view = finder.findRequiredView(source, R.id.home_page_img_history_delete, "field 'home_page_img_history_delete'");
    target.home_page_img_history_delete = (ImageView) finder.castView(view, R.id.home_page_img_history_delete, "field 'home_page_img_history_delete'");
    // The layout id (with its double underscore) and the field name differ here. Renaming either
    // one means updating this id, the description string and the assignment together.
    view = finder.findRequiredView(source, R.id.home_page_search__history_flow_layout, "field 'history_flow_layout'");
    target.history_flow_layout = (HorFlowLayout) finder.castView(view, R.id.home_page_search__history_flow_layout, "field 'history_flow_layout'");
    view = finder.findRequiredView(source, R.id.home_page_lr_new, "field 'home_page_lr_new'");
    target.home_page_lr_new = (LinearLayout) finder.castView(view, R.id.home_page_lr_new, "field 'home_page_lr_new'");
    view = finder.findRequiredView(source, R.id.home_page_search_new_flow_layout, "field 'new_flow_layout'");
    target.new_flow_layout = (HorFlowLayout) finder.castView(view, R.id.home_page_search_new_flow_layout, "field 'new_flow_layout'");
  }

  /**
   * Nulls every field that bind set, so the activity keeps no view references afterwards; any code
   * that runs after this and reads these fields sees null.
   */
  @Override
  public void unbind(T target) {
    target.tourism_search_lr_left = null;
    target.tourism_search_ed = null;
    target.tourism_search_lr_sousuo = null;
    target.home_page_search_list = null;
    target.home_page_scroll = null;
    target.home_page_lr_history = null;
    target.home_page_search_load = null;
    target.home_page_img_history_delete = null;
    target.history_flow_layout = null;
    target.home_page_lr_new = null;
    target.new_flow_layout = null;
  }
}
