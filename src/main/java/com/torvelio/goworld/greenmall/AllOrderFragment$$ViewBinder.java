/*
 * ButterKnife binder for AllOrderFragment: bind looks up the required R.id.order_list view in the
 * source, casts it and stores it in evaluation_list, and unbind sets that field back to null.
 */
package com.torvelio.goworld.greenmall;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class AllOrderFragment$$ViewBinder<T extends AllOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_list, "field 'evaluation_list'");
    target.evaluation_list = finder.castView(view, R.id.order_list, "field 'evaluation_list'");
  }

  @Override
  public void unbind(T target) {
    target.evaluation_list = null;
  }
}
