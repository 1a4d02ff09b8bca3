/*
 * Binds the seven annotated view fields of AddressManagementActivity to views found by resource id
 * in the given source, and clears them again on unbind. Each lookup uses findRequiredView, so a
 * missing id fails binding with an exception that names the field. castView fails on a type
 * mismatch, for example if address_management_list is not a PullableListView.
 */
package com.torvelio.goworld.greenmall;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class AddressManagementActivity$$ViewBinder<T extends AddressManagementActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title and back-button ids are the same ones bound for the add-address screen, so both
    // layouts must define them.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.lr_right, "field 'lr_right'");
    target.lr_right = finder.castView(view, R.id.lr_right, "field 'lr_right'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right'");
    target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'");
    view = finder.findRequiredView(source, R.id.address_management_rl, "field 'address_management_rl'");
    target.address_management_rl = finder.castView(view, R.id.address_management_rl, "field 'address_management_rl'");
    view = finder.findRequiredView(source, R.id.address_management_tv_button, "field 'address_management_tv_button'");
    target.address_management_tv_button = finder.castView(view, R.id.address_management_tv_button, "field 'address_management_tv_button'");
    view = finder.findRequiredView(source, R.id.address_management_list, "field 'address_management_list'");
    target.address_management_list = finder.castView(view, R.id.address_management_list, "field 'address_management_list'");
  }

  @Override public void unbind(T target) {
    // Nulls the same seven fields bound above, so the activity stops referencing views after
    // unbinding; keep this list in step with bind.
    target.tv_title = null;
    target.iv_left = null;
    target.lr_right = null;
    target.iv_right = null;
    target.address_management_rl = null;
    target.address_management_tv_button = null;
    target.address_management_list = null;
  }
}
