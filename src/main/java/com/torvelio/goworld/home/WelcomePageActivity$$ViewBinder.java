/*
 * Binds the activity's image view: bind looks up the required view with id welcome_page_img in
 * source and casts it into the target field, and unbind clears that field.
 */
package com.torvelio.goworld.home;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.torvelio.goworld.R;

public class WelcomePageActivity$$ViewBinder<T extends WelcomePageActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the field in its message, when the layout has no view with
    // this id.
    view = finder.findRequiredView(source, R.id.welcome_page_img, "field 'welcome_page_img'");
    target.welcome_page_img = finder.castView(view, R.id.welcome_page_img, "field 'welcome_page_img'");
  }

  @Override public void unbind(T target) {
    target.welcome_page_img = null;
  }
}
