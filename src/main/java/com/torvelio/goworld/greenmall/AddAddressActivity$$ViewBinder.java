/*
 * Connects AddAddressActivity's annotated view fields to the views of its layout and releases them
 * again. ButterKnife calls bind with a Finder and a source, which is the activity or a root view.
 * For each of the ten fields, bind looks the view up by resource id and casts it to the field's
 * declared type. unbind nulls the same ten fields, so the activity no longer holds references to
 * its views.
 */
package com.torvelio.goworld.greenmall;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class AddAddressActivity$$ViewBinder<T extends AddAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field if the layout lacks the id, so
    // every view bound here must exist in the layout. castView likewise fails if the view's class
    // does not match the field type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.add_address_tv_bc, "field 'add_address_tv_bc'");
    target.add_address_tv_bc = finder.castView(view, R.id.add_address_tv_bc, "field 'add_address_tv_bc'");
    view = finder.findRequiredView(source, R.id.add_address_et_shr, "field 'add_address_et_shr'");
    target.add_address_et_shr = finder.castView(view, R.id.add_address_et_shr, "field 'add_address_et_shr'");
    view = finder.findRequiredView(source, R.id.add_address_et_lxdh, "field 'add_address_et_lxdh'");
    target.add_address_et_lxdh = finder.castView(view, R.id.add_address_et_lxdh, "field 'add_address_et_lxdh'");
    view = finder.findRequiredView(source, R.id.add_address_et_shdz, "field 'add_address_et_shdz'");
    target.add_address_et_shdz = finder.castView(view, R.id.add_address_et_shdz, "field 'add_address_et_shdz'");
    view = finder.findRequiredView(source, R.id.add_address_ll_swmrdz, "field 'add_address_ll_swmrdz'");
    target.add_address_ll_swmrdz = finder.castView(view, R.id.add_address_ll_swmrdz, "field 'add_address_ll_swmrdz'");
    view = finder.findRequiredView(source, R.id.add_address_cb_mrdz, "field 'add_address_cb_mrdz'");
    target.add_address_cb_mrdz = finder.castView(view, R.id.add_address_cb_mrdz, "field 'add_address_cb_mrdz'");
    view = finder.findRequiredView(source, R.id.add_address_lr_xzdq, "field 'add_address_lr_xzdq'");
    target.add_address_lr_xzdq = finder.castView(view, R.id.add_address_lr_xzdq, "field 'add_address_lr_xzdq'");
    view = finder.findRequiredView(source, R.id.add_address_tv_szdq, "field 'add_address_tv_szdq'");
    target.add_address_tv_szdq = finder.castView(view, R.id.add_address_tv_szdq, "field 'add_address_tv_szdq'");
  }

  @Override public void unbind(T target) {
    // Clears every field that bind sets; any field added to bind must also be cleared here.
    target.tv_title = null;
    target.iv_left = null;
    target.add_address_tv_bc = null;
    target.add_address_et_shr = null;
    target.add_address_et_lxdh = null;
    target.add_address_et_shdz = null;
    target.add_address_ll_swmrdz = null;
    target.add_address_cb_mrdz = null;
    target.add_address_lr_xzdq = null;
    target.add_address_tv_szdq = null;
  }
}
