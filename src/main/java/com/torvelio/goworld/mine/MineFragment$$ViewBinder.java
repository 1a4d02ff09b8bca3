/*
 * Connects each annotated view field of MineFragment to the view with the matching resource id,
 * and clears those fields again. ButterKnife finds this class by the target class name plus the
 * $$ViewBinder suffix and calls bind and unbind on it. bind looks up every view in the source,
 * checks its type and assigns it to the target. unbind sets the same fields, in the same order,
 * back to null. Any field added to or removed from MineFragment needs a matching line in both
 * methods.
 */
package com.torvelio.goworld.mine;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.base.glide.CircleImageView;
import com.torvelio.goworld.R;

/**
 * The fields are assigned directly on the target, so they must stay non-private in MineFragment
 * and this class must stay in the same package. The type parameter lets the binder accept
 * MineFragment subclasses, because every assignment touches only fields declared on MineFragment.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object the views are searched in, and finder does the lookups, so the same
     * code serves either kind of root. findRequiredView throws when the id is absent, and castView
     * throws when the view is not of the field's type. The quoted "field '...'" text only names
     * the field in that error message. Lookups run top to bottom, so a failure stops the method
     * with earlier fields already set and later ones still null.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each line follows the same pattern: find by id, cast to the declared field type, then
        // assign. mine_lr_back and collapse_mine_lr_back are two separate views, and MineFragment
        // gives both the same click action.
        target.mine_lr_back = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mine_lr_back, "field 'mine_lr_back'"), R.id.mine_lr_back, "field 'mine_lr_back'");
        target.collapse_mine_lr_back = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.collapse_mine_lr_back, "field 'collapse_mine_lr_back'"), R.id.collapse_mine_lr_back, "field 'collapse_mine_lr_back'");
        target.mine_lr_info = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mine_lr_info, "field 'mine_lr_info'"), R.id.mine_lr_info, "field 'mine_lr_info'");
        target.collapse_mine_lr_info = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.collapse_mine_lr_info, "field 'collapse_mine_lr_info'"), R.id.collapse_mine_lr_info, "field 'collapse_mine_lr_info'");
        // The cast fails if the view under this id is anything other than a CircleImageView, for
        // example a plain ImageView.
        target.mine_heard_img = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.mine_heard_img, "field 'mine_heard_img'"), R.id.mine_heard_img, "field 'mine_heard_img'");
        target.collapse_mine_heard_img = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.collapse_mine_heard_img, "field 'collapse_mine_heard_img'"), R.id.collapse_mine_heard_img, "field 'collapse_mine_heard_img'");
        target.mine_tv_qd = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.mine_tv_qd, "field 'mine_tv_qd'"), R.id.mine_tv_qd, "field 'mine_tv_qd'");
        target.mine_lr_lookalldd = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mine_lr_lookalldd, "field 'mine_lr_lookalldd'"), R.id.mine_lr_lookalldd, "field 'mine_lr_lookalldd'");
        target.mine_lr_dzf = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mine_lr_dzf, "field 'mine_lr_dzf'"), R.id.mine_lr_dzf, "field 'mine_lr_dzf'");
        target.mine_lr_dcx = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mine_lr_dcx, "field 'mine_lr_dcx'"), R.id.mine_lr_dcx, "field 'mine_lr_dcx'");
        target.mine_lr_dpj = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mine_lr_dpj, "field 'mine_lr_dpj'"), R.id.mine_lr_dpj, "field 'mine_lr_dpj'");
        target.mine_lr_tk = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mine_lr_tk, "field 'mine_lr_tk'"), R.id.mine_lr_tk, "field 'mine_lr_tk'");
        target.mine_lr_wdqb = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mine_lr_wdqb, "field 'mine_lr_wdqb'"), R.id.mine_lr_wdqb, "field 'mine_lr_wdqb'");
        target.mine_lr_dzfmaney = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mine_lr_dzfmaney, "field 'mine_lr_dzfmaney'"), R.id.mine_lr_dzfmaney, "field 'mine_lr_dzfmaney'");
        target.mine_lr_dcxf = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mine_lr_dcxf, "field 'mine_lr_dcxf'"), R.id.mine_lr_dcxf, "field 'mine_lr_dcxf'");
        target.mine_lr_dpjz = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mine_lr_dpjz, "field 'mine_lr_dpjz'"), R.id.mine_lr_dpjz, "field 'mine_lr_dpjz'");
        target.mine_tv_dzfmaney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.mine_tv_dzfmaney, "field 'mine_tv_dzfmaney'"), R.id.mine_tv_dzfmaney, "field 'mine_tv_dzfmaney'");
        target.mine_tv_dcxf = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.mine_tv_dcxf, "field 'mine_tv_dcxf'"), R.id.mine_tv_dcxf, "field 'mine_tv_dcxf'");
        target.mine_tv_dpjz = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.mine_tv_dpjz, "field 'mine_tv_dpjz'"), R.id.mine_tv_dpjz, "field 'mine_tv_dpjz'");
        target.mine_lr_cyxx = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mine_lr_cyxx, "field 'mine_lr_cyxx'"), R.id.mine_lr_cyxx, "field 'mine_lr_cyxx'");
        target.mine_lr_wdpj = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mine_lr_wdpj, "field 'mine_lr_wdpj'"), R.id.mine_lr_wdpj, "field 'mine_lr_wdpj'");
        target.mine_lr_wdsc = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mine_lr_wdsc, "field 'mine_lr_wdsc'"), R.id.mine_lr_wdsc, "field 'mine_lr_wdsc'");
        target.mine_lr_wdfb = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mine_lr_wdfb, "field 'mine_lr_wdfb'"), R.id.mine_lr_wdfb, "field 'mine_lr_wdfb'");
        target.mine_lr_wdsz = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mine_lr_wdsz, "field 'mine_lr_wdsz'"), R.id.mine_lr_wdsz, "field 'mine_lr_wdsz'");
        target.mine_tv_header_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.mine_tv_header_name, "field 'mine_tv_header_name'"), R.id.mine_tv_header_name, "field 'mine_tv_header_name'");
        // The maine_ prefix belongs to the resource id as well as to the field name, so both must
        // be renamed together.
        target.maine_tv_badge = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.maine_tv_badge, "field 'maine_tv_badge'"), R.id.maine_tv_badge, "field 'maine_tv_badge'");
        target.maine_tv_dcx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.maine_tv_dcx, "field 'maine_tv_dcx'"), R.id.maine_tv_dcx, "field 'maine_tv_dcx'");
        target.maine_tv_dpj = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.maine_tv_dpj, "field 'maine_tv_dpj'"), R.id.maine_tv_dpj, "field 'maine_tv_dpj'");
        target.maine_tv_tk = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.maine_tv_tk, "field 'maine_tv_tk'"), R.id.maine_tv_tk, "field 'maine_tv_tk'");
        target.mine_lr_qdzjf = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mine_lr_qdzjf, "field 'mine_lr_qdzjf'"), R.id.mine_lr_qdzjf, "field 'mine_lr_qdzjf'");
        target.mine_lr_myzj = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mine_lr_myzj, "field 'mine_lr_myzj'"), R.id.mine_lr_myzj, "field 'mine_lr_myzj'");
        target.mine_rl_hearimg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.mine_rl_hearimg, "field 'mine_rl_hearimg'"), R.id.mine_rl_hearimg, "field 'mine_rl_hearimg'");
        // This view must be an AppBarLayout, because MineFragment registers its scroll offset
        // listener on it.
        target.mine_appbar = (AppBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.mine_appbar, "field 'mine_appbar'"), R.id.mine_appbar, "field 'mine_appbar'");
        // tl_expand and tl_collapse are typed as plain View, so no castView check is needed and
        // any view type is accepted under these ids.
        target.tl_expand = (View) finder.findRequiredView(source, R.id.tl_expand, "field 'tl_expand'");
        target.tl_collapse = (View) finder.findRequiredView(source, R.id.tl_collapse, "field 'tl_collapse'");
    }

    /**
     * Drops the view references by nulling each field that bind set. Any use of these fields after
     * unbind sees null until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.mine_lr_back = null;
        target.collapse_mine_lr_back = null;
        target.mine_lr_info = null;
        target.collapse_mine_lr_info = null;
        target.mine_heard_img = null;
        target.collapse_mine_heard_img = null;
        target.mine_tv_qd = null;
        target.mine_lr_lookalldd = null;
        target.mine_lr_dzf = null;
        target.mine_lr_dcx = null;
        target.mine_lr_dpj = null;
        target.mine_lr_tk = null;
        target.mine_lr_wdqb = null;
        target.mine_lr_dzfmaney = null;
        target.mine_lr_dcxf = null;
        target.mine_lr_dpjz = null;
        target.mine_tv_dzfmaney = null;
        target.mine_tv_dcxf = null;
        target.mine_tv_dpjz = null;
        target.mine_lr_cyxx = null;
        target.mine_lr_wdpj = null;
        target.mine_lr_wdsc = null;
        target.mine_lr_wdfb = null;
        target.mine_lr_wdsz = null;
        target.mine_tv_header_name = null;
        target.maine_tv_badge = null;
        target.maine_tv_dcx = null;
        target.maine_tv_dpj = null;
        target.maine_tv_tk = null;
        target.mine_lr_qdzjf = null;
        target.mine_lr_myzj = null;
        target.mine_rl_hearimg = null;
        target.mine_appbar = null;
        target.tl_expand = null;
        target.tl_collapse = null;
    }
}
