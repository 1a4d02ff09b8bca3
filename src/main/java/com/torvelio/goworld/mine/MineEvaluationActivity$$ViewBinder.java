/*
 * Connects MineEvaluationActivity's six view fields to its inflated layout. bind finds each view
 * by resource id, casts it to the field's type and stores it on the target, and unbind sets the
 * same six fields back to null. No listeners are attached here, because the activity wires its own
 * clicks. bind must run before any code reads these fields.
 */
package com.torvelio.goworld.mine;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class MineEvaluationActivity$$ViewBinder<T extends MineEvaluationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is required, so a missing id or a view of the wrong type fails with the
        // field name from its description string.
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
        target.iv_left = (LinearLayout) finder.castView(view, R.id.iv_left, "field 'iv_left'");
        view = (View) finder.findRequiredView(source, R.id.view_tollbar_lr_title, "field 'view_tollbar_lr_title'");
        target.view_tollbar_lr_title = (LinearLayout) finder.castView(view, R.id.view_tollbar_lr_title, "field 'view_tollbar_lr_title'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = (View) finder.findRequiredView(source, R.id.img_down, "field 'img_down'");
        target.img_down = (ImageView) finder.castView(view, R.id.img_down, "field 'img_down'");
        view = (View) finder.findRequiredView(source, R.id.tourism_evalutaion_tablayout, "field 'tourism_evalutaion_tablayout'");
        target.tourism_evalutaion_tablayout = (TabLayout) finder.castView(view, R.id.tourism_evalutaion_tablayout, "field 'tourism_evalutaion_tablayout'");
        view = (View) finder.findRequiredView(source, R.id.tourism_evalutaion_viewpager, "field 'tourism_evalutaion_viewpager'");
        target.tourism_evalutaion_viewpager = (ViewPager) finder.castView(view, R.id.tourism_evalutaion_viewpager, "field 'tourism_evalutaion_viewpager'");
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is cleared here, so the target holds no views after
        // unbinding.
        target.iv_left = null;
        target.view_tollbar_lr_title = null;
        target.tv_title = null;
        target.img_down = null;
        target.tourism_evalutaion_tablayout = null;
        target.tourism_evalutaion_viewpager = null;
    }
}
