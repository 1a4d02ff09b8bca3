/*
 * Binds the fragment's evaluation_list field to the view with id order_list through the
 * ButterKnife Finder, and sets the field back to null on unbind. The quoted label names the field,
 * not the id.
 */
package com.torvelio.goworld.greenmall;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class WaitingDeliveryOrderFragment$$ViewBinder<T extends WaitingDeliveryOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_list, "field 'evaluation_list'");
    target.evaluation_list = (ListView) finder.castView(view, R.id.order_list, "field 'evaluation_list'");
  }

  @Override public void unbind(T target) {
    target.evaluation_list = null;
  }
}
