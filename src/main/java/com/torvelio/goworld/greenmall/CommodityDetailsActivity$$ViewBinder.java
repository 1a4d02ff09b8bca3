/*
 * Connects the detail screen's annotated fields to the views in its inflated layout. bind goes
 * through a fixed list of 34 resource ids. For each one it finds the view in source through the
 * Finder, casts it to the field's declared type and stores it on the target. unbind sets those
 * same 34 fields back to null, so every view field reads null after it runs. Because the type
 * parameter is bounded by CommodityDetailsActivity, one binder serves that activity and any
 * subclass of it.
 */
package com.torvelio.goworld.greenmall;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

// Generated code from Butter Knife. Do not modify!
public class CommodityDetailsActivity$$ViewBinder<T extends CommodityDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup and its cast are paired on one id, and the order of the pairs matches the order
   * unbind clears them. Butter Knife's findRequiredView fails with the description string when the
   * id is absent from source. So renaming a layout id or a field means changing both the R.id
   * reference and the quoted field name here. If you don't, the error message names the wrong
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for every lookup. The description passed to castView is the
    // same as the one passed to findRequiredView, so a type mismatch reports the same field name
    // as a missing view.
    view = finder.findRequiredView(source, R.id.commodity_detail_lr_dingbu, "field 'commodity_detail_lr_dingbu'");
    target.commodity_detail_lr_dingbu = finder.castView(view, R.id.commodity_detail_lr_dingbu, "field 'commodity_detail_lr_dingbu'");
    view = finder.findRequiredView(source, R.id.commodity_detail_sticknl, "field 'commodity_detail_sticknl'");
    target.commodity_detail_sticknl = finder.castView(view, R.id.commodity_detail_sticknl, "field 'commodity_detail_sticknl'");
    view = finder.findRequiredView(source, R.id.commodity_detail_lr_back, "field 'commodity_detail_lr_back'");
    target.commodity_detail_lr_back = finder.castView(view, R.id.commodity_detail_lr_back, "field 'commodity_detail_lr_back'");
    view = finder.findRequiredView(source, R.id.commodity_detail_lr_shopcard, "field 'commodity_detail_lr_shopcard'");
    target.commodity_detail_lr_shopcard = finder.castView(view, R.id.commodity_detail_lr_shopcard, "field 'commodity_detail_lr_shopcard'");
    view = finder.findRequiredView(source, R.id.commodity_detail_fl, "field 'commodity_detail_fl'");
    target.commodity_detail_fl = finder.castView(view, R.id.commodity_detail_fl, "field 'commodity_detail_fl'");
    view = finder.findRequiredView(source, R.id.commodity_detail_lr_xzgg, "field 'commodity_detail_lr_xzgg'");
    target.commodity_detail_lr_xzgg = finder.castView(view, R.id.commodity_detail_lr_xzgg, "field 'commodity_detail_lr_xzgg'");
    view = finder.findRequiredView(source, R.id.commodity_detail_top_timer, "field 'commodity_detail_top_timer'");
    target.commodity_detail_top_timer = finder.castView(view, R.id.commodity_detail_top_timer, "field 'commodity_detail_top_timer'");
    // The field name and the layout id differ here: the field header is filled from R.id.top_vp.
    // Searching the layout for "header" will not find this view.
    view = finder.findRequiredView(source, R.id.top_vp, "field 'header'");
    target.header = finder.castView(view, R.id.top_vp, "field 'header'");
    // The tab strip and the pager are taken from the sticky nav layout's indicator and viewpager
    // ids rather than from commodity-named ids. The field names and ids must stay paired as
    // written.
    view = finder.findRequiredView(source, R.id.id_stickynavlayout_indicator, "field 'commod_detail_bottom_tablayout'");
    target.commod_detail_bottom_tablayout = finder.castView(view, R.id.id_stickynavlayout_indicator, "field 'commod_detail_bottom_tablayout'");
    view = finder.findRequiredView(source, R.id.id_stickynavlayout_viewpager, "field 'commod_detail_bottom_viewpager'");
    target.commod_detail_bottom_viewpager = finder.castView(view, R.id.id_stickynavlayout_viewpager, "field 'commod_detail_bottom_viewpager'");
    view = finder.findRequiredView(source, R.id.commodity_detail_lr_share, "field 'commodity_detail_lr_share'");
    target.commodity_detail_lr_share = finder.castView(view, R.id.commodity_detail_lr_share, "field 'commodity_detail_lr_share'");
    view = finder.findRequiredView(source, R.id.commodity_detail_bottom_tv_ljqg, "field 'commodity_detail_bottom_tv_ljqg'");
    target.commodity_detail_bottom_tv_ljqg = finder.castView(view, R.id.commodity_detail_bottom_tv_ljqg, "field 'commodity_detail_bottom_tv_ljqg'");
    view = finder.findRequiredView(source, R.id.commodity_detail_bottom_tv_addcard, "field 'commodity_detail_bottom_tv_addcard'");
    target.commodity_detail_bottom_tv_addcard = finder.castView(view, R.id.commodity_detail_bottom_tv_addcard, "field 'commodity_detail_bottom_tv_addcard'");
    view = finder.findRequiredView(source, R.id.commodity_detail_bottom_lr_ddh, "field 'commodity_detail_bottom_lr_ddh'");
    target.commodity_detail_bottom_lr_ddh = finder.castView(view, R.id.commodity_detail_bottom_lr_ddh, "field 'commodity_detail_bottom_lr_ddh'");
    view = finder.findRequiredView(source, R.id.commodity_detail_bottom_lr_sc, "field 'commodity_detail_bottom_lr_sc'");
    target.commodity_detail_bottom_lr_sc = finder.castView(view, R.id.commodity_detail_bottom_lr_sc, "field 'commodity_detail_bottom_lr_sc'");
    view = finder.findRequiredView(source, R.id.commodity_detail_bottom_img_sc, "field 'commodity_detail_bottom_img_sc'");
    target.commodity_detail_bottom_img_sc = finder.castView(view, R.id.commodity_detail_bottom_img_sc, "field 'commodity_detail_bottom_img_sc'");
    // This is the only binding without a cast, because the field is declared as plain View. The
    // found view is stored directly.
    view = finder.findRequiredView(source, R.id.commodity_detail_view_jiange, "field 'commodity_detail_view_jiange'");
    target.commodity_detail_view_jiange = view;
    view = finder.findRequiredView(source, R.id.commodity_detail_lr_tuangou, "field 'commodity_detail_lr_tuangou'");
    target.commodity_detail_lr_tuangou = finder.castView(view, R.id.commodity_detail_lr_tuangou, "field 'commodity_detail_lr_tuangou'");
    view = finder.findRequiredView(source, R.id.commodity_detail_tv_tgprice, "field 'commodity_detail_tv_tgprice'");
    target.commodity_detail_tv_tgprice = finder.castView(view, R.id.commodity_detail_tv_tgprice, "field 'commodity_detail_tv_tgprice'");
    view = finder.findRequiredView(source, R.id.commodity_detail_tv_price, "field 'commodity_detail_tv_price'");
    target.commodity_detail_tv_price = finder.castView(view, R.id.commodity_detail_tv_price, "field 'commodity_detail_tv_price'");
    view = finder.findRequiredView(source, R.id.commod_detail_tuangou_tv_yprice, "field 'commod_detail_tuangou_tv_yprice'");
    target.commod_detail_tuangou_tv_yprice = finder.castView(view, R.id.commod_detail_tuangou_tv_yprice, "field 'commod_detail_tuangou_tv_yprice'");
    view = finder.findRequiredView(source, R.id.commodity_detail_tv_title, "field 'commodity_detail_tv_title'");
    target.commodity_detail_tv_title = finder.castView(view, R.id.commodity_detail_tv_title, "field 'commodity_detail_tv_title'");
    view = finder.findRequiredView(source, R.id.commodity_detail_bottom_tv_ljdh, "field 'commodity_detail_bottom_tv_ljdh'");
    target.commodity_detail_bottom_tv_ljdh = finder.castView(view, R.id.commodity_detail_bottom_tv_ljdh, "field 'commodity_detail_bottom_tv_ljdh'");
    view = finder.findRequiredView(source, R.id.commod_detail_tuangou_tv_kdby, "field 'commod_detail_tuangou_tv_kdby'");
    target.commod_detail_tuangou_tv_kdby = finder.castView(view, R.id.commod_detail_tuangou_tv_kdby, "field 'commod_detail_tuangou_tv_kdby'");
    view = finder.findRequiredView(source, R.id.commodity_detail_tv_fx, "field 'commodity_detail_tv_fx'");
    target.commodity_detail_tv_fx = finder.castView(view, R.id.commodity_detail_tv_fx, "field 'commodity_detail_tv_fx'");
    view = finder.findRequiredView(source, R.id.commodity_detail_img_right, "field 'commodity_detail_img_right'");
    target.commodity_detail_img_right = finder.castView(view, R.id.commodity_detail_img_right, "field 'commodity_detail_img_right'");
    view = finder.findRequiredView(source, R.id.commodity_detail_tv_yxl, "field 'commodity_detail_tv_yxl'");
    target.commodity_detail_tv_yxl = finder.castView(view, R.id.commodity_detail_tv_yxl, "field 'commodity_detail_tv_yxl'");
    view = finder.findRequiredView(source, R.id.commodity_detail_tv_kc, "field 'commodity_detail_tv_kc'");
    target.commodity_detail_tv_kc = finder.castView(view, R.id.commodity_detail_tv_kc, "field 'commodity_detail_tv_kc'");
    // The minus button, the amount text and the plus button are bound separately. The activity's
    // click handlers read and write the amount text between them, so all three must resolve for
    // quantity editing to work.
    view = finder.findRequiredView(source, R.id.commodity_btnDecrease, "field 'commodity_btnDecrease'");
    target.commodity_btnDecrease = finder.castView(view, R.id.commodity_btnDecrease, "field 'commodity_btnDecrease'");
    view = finder.findRequiredView(source, R.id.commodity_etAmount, "field 'commodity_etAmount'");
    target.commodity_etAmount = finder.castView(view, R.id.commodity_etAmount, "field 'commodity_etAmount'");
    view = finder.findRequiredView(source, R.id.commodity_detail_tv_yqnum, "field 'commodity_detail_tv_yqnum'");
    target.commodity_detail_tv_yqnum = finder.castView(view, R.id.commodity_detail_tv_yqnum, "field 'commodity_detail_tv_yqnum'");
    // The progress bar is cast to the project's CBProgressBar type. The layout view at this id
    // must be that class or a subclass, or castView fails.
    view = finder.findRequiredView(source, R.id.commod_detail_progress, "field 'commod_detail_progress'");
    target.commod_detail_progress = finder.castView(view, R.id.commod_detail_progress, "field 'commod_detail_progress'");
    view = finder.findRequiredView(source, R.id.commodity_btnIncrease, "field 'commodity_btnIncrease'");
    target.commodity_btnIncrease = finder.castView(view, R.id.commodity_btnIncrease, "field 'commodity_btnIncrease'");
    view = finder.findRequiredView(source, R.id.commodity_detail_tv_xg, "field 'commodity_detail_tv_xg'");
    target.commodity_detail_tv_xg = finder.castView(view, R.id.commodity_detail_tv_xg, "field 'commodity_detail_tv_xg'");
  }

  /**
   * Clears every field that bind assigned, in the same order. After this call the activity's code
   * must not touch these fields, because each now reads null. A click handler or callback that
   * runs after unbind would meet null views.
   */
  @Override public void unbind(T target) {
    // Nulling drops the activity's references to the view tree. The views can then be collected
    // together with the layout once nothing else holds them.
    target.commodity_detail_lr_dingbu = null;
    target.commodity_detail_sticknl = null;
    target.commodity_detail_lr_back = null;
    target.commodity_detail_lr_shopcard = null;
    target.commodity_detail_fl = null;
    target.commodity_detail_lr_xzgg = null;
    target.commodity_detail_top_timer = null;
    target.header = null;
    target.commod_detail_bottom_tablayout = null;
    target.commod_detail_bottom_viewpager = null;
    target.commodity_detail_lr_share = null;
    target.commodity_detail_bottom_tv_ljqg = null;
    target.commodity_detail_bottom_tv_addcard = null;
    target.commodity_detail_bottom_lr_ddh = null;
    target.commodity_detail_bottom_lr_sc = null;
    target.commodity_detail_bottom_img_sc = null;
    target.commodity_detail_view_jiange = null;
    target.commodity_detail_lr_tuangou = null;
    target.commodity_detail_tv_tgprice = null;
    target.commodity_detail_tv_price = null;
    target.commod_detail_tuangou_tv_yprice = null;
    target.commodity_detail_tv_title = null;
    target.commodity_detail_bottom_tv_ljdh = null;
    target.commod_detail_tuangou_tv_kdby = null;
    target.commodity_detail_tv_fx = null;
    target.commodity_detail_img_right = null;
    target.commodity_detail_tv_yxl = null;
    target.commodity_detail_tv_kc = null;
    target.commodity_btnDecrease = null;
    target.commodity_etAmount = null;
    target.commodity_detail_tv_yqnum = null;
    target.commod_detail_progress = null;
    target.commodity_btnIncrease = null;
    target.commodity_detail_tv_xg = null;
  }
}
