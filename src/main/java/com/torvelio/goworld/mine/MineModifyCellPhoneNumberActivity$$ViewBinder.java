/*
 * Binds the seven views of the change-phone screen to MineModifyCellPhoneNumberActivity's fields
 * and releases them. bind fetches each id from source with findRequiredView, which fails when the
 * id is absent, and casts it to the field's type. The two entry fields must therefore be EditText,
 * and the other five must be the TextView or LinearLayout declared. unbind nulls all seven fields,
 * leaving the activity without view references.
 */
package com.torvelio.goworld.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.torvelio.goworld.R;

public class MineModifyCellPhoneNumberActivity$$ViewBinder<T extends MineModifyCellPhoneNumberActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = (LinearLayout) finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.modify_cell_phone_number_tv_bc, "field 'modify_cell_phone_number_tv_bc'");
    target.modify_cell_phone_number_tv_bc = (TextView) finder.castView(view, R.id.modify_cell_phone_number_tv_bc, "field 'modify_cell_phone_number_tv_bc'");
    view = finder.findRequiredView(source, R.id.modify_cell_phone_number_tv_sjh, "field 'modify_cell_phone_number_tv_sjh'");
    target.modify_cell_phone_number_tv_sjh = (TextView) finder.castView(view, R.id.modify_cell_phone_number_tv_sjh, "field 'modify_cell_phone_number_tv_sjh'");
    // The new number and the code are read from these two EditText fields when the save and
    // get-code taps run.
    view = finder.findRequiredView(source, R.id.modify_cell_phone_number_et_newsjh, "field 'modify_cell_phone_number_et_newsjh'");
    target.modify_cell_phone_number_et_newsjh = (EditText) finder.castView(view, R.id.modify_cell_phone_number_et_newsjh, "field 'modify_cell_phone_number_et_newsjh'");
    view = finder.findRequiredView(source, R.id.modify_cell_phone_number_et_sryzm, "field 'modify_cell_phone_number_et_sryzm'");
    target.modify_cell_phone_number_et_sryzm = (EditText) finder.castView(view, R.id.modify_cell_phone_number_et_sryzm, "field 'modify_cell_phone_number_et_sryzm'");
    // Bound as a plain TextView; the activity attaches the click that requests a code.
    view = finder.findRequiredView(source, R.id.modify_cell_phone_number_tv_hqyzm, "field 'modify_cell_phone_number_tv_hqyzm'");
    target.modify_cell_phone_number_tv_hqyzm = (TextView) finder.castView(view, R.id.modify_cell_phone_number_tv_hqyzm, "field 'modify_cell_phone_number_tv_hqyzm'");
  }

  @Override
  public void unbind(T target) {
    // Clears the fields in the order they were bound; no click handler that reads them may run
    // after this.
    target.tv_title = null;
    target.iv_left = null;
    target.modify_cell_phone_number_tv_bc = null;
    target.modify_cell_phone_number_tv_sjh = null;
    target.modify_cell_phone_number_et_newsjh = null;
    target.modify_cell_phone_number_et_sryzm = null;
    target.modify_cell_phone_number_tv_hqyzm = null;
  }
}
