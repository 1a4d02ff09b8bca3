/*
 * Binds every view field that LocalFunScreenDetailActivity declares with @Bind to the matching
 * layout view and clears them again. ButterKnife's Finder looks up each id in the given source,
 * and the binder assigns the result to the target's package-visible field. bind must run after the
 * activity's layout exists, because every lookup is required. unbind sets the same fields back to
 * null, so it must stay in step with bind whenever a field is added, renamed or removed.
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
import com.torvelio.goworld.widgets.ScrollWebview;

/**
 * The generic bound lets one binder serve LocalFunScreenDetailActivity and any subclass, because
 * every field it writes is declared on that activity.
 */
public class LocalFunScreenDetailActivity$$ViewBinder<T extends LocalFunScreenDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, because each found view is stored in a field
    // before the next lookup replaces it.
    View view;
    // findRequiredView throws if the id is missing from source, so a layout without any of these
    // ids fails at bind time and skips every field after it; the quoted text is the field name
    // that appears in that error.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    // castView converts the found view to the field's declared type, for example LinearLayout for
    // iv_left, and fails if the layout uses another widget class under this id.
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right'");
    target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'");
    view = finder.findRequiredView(source, R.id.lr_right, "field 'lr_right'");
    target.lr_right = finder.castView(view, R.id.lr_right, "field 'lr_right'");
    view = finder.findRequiredView(source, R.id.localfun_screen_detail_topimg, "field 'localfun_screen_detail_topimg'");
    target.localfun_screen_detail_topimg = finder.castView(view, R.id.localfun_screen_detail_topimg, "field 'localfun_screen_detail_topimg'");
    view = finder.findRequiredView(source, R.id.localfun_screen_detail_lr_phone, "field 'localfun_screen_detail_lr_phone'");
    target.localfun_screen_detail_lr_phone = finder.castView(view, R.id.localfun_screen_detail_lr_phone, "field 'localfun_screen_detail_lr_phone'");
    view = finder.findRequiredView(source, R.id.localfun_screen_detail_img_collect, "field 'localfun_screen_detail_img_collect'");
    target.localfun_screen_detail_img_collect = finder.castView(view, R.id.localfun_screen_detail_img_collect, "field 'localfun_screen_detail_img_collect'");
    // The id and the field name are spelled differently here; the error text follows the field
    // name, so both spellings must be kept when either one changes.
    view = finder.findRequiredView(source, R.id.localfun_screen_detail_lr_collect, "field 'localfun_screen_detail_lr_colllect'");
    target.localfun_screen_detail_lr_colllect = finder.castView(view, R.id.localfun_screen_detail_lr_collect, "field 'localfun_screen_detail_lr_colllect'");
    view = finder.findRequiredView(source, R.id.localfun_screen_detail_pullrefresh, "field 'localfun_screen_detail_pullrefresh'");
    // The pull-to-refresh container and the scroll view inside it are bound separately because the
    // activity drives each one: it sets a refresh listener on the first and scrolls the second.
    target.localfun_screen_detail_pullrefresh = finder.castView(view, R.id.localfun_screen_detail_pullrefresh, "field 'localfun_screen_detail_pullrefresh'");
    view = finder.findRequiredView(source, R.id.localfun_screen_detail_pullscroll, "field 'localfun_screen_detail_pullscroll'");
    target.localfun_screen_detail_pullscroll = finder.castView(view, R.id.localfun_screen_detail_pullscroll, "field 'localfun_screen_detail_pullscroll'");
    view = finder.findRequiredView(source, R.id.localfun_screen_detail_img_top, "field 'localfun_screen_detail_img_top'");
    target.localfun_screen_detail_img_top = finder.castView(view, R.id.localfun_screen_detail_img_top, "field 'localfun_screen_detail_img_top'");
    view = finder.findRequiredView(source, R.id.localfun_screen_detail_lr_address, "field 'localfun_screen_detail_lr_address'");
    target.localfun_screen_detail_lr_address = finder.castView(view, R.id.localfun_screen_detail_lr_address, "field 'localfun_screen_detail_lr_address'");
    view = finder.findRequiredView(source, R.id.localfun_screen_detail_tv_address, "field 'localfun_screen_detail_tv_address'");
    target.localfun_screen_detail_tv_address = finder.castView(view, R.id.localfun_screen_detail_tv_address, "field 'localfun_screen_detail_tv_address'");
    view = finder.findRequiredView(source, R.id.localfun_screen_detail_lr_timer, "field 'localfun_screen_detail_lr_timer'");
    target.localfun_screen_detail_lr_timer = finder.castView(view, R.id.localfun_screen_detail_lr_timer, "field 'localfun_screen_detail_lr_timer'");
    view = finder.findRequiredView(source, R.id.localfun_screen_detail_tv_kf_timer, "field 'localfun_screen_detail_tv_kf_timer'");
    target.localfun_screen_detail_tv_kf_timer = finder.castView(view, R.id.localfun_screen_detail_tv_kf_timer, "field 'localfun_screen_detail_tv_kf_timer'");
    view = finder.findRequiredView(source, R.id.localfun_screen_detail_lr_gmxz, "field 'localfun_screen_detail_lr_gmxz'");
    target.localfun_screen_detail_lr_gmxz = finder.castView(view, R.id.localfun_screen_detail_lr_gmxz, "field 'localfun_screen_detail_lr_gmxz'");
    view = finder.findRequiredView(source, R.id.localfun_screen_detail_lr_ykpj, "field 'localfun_screen_detail_lr_ykpj'");
    target.localfun_screen_detail_lr_ykpj = finder.castView(view, R.id.localfun_screen_detail_lr_ykpj, "field 'localfun_screen_detail_lr_ykpj'");
    view = finder.findRequiredView(source, R.id.localfun_screen_detail_lr_djq_all, "field 'localfun_screen_detail_lr_djq_all'");
    target.localfun_screen_detail_lr_djq_all = finder.castView(view, R.id.localfun_screen_detail_lr_djq_all, "field 'localfun_screen_detail_lr_djq_all'");
    view = finder.findRequiredView(source, R.id.localfun_screen_detail_lr_djq, "field 'localfun_screen_detail_lr_djq'");
    target.localfun_screen_detail_lr_djq = finder.castView(view, R.id.localfun_screen_detail_lr_djq, "field 'localfun_screen_detail_lr_djq'");
    view = finder.findRequiredView(source, R.id.localfun_screen_detail_tv_djq, "field 'localfun_screen_detail_tv_djq'");
    target.localfun_screen_detail_tv_djq = finder.castView(view, R.id.localfun_screen_detail_tv_djq, "field 'localfun_screen_detail_tv_djq'");
    view = finder.findRequiredView(source, R.id.localfun_screen_detail_view_djq, "field 'localfun_screen_detail_view_djq'");
    // This field is declared as plain View, so the found view is assigned without a cast; the same
    // holds for the other two *_view_* fields.
    target.localfun_screen_detail_view_djq = view;
    view = finder.findRequiredView(source, R.id.localfun_screen_detail_lr_tgq_all, "field 'localfun_screen_detail_lr_tgq_all'");
    target.localfun_screen_detail_lr_tgq_all = finder.castView(view, R.id.localfun_screen_detail_lr_tgq_all, "field 'localfun_screen_detail_lr_tgq_all'");
    view = finder.findRequiredView(source, R.id.localfun_screen_detail_lr_tgq, "field 'localfun_screen_detail_lr_tgq'");
    target.localfun_screen_detail_lr_tgq = finder.castView(view, R.id.localfun_screen_detail_lr_tgq, "field 'localfun_screen_detail_lr_tgq'");
    view = finder.findRequiredView(source, R.id.localfun_screen_detail_tv_tgq, "field 'localfun_screen_detail_tv_tgq'");
    target.localfun_screen_detail_tv_tgq = finder.castView(view, R.id.localfun_screen_detail_tv_tgq, "field 'localfun_screen_detail_tv_tgq'");
    view = finder.findRequiredView(source, R.id.localfun_screen_detail_view_tgq, "field 'localfun_screen_detail_view_tgq'");
    target.localfun_screen_detail_view_tgq = view;
    view = finder.findRequiredView(source, R.id.localfun_screen_detail_lr_sjxq, "field 'localfun_screen_detail_lr_sjxq'");
    target.localfun_screen_detail_lr_sjxq = finder.castView(view, R.id.localfun_screen_detail_lr_sjxq, "field 'localfun_screen_detail_lr_sjxq'");
    view = finder.findRequiredView(source, R.id.localfun_screen_detail_tv_sjxq, "field 'localfun_screen_detail_tv_sjxq'");
    target.localfun_screen_detail_tv_sjxq = finder.castView(view, R.id.localfun_screen_detail_tv_sjxq, "field 'localfun_screen_detail_tv_sjxq'");
    view = finder.findRequiredView(source, R.id.localfun_screen_detail_view_sjxq, "field 'localfun_screen_detail_view_sjxq'");
    target.localfun_screen_detail_view_sjxq = view;
    view = finder.findRequiredView(source, R.id.localfun_screen_detail_listview_djq, "field 'localfun_screen_detail_listview_djq'");
    // Both list fields are ScrollListView instances and receive their adapters in the activity's
    // initView, so they must be bound before that method runs.
    target.localfun_screen_detail_listview_djq = finder.castView(view, R.id.localfun_screen_detail_listview_djq, "field 'localfun_screen_detail_listview_djq'");
    view = finder.findRequiredView(source, R.id.localfun_screen_detail_listview_tgq, "field 'localfun_screen_detail_listview_tgq'");
    target.localfun_screen_detail_listview_tgq = finder.castView(view, R.id.localfun_screen_detail_listview_tgq, "field 'localfun_screen_detail_listview_tgq'");
    view = finder.findRequiredView(source, R.id.localfun_screen_detail_webView, "field 'localfun_screen_detail_webView'");
    // This is the last required lookup, so by the time it succeeds every field listed in bind has
    // been set on the target.
    target.localfun_screen_detail_webView = finder.castView(view, R.id.localfun_screen_detail_webView, "field 'localfun_screen_detail_webView'");
  }

  /**
   * unbind only drops the references held by the target; it does not detach listeners or release
   * the web view, which the activity handles in its own lifecycle methods.
   */
  @Override
  public void unbind(T target) {
    // Each field set in bind is nulled here in the same order, so a field added to bind without a
    // matching line here keeps its view reference after unbind.
    target.iv_left = null;
    target.tv_title = null;
    target.iv_right = null;
    target.lr_right = null;
    target.localfun_screen_detail_topimg = null;
    target.localfun_screen_detail_lr_phone = null;
    target.localfun_screen_detail_img_collect = null;
    target.localfun_screen_detail_lr_colllect = null;
    target.localfun_screen_detail_pullrefresh = null;
    target.localfun_screen_detail_pullscroll = null;
    target.localfun_screen_detail_img_top = null;
    target.localfun_screen_detail_lr_address = null;
    target.localfun_screen_detail_tv_address = null;
    target.localfun_screen_detail_lr_timer = null;
    target.localfun_screen_detail_tv_kf_timer = null;
    target.localfun_screen_detail_lr_gmxz = null;
    target.localfun_screen_detail_lr_ykpj = null;
    target.localfun_screen_detail_lr_djq_all = null;
    target.localfun_screen_detail_lr_djq = null;
    target.localfun_screen_detail_tv_djq = null;
    target.localfun_screen_detail_view_djq = null;
    target.localfun_screen_detail_lr_tgq_all = null;
    target.localfun_screen_detail_lr_tgq = null;
    target.localfun_screen_detail_tv_tgq = null;
    target.localfun_screen_detail_view_tgq = null;
    target.localfun_screen_detail_lr_sjxq = null;
    target.localfun_screen_detail_tv_sjxq = null;
    target.localfun_screen_detail_view_sjxq = null;
    target.localfun_screen_detail_listview_djq = null;
    target.localfun_screen_detail_listview_tgq = null;
    target.localfun_screen_detail_webView = null;
  }
}
