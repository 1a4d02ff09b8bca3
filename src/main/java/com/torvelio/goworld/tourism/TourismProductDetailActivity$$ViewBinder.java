/*
 * Copies views from the inflated layout into the @Bind fields of TourismProductDetailActivity and
 * clears those fields again. ButterKnife calls bind with a Finder and a source, usually once the
 * layout is set, and calls unbind when the activity is torn down. bind looks up each field by its
 * R.id and casts it to the field's declared type, and unbind sets the same 26 fields back to null.
 * Any change to the fields or their ids in the activity has to be made in both methods here.
 */
package com.torvelio.goworld.tourism;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.base.widgets.ScrollGridView;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.widgets.StickyNavLayout;

/**
 * The bound T may be TourismProductDetailActivity or any subclass of it, so the same binder serves
 * both. The fields are package-private in the activity, which is why a class in the same package
 * can assign them directly.
 */
public class TourismProductDetailActivity$$ViewBinder<T extends TourismProductDetailActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Each assignment runs findRequiredView and then castView. ButterKnife throws when the id is
     * missing from the source or when the view is not of the field's type. A layout without any
     * one of these ids therefore fails here, before the activity can use a half-bound screen.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T activity, Object source) {
        // The type in each cast matches the field's declared type, not its name. iv_left is a
        // LinearLayout, so the layout's iv_left view must be a LinearLayout or a subclass of it.
        activity.iv_left = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'"), R.id.iv_left, "field 'iv_left'"));
        activity.tv_title = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'"));
        activity.iv_right = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_right, "field 'iv_right'"), R.id.iv_right, "field 'iv_right'"));
        activity.lr_right = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lr_right, "field 'lr_right'"), R.id.lr_right, "field 'lr_right'"));
        activity.tourism_product_detail_topimg = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_product_detail_topimg, "field 'tourism_product_detail_topimg'"), R.id.tourism_product_detail_topimg, "field 'tourism_product_detail_topimg'"));
        activity.tourism_product_detail_tv_name = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_product_detail_tv_name, "field 'tourism_product_detail_tv_name'"), R.id.tourism_product_detail_tv_name, "field 'tourism_product_detail_tv_name'"));
        activity.tourism_product_detail_tv_zs = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_product_detail_tv_zs, "field 'tourism_product_detail_tv_zs'"), R.id.tourism_product_detail_tv_zs, "field 'tourism_product_detail_tv_zs'"));
        activity.tourism_product_detail_tv_title = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_product_detail_tv_title, "field 'tourism_product_detail_tv_title'"), R.id.tourism_product_detail_tv_title, "field 'tourism_product_detail_tv_title'"));
        activity.tourism_product_detail_tv_price = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_product_detail_tv_price, "field 'tourism_product_detail_tv_price'"), R.id.tourism_product_detail_tv_price, "field 'tourism_product_detail_tv_price'"));
        activity.tourism_product_detail_tv_jgsm = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_product_detail_tv_jgsm, "field 'tourism_product_detail_tv_jgsm'"), R.id.tourism_product_detail_tv_jgsm, "field 'tourism_product_detail_tv_jgsm'"));
        activity.tourism_product_detail_lr_lryk = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.tourism_product_detail_lr_lryk, "field 'tourism_product_detail_lr_lryk'"), R.id.tourism_product_detail_lr_lryk, "field 'tourism_product_detail_lr_lryk'"));
        activity.tourism_product_detail_tv_rs = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_product_detail_tv_rs, "field 'tourism_product_detail_tv_rs'"), R.id.tourism_product_detail_tv_rs, "field 'tourism_product_detail_tv_rs'"));
        activity.tourism_product_detail_tv_gg = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_product_detail_tv_gg, "field 'tourism_product_detail_tv_gg'"), R.id.tourism_product_detail_tv_gg, "field 'tourism_product_detail_tv_gg'"));
        // ScrollGridView, ScrollListView and StickyNavLayout come from the app's own widget
        // packages. The layout must declare these exact classes for castView to succeed.
        activity.tourism_product_detail_scrollgride = ((ScrollGridView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_product_detail_scrollgride, "field 'tourism_product_detail_scrollgride'"), R.id.tourism_product_detail_scrollgride, "field 'tourism_product_detail_scrollgride'"));
        activity.commodity_detail_sticknl = ((StickyNavLayout) finder.castView((View) finder.findRequiredView(source, R.id.commodity_detail_sticknl, "field 'commodity_detail_sticknl'"), R.id.commodity_detail_sticknl, "field 'commodity_detail_sticknl'"));
        activity.tourism_product_detail_scrolllistbh = ((ScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_product_detail_scrolllistbh, "field 'tourism_product_detail_scrolllistbh'"), R.id.tourism_product_detail_scrolllistbh, "field 'tourism_product_detail_scrolllistbh'"));
        activity.tourism_product_detail_tv_cpbh = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_product_detail_tv_cpbh, "field 'tourism_product_detail_tv_cpbh'"), R.id.tourism_product_detail_tv_cpbh, "field 'tourism_product_detail_tv_cpbh'"));
        activity.tourism_product_detail_lr_cpbh = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.tourism_product_detail_lr_cpbh, "field 'tourism_product_detail_lr_cpbh'"), R.id.tourism_product_detail_lr_cpbh, "field 'tourism_product_detail_lr_cpbh'"));
        activity.tourism_product_detail_scrolllistwz = ((ScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_product_detail_scrolllistwz, "field 'tourism_product_detail_scrolllistwz'"), R.id.tourism_product_detail_scrolllistwz, "field 'tourism_product_detail_scrolllistwz'"));
        activity.tourism_product_detail_maney = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_product_detail_maney, "field 'tourism_product_detail_maney'"), R.id.tourism_product_detail_maney, "field 'tourism_product_detail_maney'"));
        activity.tourism_product_detail_lr_sc = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.tourism_product_detail_lr_sc, "field 'tourism_product_detail_lr_sc'"), R.id.tourism_product_detail_lr_sc, "field 'tourism_product_detail_lr_sc'"));
        activity.tourism_product_detail_img_sc = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_product_detail_img_sc, "field 'tourism_product_detail_img_sc'"), R.id.tourism_product_detail_img_sc, "field 'tourism_product_detail_img_sc'"));
        activity.tourism_product_detail_lr_ddh = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.tourism_product_detail_lr_ddh, "field 'tourism_product_detail_lr_ddh'"), R.id.tourism_product_detail_lr_ddh, "field 'tourism_product_detail_lr_ddh'"));
        activity.tourism_product_detail_tv_addcard = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_product_detail_tv_addcard, "field 'tourism_product_detail_tv_addcard'"), R.id.tourism_product_detail_tv_addcard, "field 'tourism_product_detail_tv_addcard'"));
        // Unlike the earlier fields, this id does not match the field name.
        // R.id.id_stickynavlayout_indicator is bound to commod_detail_bottom_tablayout, and the
        // message strings name the field, so errors report the field's name.
        activity.commod_detail_bottom_tablayout = ((TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.id_stickynavlayout_indicator, "field 'commod_detail_bottom_tablayout'"), R.id.id_stickynavlayout_indicator, "field 'commod_detail_bottom_tablayout'"));
        // The ViewPager is found under R.id.id_stickynavlayout_viewpager. The activity later pairs
        // it with the TabLayout above through setupWithViewPager, so both must be bound before
        // that call.
        activity.commod_detail_bottom_viewpager = ((ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.id_stickynavlayout_viewpager, "field 'commod_detail_bottom_viewpager'"), R.id.id_stickynavlayout_viewpager, "field 'commod_detail_bottom_viewpager'"));
    }

    /**
     * Nulls every field set in bind, in the same order, so the activity no longer keeps references
     * to the view tree. Any field added to bind needs a matching line here, or it would keep
     * pointing at the old views.
     */
    @Override
    public void unbind(T activity) {
        activity.iv_left = null;
        activity.tv_title = null;
        activity.iv_right = null;
        activity.lr_right = null;
        activity.tourism_product_detail_topimg = null;
        activity.tourism_product_detail_tv_name = null;
        activity.tourism_product_detail_tv_zs = null;
        activity.tourism_product_detail_tv_title = null;
        activity.tourism_product_detail_tv_price = null;
        activity.tourism_product_detail_tv_jgsm = null;
        activity.tourism_product_detail_lr_lryk = null;
        activity.tourism_product_detail_tv_rs = null;
        activity.tourism_product_detail_tv_gg = null;
        activity.tourism_product_detail_scrollgride = null;
        activity.commodity_detail_sticknl = null;
        activity.tourism_product_detail_scrolllistbh = null;
        activity.tourism_product_detail_tv_cpbh = null;
        activity.tourism_product_detail_lr_cpbh = null;
        activity.tourism_product_detail_scrolllistwz = null;
        activity.tourism_product_detail_maney = null;
        activity.tourism_product_detail_lr_sc = null;
        activity.tourism_product_detail_img_sc = null;
        activity.tourism_product_detail_lr_ddh = null;
        activity.tourism_product_detail_tv_addcard = null;
        activity.commod_detail_bottom_tablayout = null;
        activity.commod_detail_bottom_viewpager = null;
    }
}
