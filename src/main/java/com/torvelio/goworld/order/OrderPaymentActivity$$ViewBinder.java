/*
 * Connects five view fields of an OrderPaymentActivity to the views with matching ids, and clears
 * them again. bind finds each view in the source, casts it to the field's type and assigns it.
 * unbind nulls the same five fields.
 */
package com.torvelio.goworld.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class OrderPaymentActivity$$ViewBinder<T extends OrderPaymentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is bound by a required lookup followed by a cast. A missing id or a view of another
   * type stops binding at that field, and the quoted name identifies which field failed.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = (LinearLayout) finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.view_bottom_text, "field 'view_bottom_text'");
    target.view_bottom_text = (TextView) finder.castView(view, R.id.view_bottom_text, "field 'view_bottom_text'");
    view = finder.findRequiredView(source, R.id.orderpayment_radiogroup, "field 'orderpayment_radiogroup'");
    target.orderpayment_radiogroup = (RadioGroup) finder.castView(view, R.id.orderpayment_radiogroup, "field 'orderpayment_radiogroup'");
    view = finder.findRequiredView(source, R.id.view_bottom_price_tv_number, "field 'view_bottom_price_tv_number'");
    target.view_bottom_price_tv_number = (TextView) finder.castView(view, R.id.view_bottom_price_tv_number, "field 'view_bottom_price_tv_number'");
  }

  /**
   * Drops the references to the same five views that bind assigned.
   */
  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
    target.view_bottom_text = null;
    target.orderpayment_radiogroup = null;
    target.view_bottom_price_tv_number = null;
  }
}
