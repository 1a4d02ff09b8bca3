/*
 * Binds the ListView at view_list_ty to the fragment's evaluation_list field and nulls it on
 * unbind; a missing id or another view type stops binding.
 */
package com.torvelio.goworld.greenmall;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class GreenAllEvaFragment$$ViewBinder<T extends GreenAllEvaFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_list_ty, "field 'evaluation_list'");
    target.evaluation_list = (ListView) finder.castView(view, R.id.view_list_ty, "field 'evaluation_list'");
  }

  @Override
  public void unbind(T target) {
    target.evaluation_list = null;
  }
}
