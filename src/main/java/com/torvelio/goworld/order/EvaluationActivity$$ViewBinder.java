/*
 * Connects each view field of an EvaluationActivity to the view with the matching resource id, and
 * later clears those fields again. bind looks up each view through the finder in the given source,
 * casts it to the field's declared type and stores it on the target. unbind sets the same eight
 * fields back to null, so the activity may only use them between the two calls.
 */
package com.torvelio.goworld.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.base.photopick.widget.MultiPickResultView;
import com.torvelio.base.widgets.RatingBar;
import com.torvelio.goworld.R;

public class EvaluationActivity$$ViewBinder<T extends EvaluationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is filled by a pair of calls: a required lookup by id, then a cast to the field's
   * type. With findRequiredView, an id absent from the source stops binding instead of leaving the
   * field null. The quoted field name is the description the finder reports for a failed lookup or
   * cast.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the found view from the lookup to the
    // cast.
    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = (LinearLayout) finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tv_right'");
    target.tv_right = (TextView) finder.castView(view, R.id.tv_right, "field 'tv_right'");
    view = finder.findRequiredView(source, R.id.evaluation_ratingbars, "field 'evaluation_ratingbars'");
    target.evaluation_ratingbars = (RatingBar) finder.castView(view, R.id.evaluation_ratingbars, "field 'evaluation_ratingbars'");
    view = finder.findRequiredView(source, R.id.evalution_ed_content, "field 'evalution_ed_content'");
    target.evalution_ed_content = (EditText) finder.castView(view, R.id.evalution_ed_content, "field 'evalution_ed_content'");
    view = finder.findRequiredView(source, R.id.evaluation_img, "field 'evaluation_img'");
    target.evaluation_img = (ImageView) finder.castView(view, R.id.evaluation_img, "field 'evaluation_img'");
    view = finder.findRequiredView(source, R.id.evaluation_tv_title, "field 'evaluation_tv_title'");
    target.evaluation_tv_title = (TextView) finder.castView(view, R.id.evaluation_tv_title, "field 'evaluation_tv_title'");
    view = finder.findRequiredView(source, R.id.evalution_multipick, "field 'evalution_multipick'");
    target.evalution_multipick = (MultiPickResultView) finder.castView(view, R.id.evalution_multipick, "field 'evalution_multipick'");
  }

  /**
   * Clears exactly the fields that bind assigned, so the target no longer holds references to
   * those views.
   */
  @Override
  public void unbind(T target) {
    target.iv_left = null;
    target.tv_title = null;
    target.tv_right = null;
    target.evaluation_ratingbars = null;
    target.evalution_ed_content = null;
    target.evaluation_img = null;
    target.evaluation_tv_title = null;
    target.evalution_multipick = null;
  }
}
