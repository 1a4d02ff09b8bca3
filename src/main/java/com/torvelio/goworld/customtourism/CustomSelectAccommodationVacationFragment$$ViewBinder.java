/*
 * Looks up the four views that CustomSelectAccommodationVacationFragment marks with @Bind and
 * stores each one, cast to its field type, in the target. unbind clears the same four fields.
 * ButterKnife runs bind once the layout exists and unbind when the owner releases its views, so
 * bind must come before unbind.
 */
package com.torvelio.goworld.customtourism;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class CustomSelectAccommodationVacationFragment$$ViewBinder<T extends CustomSelectAccommodationVacationFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from
    // source, so every id here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.custom_select_accommodation_list, "field 'custom_select_accommodation_list'");
    target.custom_select_accommodation_list = finder.castView(view, R.id.custom_select_accommodation_list, "field 'custom_select_accommodation_list'");
    view = finder.findRequiredView(source, R.id.custom_select_accommodation_gride, "field 'custom_select_accommodation_gride'");
    target.custom_select_accommodation_gride = finder.castView(view, R.id.custom_select_accommodation_gride, "field 'custom_select_accommodation_gride'");
    view = finder.findRequiredView(source, R.id.custom_select_accommodation_lr_zs, "field 'custom_select_accommodation_lr_zs'");
    target.custom_select_accommodation_lr_zs = finder.castView(view, R.id.custom_select_accommodation_lr_zs, "field 'custom_select_accommodation_lr_zs'");
    view = finder.findRequiredView(source, R.id.custom_select_accommodation_xhl, "field 'custom_select_accommodation_xhl'");
    target.custom_select_accommodation_xhl = finder.castView(view, R.id.custom_select_accommodation_xhl, "field 'custom_select_accommodation_xhl'");
  }

  @Override
  public void unbind(T target) {
    // Nulling drops the fragment's references to the old view tree. The fields stay null until
    // bind runs again.
    target.custom_select_accommodation_list = null;
    target.custom_select_accommodation_gride = null;
    target.custom_select_accommodation_lr_zs = null;
    target.custom_select_accommodation_xhl = null;
  }
}
