/*
 * Copies view references out of the activity's inflated layout into its fields, and later clears
 * them. bind looks up each id in source through the ButterKnife Finder, fails if an id is missing,
 * and casts the view to the type of the field it is assigned to. unbind sets the same fields back
 * to null. Both methods cover the same fields, so a field added to the activity needs a line in
 * each. Until bind has run, the activity must not touch these fields, because they are still null.
 */
package com.torvelio.goworld.main;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

/**
 * Being generic over T lets the one binder also serve subclasses of AttractionsDetailActivity. It
 * writes the activity's package-private fields directly, which Java allows only because this class
 * is in the same package.
 */
public class AttractionsDetailActivity$$ViewBinder<T extends AttractionsDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is whatever the Finder searches, such as an activity or a root view. Each line passes
     * the id twice, once to find the view and once to cast it, along with a description. If the id
     * is absent or the view has the wrong type, that description appears in the error. The first
     * failure throws, so fields later in the method are left unassigned.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // castView takes its target type from the field being assigned. For iv_left that type is
        // LinearLayout, so a layout that gives this id to another kind of widget fails here rather
        // than at first use.
        target.iv_left = finder.castView((View) finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'"), R.id.iv_left, "field 'iv_left'");
        // tv_title is a TextView. The activity sets its text from the intent extras, so this
        // lookup must succeed before that happens.
        target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.iv_right = finder.castView((View) finder.findRequiredView(source, R.id.iv_right, "field 'iv_right'"), R.id.iv_right, "field 'iv_right'");
        // lr_right is the wider tap area that the activity uses for the share click, while
        // iv_right only shows the icon. Both must exist in the layout.
        target.lr_right = finder.castView((View) finder.findRequiredView(source, R.id.lr_right, "field 'lr_right'"), R.id.lr_right, "field 'lr_right'");
        target.attraction_detail_topimg = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_topimg, "field 'attraction_detail_topimg'"), R.id.attraction_detail_topimg, "field 'attraction_detail_topimg'");
        target.attraction_detail_toptitle = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_toptitle, "field 'attraction_detail_toptitle'"), R.id.attraction_detail_toptitle, "field 'attraction_detail_toptitle'");
        target.attraction_detail_topmuch = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_topmuch, "field 'attraction_detail_topmuch'"), R.id.attraction_detail_topmuch, "field 'attraction_detail_topmuch'");
        // The pull-to-refresh wrapper is bound as PullToRefreshLayout. The activity registers
        // listeners and custom header views on it, so its type must match exactly.
        target.attraction_detail_refresh = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_refresh, "field 'attraction_detail_refresh'"), R.id.attraction_detail_refresh, "field 'attraction_detail_refresh'");
        target.attraction_detail_lr_dp = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_lr_dp, "field 'attraction_detail_lr_dp'"), R.id.attraction_detail_lr_dp, "field 'attraction_detail_lr_dp'");
        target.attraction_detail_lrdp = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_lrdp, "field 'attraction_detail_lrdp'"), R.id.attraction_detail_lrdp, "field 'attraction_detail_lrdp'");
        target.attraction_detail_dp = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_dp, "field 'attraction_detail_dp'"), R.id.attraction_detail_dp, "field 'attraction_detail_dp'");
        // Fields declared as plain View skip castView, because the found view already has that
        // type and no further cast is needed.
        target.attraction_detail_viewdp = (View) finder.findRequiredView(source, R.id.attraction_detail_viewdp, "field 'attraction_detail_viewdp'");
        target.attraction_detail_lr_address = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_lr_address, "field 'attraction_detail_lr_address'"), R.id.attraction_detail_lr_address, "field 'attraction_detail_lr_address'");
        target.attraction_detail_lrpj = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_lrpj, "field 'attraction_detail_lrpj'"), R.id.attraction_detail_lrpj, "field 'attraction_detail_lrpj'");
        target.attraction_detail_pj = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_pj, "field 'attraction_detail_pj'"), R.id.attraction_detail_pj, "field 'attraction_detail_pj'");
        // This is the underline for the second tab. The activity shows and hides it together with
        // attraction_detail_pj, so both ids must be present.
        target.attraction_detail_viewpj = (View) finder.findRequiredView(source, R.id.attraction_detail_viewpj, "field 'attraction_detail_viewpj'");
        target.attraction_detail_lrxz = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_lrxz, "field 'attraction_detail_lrxz'"), R.id.attraction_detail_lrxz, "field 'attraction_detail_lrxz'");
        target.attraction_detail_xz = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_xz, "field 'attraction_detail_xz'"), R.id.attraction_detail_xz, "field 'attraction_detail_xz'");
        // This is the third tab's underline, bound the same way as the other two.
        target.attraction_detail_viewxz = (View) finder.findRequiredView(source, R.id.attraction_detail_viewxz, "field 'attraction_detail_viewxz'");
        target.attraction_detail_lr_kf_timer = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_lr_kf_timer, "field 'attraction_detail_lr_kf_timer'"), R.id.attraction_detail_lr_kf_timer, "field 'attraction_detail_lr_kf_timer'");
        target.attraction_detail_tv_kf_timer = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_tv_kf_timer, "field 'attraction_detail_tv_kf_timer'"), R.id.attraction_detail_tv_kf_timer, "field 'attraction_detail_tv_kf_timer'");
        // The scroll view is bound as PullableScrollView. The activity relies on its scroll-change
        // listener and its scroll offsets to move the page for the tabs and the back-to-top
        // button.
        target.attraction_detail_scroll = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_scroll, "field 'attraction_detail_scroll'"), R.id.attraction_detail_scroll, "field 'attraction_detail_scroll'");
        target.attraction_detail_lr_pj = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_lr_pj, "field 'attraction_detail_lr_pj'"), R.id.attraction_detail_lr_pj, "field 'attraction_detail_lr_pj'");
        target.attraction_detail_lr_xz = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_lr_xz, "field 'attraction_detail_lr_xz'"), R.id.attraction_detail_lr_xz, "field 'attraction_detail_lr_xz'");
        // The hotel grid and the attribute list on the next line receive their adapters from the
        // activity after binding. A type mismatch here would fail before any adapter is set.
        target.attraction_detail_gride = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_gride, "field 'attraction_detail_gride'"), R.id.attraction_detail_gride, "field 'attraction_detail_gride'");
        target.attraction_detail_expand = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_expand, "field 'attraction_detail_expand'"), R.id.attraction_detail_expand, "field 'attraction_detail_expand'");
        // The expandable text view and its inner text and collapse button are bound as three
        // separate fields. All three ids must be findable from the same source.
        target.attraction_detail_expand_text_view = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_expand_text_view, "field 'attraction_detail_expand_text_view'"), R.id.attraction_detail_expand_text_view, "field 'attraction_detail_expand_text_view'");
        target.attraction_detail_expandable_text = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_expandable_text, "field 'attraction_detail_expandable_text'"), R.id.attraction_detail_expandable_text, "field 'attraction_detail_expandable_text'");
        target.attraction_detail_expand_collapse = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_expand_collapse, "field 'attraction_detail_expand_collapse'"), R.id.attraction_detail_expand_collapse, "field 'attraction_detail_expand_collapse'");
        target.attraction_detail_lr_sc = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_lr_sc, "field 'attraction_detail_lr_sc'"), R.id.attraction_detail_lr_sc, "field 'attraction_detail_lr_sc'");
        target.attraction_detail_img_sc = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_img_sc, "field 'attraction_detail_img_sc'"), R.id.attraction_detail_img_sc, "field 'attraction_detail_img_sc'");
        target.attraction_detail_much = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_much, "field 'attraction_detail_much'"), R.id.attraction_detail_much, "field 'attraction_detail_much'");
        target.attraction_detail_seeall = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_seeall, "field 'attraction_detail_seeall'"), R.id.attraction_detail_seeall, "field 'attraction_detail_seeall'");
        // This id starts with "attractions_" rather than "attraction_", and it is looked up under
        // exactly that spelling.
        target.attractions_detail_lr_jdjs = finder.castView((View) finder.findRequiredView(source, R.id.attractions_detail_lr_jdjs, "field 'attractions_detail_lr_jdjs'"), R.id.attractions_detail_lr_jdjs, "field 'attractions_detail_lr_jdjs'");
        target.attraction_detail_tv_lookall = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_tv_lookall, "field 'attraction_detail_tv_lookall'"), R.id.attraction_detail_tv_lookall, "field 'attraction_detail_tv_lookall'");
        target.attraction_detail_tv_address = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_tv_address, "field 'attraction_detail_tv_address'"), R.id.attraction_detail_tv_address, "field 'attraction_detail_tv_address'");
        target.attraction_detail_img_top = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_img_top, "field 'attraction_detail_img_top'"), R.id.attraction_detail_img_top, "field 'attraction_detail_img_top'");
        target.attraction_detail_lr_comment = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_lr_comment, "field 'attraction_detail_lr_comment'"), R.id.attraction_detail_lr_comment, "field 'attraction_detail_lr_comment'");
        target.attraction_detail_tv_name = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_tv_name, "field 'attraction_detail_tv_name'"), R.id.attraction_detail_tv_name, "field 'attraction_detail_tv_name'");
        target.attraction_detail_img_header = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_img_header, "field 'attraction_detail_img_header'"), R.id.attraction_detail_img_header, "field 'attraction_detail_img_header'");
        // view_ratingbars has no attraction_detail prefix, so the layout must define it under that
        // bare name.
        target.view_ratingbars = finder.castView((View) finder.findRequiredView(source, R.id.view_ratingbars, "field 'view_ratingbars'"), R.id.view_ratingbars, "field 'view_ratingbars'");
        target.attraction_detail_tv_timer = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_tv_timer, "field 'attraction_detail_tv_timer'"), R.id.attraction_detail_tv_timer, "field 'attraction_detail_tv_timer'");
        target.attraction_detail_tv_content = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_tv_content, "field 'attraction_detail_tv_content'"), R.id.attraction_detail_tv_content, "field 'attraction_detail_tv_content'");
        target.attraction_detail_lr_dianzan = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_lr_dianzan, "field 'attraction_detail_lr_dianzan'"), R.id.attraction_detail_lr_dianzan, "field 'attraction_detail_lr_dianzan'");
        target.attraction_detail_tv_dianzan = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_tv_dianzan, "field 'attraction_detail_tv_dianzan'"), R.id.attraction_detail_tv_dianzan, "field 'attraction_detail_tv_dianzan'");
        target.attraction_detail_img_dianzan = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_img_dianzan, "field 'attraction_detail_img_dianzan'"), R.id.attraction_detail_img_dianzan, "field 'attraction_detail_img_dianzan'");
        // This is the last lookup, for the multi-image view that shows pictures attached to a
        // review.
        target.attraction_detail_multiimg = finder.castView((View) finder.findRequiredView(source, R.id.attraction_detail_multiimg, "field 'attraction_detail_multiimg'"), R.id.attraction_detail_multiimg, "field 'attraction_detail_multiimg'");
    }

    /**
     * unbind clears every field that bind assigned, in the same order. Afterwards the activity
     * holds no view references, and any use of these fields would hit null.
     */
    @Override
    public void unbind(T target) {
        // Nulling is plain field assignment, so unbind never fails, even when bind stopped
        // partway.
        target.iv_left = null;
        target.tv_title = null;
        target.iv_right = null;
        target.lr_right = null;
        target.attraction_detail_topimg = null;
        target.attraction_detail_toptitle = null;
        target.attraction_detail_topmuch = null;
        target.attraction_detail_refresh = null;
        target.attraction_detail_lr_dp = null;
        target.attraction_detail_lrdp = null;
        target.attraction_detail_dp = null;
        target.attraction_detail_viewdp = null;
        target.attraction_detail_lr_address = null;
        target.attraction_detail_lrpj = null;
        target.attraction_detail_pj = null;
        target.attraction_detail_viewpj = null;
        target.attraction_detail_lrxz = null;
        target.attraction_detail_xz = null;
        target.attraction_detail_viewxz = null;
        target.attraction_detail_lr_kf_timer = null;
        target.attraction_detail_tv_kf_timer = null;
        target.attraction_detail_scroll = null;
        target.attraction_detail_lr_pj = null;
        target.attraction_detail_lr_xz = null;
        target.attraction_detail_gride = null;
        target.attraction_detail_expand = null;
        target.attraction_detail_expand_text_view = null;
        target.attraction_detail_expandable_text = null;
        target.attraction_detail_expand_collapse = null;
        target.attraction_detail_lr_sc = null;
        target.attraction_detail_img_sc = null;
        target.attraction_detail_much = null;
        target.attraction_detail_seeall = null;
        target.attractions_detail_lr_jdjs = null;
        target.attraction_detail_tv_lookall = null;
        target.attraction_detail_tv_address = null;
        target.attraction_detail_img_top = null;
        target.attraction_detail_lr_comment = null;
        target.attraction_detail_tv_name = null;
        target.attraction_detail_img_header = null;
        target.view_ratingbars = null;
        target.attraction_detail_tv_timer = null;
        target.attraction_detail_tv_content = null;
        target.attraction_detail_lr_dianzan = null;
        target.attraction_detail_tv_dianzan = null;
        target.attraction_detail_img_dianzan = null;
        // When new bound fields are added, this list must grow together with the one in bind.
        target.attraction_detail_multiimg = null;
    }
}
