/*
 * Fills the five view fields of HotelOrderPaymentActivity from its layout when bound, and clears
 * them again when unbound. Each field is looked up by its id with findRequiredView, which throws
 * with the quoted field name if the layout lacks that id. castView then checks that the view has
 * the expected widget type.
 */
package com.torvelio.goworld.hotel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

/**
 * T is the activity itself, so bind and unbind write straight into its package-visible fields.
 */
public class HotelOrderPaymentActivity$$ViewBinder<T extends HotelOrderPaymentActivity> implements ButterKnife.ViewBinder<T> {

  public HotelOrderPaymentActivity$$ViewBinder() {
  }

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Lookups run in field order, and each is independent, so the first missing id stops binding
    // with an error naming that field.
    target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.iv_left = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'"), R.id.iv_left, "field 'iv_left'");
    target.view_bottom_text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.view_bottom_text, "field 'view_bottom_text'"), R.id.view_bottom_text, "field 'view_bottom_text'");
    target.view_bottom_price_tv_number = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.view_bottom_price_tv_number, "field 'view_bottom_price_tv_number'"), R.id.view_bottom_price_tv_number, "field 'view_bottom_price_tv_number'");
    target.orderpayment_radiogroup = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.orderpayment_radiogroup, "field 'orderpayment_radiogroup'"), R.id.orderpayment_radiogroup, "field 'orderpayment_radiogroup'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references after unbinding keeps the activity from holding its old views.
    target.tv_title = null;
    target.iv_left = null;
    target.view_bottom_text = null;
    target.view_bottom_price_tv_number = null;
    target.orderpayment_radiogroup = null;
  }
}
