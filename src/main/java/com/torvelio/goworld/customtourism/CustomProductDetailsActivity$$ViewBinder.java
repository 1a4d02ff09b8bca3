/*
 * Connects the activity's view fields to the inflated layout and releases them again. bind looks
 * up each of twenty-eight ids in the source, checks that the view is present, casts it to the
 * field's declared type and stores it on the target. unbind sets the same twenty-eight fields back
 * to null. bind must run after the layout holding these ids has been inflated and before any
 * activity code reads the fields, and any read after unbind sees null.
 */
package com.torvelio.goworld.customtourism;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

/**
 * The type bound lets this binder fill a CustomProductDetailsActivity or any subclass of it. Each
 * field is assigned directly by name, so the names here must match the activity's fields exactly,
 * and those fields must be visible from this package.
 */
public class CustomProductDetailsActivity$$ViewBinder<T extends com.torvelio.goworld.customtourism.CustomProductDetailsActivity>
        implements ButterKnife.ViewBinder<T> {

    /**
     * The Finder decides how each id is resolved against source, so the same statements serve
     * whatever kind of root ButterKnife was handed. The order of assignments does not matter,
     * because no lookup depends on another.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws IllegalStateException naming the field when the id is absent
        // from the layout, and castView throws when the view found is not of the field's declared
        // type. So a layout edit that removes or retypes any of these views fails inside bind, not
        // later as a null pointer in a click handler.
        target.iv_left = finder.castView(finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'"), R.id.iv_left, "field 'iv_left'");
        target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.iv_right = finder.castView(finder.findRequiredView(source, R.id.iv_right, "field 'iv_right'"), R.id.iv_right, "field 'iv_right'");
        target.lr_right = finder.castView(finder.findRequiredView(source, R.id.lr_right, "field 'lr_right'"), R.id.lr_right, "field 'lr_right'");
        // Every remaining line repeats the same lookup-and-cast for one field. The quoted
        // description is used only to build the error message, so a wrong description never
        // changes which view gets bound.
        target.tourism_product_detail_topimg = finder.castView(finder.findRequiredView(source, R.id.tourism_product_detail_topimg, "field 'tourism_product_detail_topimg'"), R.id.tourism_product_detail_topimg, "field 'tourism_product_detail_topimg'");
        target.tourism_product_detail_tv_name = finder.castView(finder.findRequiredView(source, R.id.tourism_product_detail_tv_name, "field 'tourism_product_detail_tv_name'"), R.id.tourism_product_detail_tv_name, "field 'tourism_product_detail_tv_name'");
        target.tourism_product_detail_tv_zs = finder.castView(finder.findRequiredView(source, R.id.tourism_product_detail_tv_zs, "field 'tourism_product_detail_tv_zs'"), R.id.tourism_product_detail_tv_zs, "field 'tourism_product_detail_tv_zs'");
        target.tourism_product_detail_tv_title = finder.castView(finder.findRequiredView(source, R.id.tourism_product_detail_tv_title, "field 'tourism_product_detail_tv_title'"), R.id.tourism_product_detail_tv_title, "field 'tourism_product_detail_tv_title'");
        target.tourism_product_detail_lr_price = finder.castView(finder.findRequiredView(source, R.id.tourism_product_detail_lr_price, "field 'tourism_product_detail_lr_price'"), R.id.tourism_product_detail_lr_price, "field 'tourism_product_detail_lr_price'");
        target.tourism_product_detail_lr_custom = finder.castView(finder.findRequiredView(source, R.id.tourism_product_detail_lr_custom, "field 'tourism_product_detail_lr_custom'"), R.id.tourism_product_detail_lr_custom, "field 'tourism_product_detail_lr_custom'");
        target.tourism_product_detail_tv_price = finder.castView(finder.findRequiredView(source, R.id.tourism_product_detail_tv_price, "field 'tourism_product_detail_tv_price'"), R.id.tourism_product_detail_tv_price, "field 'tourism_product_detail_tv_price'");
        target.tourism_product_detail_tv_jgsm = finder.castView(finder.findRequiredView(source, R.id.tourism_product_detail_tv_jgsm, "field 'tourism_product_detail_tv_jgsm'"), R.id.tourism_product_detail_tv_jgsm, "field 'tourism_product_detail_tv_jgsm'");
        target.tourism_product_detail_lr_lryk = finder.castView(finder.findRequiredView(source, R.id.tourism_product_detail_lr_lryk, "field 'tourism_product_detail_lr_lryk'"), R.id.tourism_product_detail_lr_lryk, "field 'tourism_product_detail_lr_lryk'");
        target.tourism_product_detail_tv_rs = finder.castView(finder.findRequiredView(source, R.id.tourism_product_detail_tv_rs, "field 'tourism_product_detail_tv_rs'"), R.id.tourism_product_detail_tv_rs, "field 'tourism_product_detail_tv_rs'");
        target.tourism_product_detail_tv_gg = finder.castView(finder.findRequiredView(source, R.id.tourism_product_detail_tv_gg, "field 'tourism_product_detail_tv_gg'"), R.id.tourism_product_detail_tv_gg, "field 'tourism_product_detail_tv_gg'");
        target.tourism_product_detail_scrollgride = finder.castView(finder.findRequiredView(source, R.id.tourism_product_detail_scrollgride, "field 'tourism_product_detail_scrollgride'"), R.id.tourism_product_detail_scrollgride, "field 'tourism_product_detail_scrollgride'");
        target.commodity_detail_sticknl = finder.castView(finder.findRequiredView(source, R.id.commodity_detail_sticknl, "field 'commodity_detail_sticknl'"), R.id.commodity_detail_sticknl, "field 'commodity_detail_sticknl'");
        target.tourism_product_detail_scrolllistbh = finder.castView(finder.findRequiredView(source, R.id.tourism_product_detail_scrolllistbh, "field 'tourism_product_detail_scrolllistbh'"), R.id.tourism_product_detail_scrolllistbh, "field 'tourism_product_detail_scrolllistbh'");
        target.tourism_product_detail_tv_cpbh = finder.castView(finder.findRequiredView(source, R.id.tourism_product_detail_tv_cpbh, "field 'tourism_product_detail_tv_cpbh'"), R.id.tourism_product_detail_tv_cpbh, "field 'tourism_product_detail_tv_cpbh'");
        target.tourism_product_detail_lr_cpbh = finder.castView(finder.findRequiredView(source, R.id.tourism_product_detail_lr_cpbh, "field 'tourism_product_detail_lr_cpbh'"), R.id.tourism_product_detail_lr_cpbh, "field 'tourism_product_detail_lr_cpbh'");
        target.tourism_product_detail_scrolllistwz = finder.castView(finder.findRequiredView(source, R.id.tourism_product_detail_scrolllistwz, "field 'tourism_product_detail_scrolllistwz'"), R.id.tourism_product_detail_scrolllistwz, "field 'tourism_product_detail_scrolllistwz'");
        target.tourism_product_detail_maney = finder.castView(finder.findRequiredView(source, R.id.tourism_product_detail_maney, "field 'tourism_product_detail_maney'"), R.id.tourism_product_detail_maney, "field 'tourism_product_detail_maney'");
        target.tourism_product_detail_lr_sc = finder.castView(finder.findRequiredView(source, R.id.tourism_product_detail_lr_sc, "field 'tourism_product_detail_lr_sc'"), R.id.tourism_product_detail_lr_sc, "field 'tourism_product_detail_lr_sc'");
        target.tourism_product_detail_img_sc = finder.castView(finder.findRequiredView(source, R.id.tourism_product_detail_img_sc, "field 'tourism_product_detail_img_sc'"), R.id.tourism_product_detail_img_sc, "field 'tourism_product_detail_img_sc'");
        target.tourism_product_detail_lr_ddh = finder.castView(finder.findRequiredView(source, R.id.tourism_product_detail_lr_ddh, "field 'tourism_product_detail_lr_ddh'"), R.id.tourism_product_detail_lr_ddh, "field 'tourism_product_detail_lr_ddh'");
        target.tourism_product_detail_tv_addcard = finder.castView(finder.findRequiredView(source, R.id.tourism_product_detail_tv_addcard, "field 'tourism_product_detail_tv_addcard'"), R.id.tourism_product_detail_tv_addcard, "field 'tourism_product_detail_tv_addcard'");
        // These two fields do not share their id's name. The tab strip comes from
        // id_stickynavlayout_indicator and the pager from id_stickynavlayout_viewpager, matching
        // the ids in the activity's @Bind annotations, so renaming either id means changing both
        // places.
        target.commod_detail_bottom_tablayout = finder.castView(finder.findRequiredView(source, R.id.id_stickynavlayout_indicator, "field 'commod_detail_bottom_tablayout'"), R.id.id_stickynavlayout_indicator, "field 'commod_detail_bottom_tablayout'");
        target.commod_detail_bottom_viewpager = finder.castView(finder.findRequiredView(source, R.id.id_stickynavlayout_viewpager, "field 'commod_detail_bottom_viewpager'"), R.id.id_stickynavlayout_viewpager, "field 'commod_detail_bottom_viewpager'");
    }

    /**
     * Clears each field that bind set, one for one, so the activity stops holding references to
     * the views once the layout is torn down. A field added to bind must also be nulled here, or
     * it keeps its view alive.
     */
    @Override
    public void unbind(T target) {
        // After this point any listener or presenter callback that reads these fields gets null,
        // so view work has to be finished before unbind runs.
        target.iv_left = null;
        target.tv_title = null;
        target.iv_right = null;
        target.lr_right = null;
        target.tourism_product_detail_topimg = null;
        target.tourism_product_detail_tv_name = null;
        target.tourism_product_detail_tv_zs = null;
        target.tourism_product_detail_tv_title = null;
        target.tourism_product_detail_lr_price = null;
        target.tourism_product_detail_lr_custom = null;
        target.tourism_product_detail_tv_price = null;
        target.tourism_product_detail_tv_jgsm = null;
        target.tourism_product_detail_lr_lryk = null;
        target.tourism_product_detail_tv_rs = null;
        target.tourism_product_detail_tv_gg = null;
        target.tourism_product_detail_scrollgride = null;
        target.commodity_detail_sticknl = null;
        target.tourism_product_detail_scrolllistbh = null;
        target.tourism_product_detail_tv_cpbh = null;
        target.tourism_product_detail_lr_cpbh = null;
        target.tourism_product_detail_scrolllistwz = null;
        target.tourism_product_detail_maney = null;
        target.tourism_product_detail_lr_sc = null;
        target.tourism_product_detail_img_sc = null;
        target.tourism_product_detail_lr_ddh = null;
        target.tourism_product_detail_tv_addcard = null;
        target.commod_detail_bottom_tablayout = null;
        target.commod_detail_bottom_viewpager = null;
    }
}
