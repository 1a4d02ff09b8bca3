/*
 * Binds the seven views of the return-logistics form to the activity's fields and clears them
 * again. bind looks up each id in the source, casts the view to the field's type and assigns it.
 * unbind nulls the same fields so the activity stops holding views. The field list on both sides
 * must stay in step with the @Bind declarations in the activity.
 */
package com.torvelio.goworld.greenmall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

/**
 * Typed by T, so the same binder serves the activity or any subclass of it.
 */
public class FillReturnLogisticsActivity$$ViewBinder<T extends FillReturnLogisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops binding with the quoted field description if the id is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft'");
    // iv_left is cast to LinearLayout; a view of another type at this id makes castView fail with
    // the same description.
    target.mIvLeft = (LinearLayout) finder.castView(view, R.id.iv_left, "field 'mIvLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.fill_return_logistics_tv_title, "field 'mFillReturnLogisticsTvTitle'");
    target.mFillReturnLogisticsTvTitle = (TextView) finder.castView(view, R.id.fill_return_logistics_tv_title, "field 'mFillReturnLogisticsTvTitle'");
    view = finder.findRequiredView(source, R.id.fill_return_logistics_lr_title, "field 'mFillReturnLogisticsLrTitle'");
    target.mFillReturnLogisticsLrTitle = (LinearLayout) finder.castView(view, R.id.fill_return_logistics_lr_title, "field 'mFillReturnLogisticsLrTitle'");
    view = finder.findRequiredView(source, R.id.fill_return_logistics_img_title, "field 'fill_return_logistics_img_title'");
    target.fill_return_logistics_img_title = (ImageView) finder.castView(view, R.id.fill_return_logistics_img_title, "field 'fill_return_logistics_img_title'");
    view = finder.findRequiredView(source, R.id.fill_return_logistics_ed_name, "field 'mFillReturnLogisticsEdName'");
    target.mFillReturnLogisticsEdName = (EditText) finder.castView(view, R.id.fill_return_logistics_ed_name, "field 'mFillReturnLogisticsEdName'");
    view = finder.findRequiredView(source, R.id.fill_return_logistics_tv_commit, "field 'mFillReturnLogisticsTvCommit'");
    target.mFillReturnLogisticsTvCommit = (TextView) finder.castView(view, R.id.fill_return_logistics_tv_commit, "field 'mFillReturnLogisticsTvCommit'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the set that bind assigned, so no view outlives the layout through the
    // activity.
    target.mIvLeft = null;
    target.mTvTitle = null;
    target.mFillReturnLogisticsTvTitle = null;
    target.mFillReturnLogisticsLrTitle = null;
    target.fill_return_logistics_img_title = null;
    target.mFillReturnLogisticsEdName = null;
    target.mFillReturnLogisticsTvCommit = null;
  }
}
