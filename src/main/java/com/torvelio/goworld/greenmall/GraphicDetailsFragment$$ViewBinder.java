/*
 * Binds the web view, the scroll container and the back-to-top image of the graphic detail page to
 * the fragment's fields, casting each one to its declared type. unbind nulls them again. A missing
 * id, or a different view type at an id, stops binding with the quoted field description.
 */
package com.torvelio.goworld.greenmall;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.base.views.PullableScrollView;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.widgets.ScrollWebview;

public class GraphicDetailsFragment$$ViewBinder<T extends GraphicDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field fragment_graphic_detail_web is bound from the id fragment_graphic_detail_webview;
    // the two names differ.
    view = finder.findRequiredView(source, R.id.fragment_graphic_detail_webview, "field 'fragment_graphic_detail_web'");
    target.fragment_graphic_detail_web = (ScrollWebview) finder.castView(view, R.id.fragment_graphic_detail_webview, "field 'fragment_graphic_detail_web'");
    view = finder.findRequiredView(source, R.id.id_stickynavlayout_innerscrollview, "field 'id_stickynavlayout_innerscrollview'");
    target.id_stickynavlayout_innerscrollview = (PullableScrollView) finder.castView(view, R.id.id_stickynavlayout_innerscrollview, "field 'id_stickynavlayout_innerscrollview'");
    view = finder.findRequiredView(source, R.id.tourism_product_detail_colortopimg, "field 'tourism_product_detail_colortopimg'");
    target.tourism_product_detail_colortopimg = (ColorFilterImageView) finder.castView(view, R.id.tourism_product_detail_colortopimg, "field 'tourism_product_detail_colortopimg'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same three fields that bind set, so the fragment holds no views once unbound.
    target.fragment_graphic_detail_web = null;
    target.id_stickynavlayout_innerscrollview = null;
    target.tourism_product_detail_colortopimg = null;
  }
}
