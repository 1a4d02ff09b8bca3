/*
 * ButterKnife binder for BadFragment: bind fetches the required R.id.view_list_ty view, casts it
 * into evaluation_list, and unbind clears that field again.
 */
package com.torvelio.goworld.greenmall;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class BadFragment$$ViewBinder<T extends BadFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_list_ty, "field 'evaluation_list'");
    target.evaluation_list = finder.castView(view, R.id.view_list_ty, "field 'evaluation_list'");
  }

  @Override
  public void unbind(T target) {
    target.evaluation_list = null;
  }
}
