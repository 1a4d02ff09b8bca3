/*
 * Shows an HTML product description in a web view inside a scroll container, with a button that
 * returns to the top. newInstance stores the HTML in the arguments under the key decir. initData
 * reads it back, wraps it in a page with its own style and viewport, and loads it. Scrolling
 * toggles the top button, and the lifecycle methods pass resume, pause and destroy on to the web
 * view.
 */
package com.torvelio.goworld.greenmall;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.torvelio.base.bases.BaseFragment;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.views.PullableScrollView;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.widgets.ScrollWebview;

/**
 * 图文详情
 */

public class GraphicDetailsFragment extends BaseFragment {

    @Bind(R.id.fragment_graphic_detail_webview)
    ScrollWebview fragment_graphic_detail_web;
    @Bind(R.id.id_stickynavlayout_innerscrollview)
    PullableScrollView id_stickynavlayout_innerscrollview;//滚动视图
    @Bind(R.id.tourism_product_detail_colortopimg)
    ColorFilterImageView tourism_product_detail_colortopimg;//置顶返回

    /**
     * Set only from the decir argument; when it is null or empty, nothing is loaded.
     */
    private String htmlContent;

    public static GraphicDetailsFragment newInstance(String htmlContent) {
        GraphicDetailsFragment fragment = new GraphicDetailsFragment();
        Bundle args = new Bundle();
        // This key must match the one read in initData.
        args.putString("decir", htmlContent);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_graphic_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initData() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            htmlContent = bundle.getString("decir");
        }

        // With no content the web view is left as it is, but the scroll and top-button handlers
        // are still set.
        if (!StringUtils.isEmpty(htmlContent)) {
            String baseUrl = "http://mall.example/";
            // The style makes every element wrap, scales images to the view width while keeping
            // their ratio, and fixes the font size and line height; the viewport meta locks zoom
            // at 1.
            String html = "<html>" +
                    "<head>" +
                    "<style type='text/css'>" +
                    "*{white-space: normal !important;}" +
                    "img{width:100% !important;height:auto !important}" +
                    "body,div,td,th{" +
                    "font-size: 1em;" +
                    "line-height: 1.3em;" +
                    "}" +
                    "</style>" +
                    "<meta name='viewport' " +
                    "content='width=device-width," +
                    "initial-scale=1," +
                    "minimum-scale=1," +
                    "maximum-scale=1," +
                    "user-scalable=no'> " +
                    "</head>" +
                    "<body>" +
                    StringUtils.formatHtml(htmlContent) +
                    "</body>" +
                    "</html>";
            // Loading with a base URL lets relative image and link paths in the content resolve
            // against it.
            fragment_graphic_detail_web.loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", null);
        }

        tourism_product_detail_colortopimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap scrolls to offset 0 and hides the button at once, without waiting for the
                // scroll listener.
                id_stickynavlayout_innerscrollview.scrollTo(0, 0);
                tourism_product_detail_colortopimg.setVisibility(View.GONE);
            }
        });
        // 设置滚动监听
        id_stickynavlayout_innerscrollview.setOnScrollViewChange(new PullableScrollView.OnScrollChangedListener() {

            @Override
            public void onScrollChanged(int l, int top, int oldl, int oldt) {
                // Any offset above 0 shows the top button, and reaching the top hides it.
                if (top > 0) {
                    tourism_product_detail_colortopimg.setVisibility(View.VISIBLE);
                } else {
                    tourism_product_detail_colortopimg.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The checks cover the case where the view field is not bound.
        if (fragment_graphic_detail_web != null) {
            fragment_graphic_detail_web.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (fragment_graphic_detail_web != null) {
            fragment_graphic_detail_web.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment_graphic_detail_web != null) {
            fragment_graphic_detail_web.release();
        }
    }
}
