/*
 * Connects each view field of the group-purchase detail activity to the view with the same
 * resource ID in its layout, and clears those fields again. bind does one required lookup and one
 * typed cast per field, reusing a single local View, and fills twenty-two fields in the order the
 * activity declares them. unbind sets the same twenty-two fields to null. The binder writes the
 * target's fields directly, so it has to sit in the activity's package and those fields must not
 * be private.
 */
package com.torvelio.goworld.localfun;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableScrollView;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;

/**
 * The type parameter accepts the activity or any subclass of it, so one binder serves both; the
 * library's bind and unbind calls reach it through the ButterKnife.ViewBinder contract.
 */
public class LocalFunGroupPurchaseDetailActivity$$ViewBinder<T extends com.torvelio.goworld.localfun.LocalFunGroupPurchaseDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every field goes through findRequiredView, so a layout without one of these IDs makes binding
   * stop at the first missing view instead of leaving that field null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable carries each found view from its lookup to the cast on the next line;
    // it holds nothing from one pair to the next.
    View view;
    // The quoted text is used only in the failure message, to name the field that could not be
    // found or cast, so keep it in step with the field name when renaming.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    // castView checks the found view against the declared field type, so if iv_left in the layout
    // stops being a LinearLayout, binding fails here rather than at first use.
    target.iv_left = (LinearLayout) finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right'");
    target.iv_right = (ImageView) finder.castView(view, R.id.iv_right, "field 'iv_right'");
    view = finder.findRequiredView(source, R.id.lr_right, "field 'lr_right'");
    target.lr_right = (LinearLayout) finder.castView(view, R.id.lr_right, "field 'lr_right'");
    view = finder.findRequiredView(source, R.id.localfun_grouppurchase_detail_topimg, "field 'localfun_grouppurchase_detail_topimg'");
    target.localfun_grouppurchase_detail_topimg = (ImageView) finder.castView(view, R.id.localfun_grouppurchase_detail_topimg, "field 'localfun_grouppurchase_detail_topimg'");
    // The casts to the project's own widget types only succeed if the layout declares that exact
    // widget class or a subclass of it.
    view = finder.findRequiredView(source, R.id.localfun_grouppurchase_detail_pullrefresh, "field 'localfun_grouppurchase_detail_pullrefresh'");
    target.localfun_grouppurchase_detail_pullrefresh = (PullToRefreshLayout) finder.castView(view, R.id.localfun_grouppurchase_detail_pullrefresh, "field 'localfun_grouppurchase_detail_pullrefresh'");
    view = finder.findRequiredView(source, R.id.localfun_grouppurchase_detail_pullscroll, "field 'localfun_grouppurchase_detail_pullscroll'");
    target.localfun_grouppurchase_detail_pullscroll = (PullableScrollView) finder.castView(view, R.id.localfun_grouppurchase_detail_pullscroll, "field 'localfun_grouppurchase_detail_pullscroll'");
    view = finder.findRequiredView(source, R.id.localfun_grouppurchase_detail_img_top, "field 'localfun_grouppurchase_detail_img_top'");
    target.localfun_grouppurchase_detail_img_top = (ColorFilterImageView) finder.castView(view, R.id.localfun_grouppurchase_detail_img_top, "field 'localfun_grouppurchase_detail_img_top'");
    view = finder.findRequiredView(source, R.id.localfun_grouppurchase_detail_lr_phone, "field 'localfun_grouppurchase_detail_lr_phone'");
    target.localfun_grouppurchase_detail_lr_phone = (LinearLayout) finder.castView(view, R.id.localfun_grouppurchase_detail_lr_phone, "field 'localfun_grouppurchase_detail_lr_phone'");
    view = finder.findRequiredView(source, R.id.localfun_grouppurchase_detail_lr_collect, "field 'localfun_grouppurchase_detail_lr_collect'");
    target.localfun_grouppurchase_detail_lr_collect = (LinearLayout) finder.castView(view, R.id.localfun_grouppurchase_detail_lr_collect, "field 'localfun_grouppurchase_detail_lr_collect'");
    view = finder.findRequiredView(source, R.id.localfun_grouppurchase_detail_img_collect, "field 'localfun_grouppurchase_detail_img_collect'");
    target.localfun_grouppurchase_detail_img_collect = (ImageView) finder.castView(view, R.id.localfun_grouppurchase_detail_img_collect, "field 'localfun_grouppurchase_detail_img_collect'");
    view = finder.findRequiredView(source, R.id.localfun_grouppurchase_detail_lr_address, "field 'localfun_grouppurchase_detail_lr_address'");
    target.localfun_grouppurchase_detail_lr_address = (LinearLayout) finder.castView(view, R.id.localfun_grouppurchase_detail_lr_address, "field 'localfun_grouppurchase_detail_lr_address'");
    view = finder.findRequiredView(source, R.id.localfun_grouppurchase_detail_tv_address, "field 'localfun_grouppurchase_detail_tv_address'");
    target.localfun_grouppurchase_detail_tv_address = (TextView) finder.castView(view, R.id.localfun_grouppurchase_detail_tv_address, "field 'localfun_grouppurchase_detail_tv_address'");
    view = finder.findRequiredView(source, R.id.localfun_grouppurchase_detail_lr_timer, "field 'localfun_grouppurchase_detail_lr_timer'");
    target.localfun_grouppurchase_detail_lr_timer = (LinearLayout) finder.castView(view, R.id.localfun_grouppurchase_detail_lr_timer, "field 'localfun_grouppurchase_detail_lr_timer'");
    view = finder.findRequiredView(source, R.id.localfun_grouppurchase_detail_tv_timer, "field 'localfun_grouppurchase_detail_tv_timer'");
    target.localfun_grouppurchase_detail_tv_timer = (TextView) finder.castView(view, R.id.localfun_grouppurchase_detail_tv_timer, "field 'localfun_grouppurchase_detail_tv_timer'");
    view = finder.findRequiredView(source, R.id.localfun_grouppurchase_detail_lr_gmxz, "field 'localfun_grouppurchase_detail_lr_gmxz'");
    target.localfun_grouppurchase_detail_lr_gmxz = (LinearLayout) finder.castView(view, R.id.localfun_grouppurchase_detail_lr_gmxz, "field 'localfun_grouppurchase_detail_lr_gmxz'");
    view = finder.findRequiredView(source, R.id.localfun_grouppurchase_detail_lr_ykpj, "field 'localfun_grouppurchase_detail_lr_ykpj'");
    target.localfun_grouppurchase_detail_lr_ykpj = (LinearLayout) finder.castView(view, R.id.localfun_grouppurchase_detail_lr_ykpj, "field 'localfun_grouppurchase_detail_lr_ykpj'");
    view = finder.findRequiredView(source, R.id.localfun_grouppurchase_detail_tv_cktw, "field 'localfun_grouppurchase_detail_tv_cktw'");
    target.localfun_grouppurchase_detail_tv_cktw = (TextView) finder.castView(view, R.id.localfun_grouppurchase_detail_tv_cktw, "field 'localfun_grouppurchase_detail_tv_cktw'");
    // This ID has no screen prefix and is looked up under R.id.view_list_ty exactly as written;
    // the cast requires the layout to use ScrollListView.
    view = finder.findRequiredView(source, R.id.view_list_ty, "field 'view_list_ty'");
    target.view_list_ty = (ScrollListView) finder.castView(view, R.id.view_list_ty, "field 'view_list_ty'");
    view = finder.findRequiredView(source, R.id.localfun_grouppurchase_detail_tv_price, "field 'localfun_grouppurchase_detail_tv_price'");
    target.localfun_grouppurchase_detail_tv_price = (TextView) finder.castView(view, R.id.localfun_grouppurchase_detail_tv_price, "field 'localfun_grouppurchase_detail_tv_price'");
    view = finder.findRequiredView(source, R.id.localfun_grouppurchase_detail_tv_msjprice, "field 'localfun_grouppurchase_detail_tv_msjprice'");
    target.localfun_grouppurchase_detail_tv_msjprice = (TextView) finder.castView(view, R.id.localfun_grouppurchase_detail_tv_msjprice, "field 'localfun_grouppurchase_detail_tv_msjprice'");
    view = finder.findRequiredView(source, R.id.localfun_grouppurchase_detail_tv_ljqg, "field 'localfun_grouppurchase_detail_tv_ljqg'");
    target.localfun_grouppurchase_detail_tv_ljqg = (TextView) finder.castView(view, R.id.localfun_grouppurchase_detail_tv_ljqg, "field 'localfun_grouppurchase_detail_tv_ljqg'");
  }

  /**
   * Drops each reference that bind set, so the target no longer holds its views; listeners the
   * activity attached to those views are left as they are.
   */
  @Override
  public void unbind(T target) {
    target.iv_left = null;
    target.tv_title = null;
    target.iv_right = null;
    target.lr_right = null;
    target.localfun_grouppurchase_detail_topimg = null;
    target.localfun_grouppurchase_detail_pullrefresh = null;
    target.localfun_grouppurchase_detail_pullscroll = null;
    target.localfun_grouppurchase_detail_img_top = null;
    target.localfun_grouppurchase_detail_lr_phone = null;
    target.localfun_grouppurchase_detail_lr_collect = null;
    target.localfun_grouppurchase_detail_img_collect = null;
    target.localfun_grouppurchase_detail_lr_address = null;
    target.localfun_grouppurchase_detail_tv_address = null;
    target.localfun_grouppurchase_detail_lr_timer = null;
    target.localfun_grouppurchase_detail_tv_timer = null;
    target.localfun_grouppurchase_detail_lr_gmxz = null;
    target.localfun_grouppurchase_detail_lr_ykpj = null;
    target.localfun_grouppurchase_detail_tv_cktw = null;
    target.view_list_ty = null;
    target.localfun_grouppurchase_detail_tv_price = null;
    target.localfun_grouppurchase_detail_tv_msjprice = null;
    // A field added to bind needs a matching null assignment in this method, or that view stays
    // referenced after unbinding.
    target.localfun_grouppurchase_detail_tv_ljqg = null;
  }
}
