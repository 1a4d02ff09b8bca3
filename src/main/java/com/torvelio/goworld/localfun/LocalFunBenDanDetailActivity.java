/*
 * Shows a detail screen with menu rows passed in through the launching Intent, an HTML body
 * rendered in a web view, and a back-to-top button tied to the scroll position. initView reads the
 * Intent extras, loads the HTML, sets up the back and title views and attaches the menu adapter.
 * The scroll listener and the top button together keep the button visible only while the scroll
 * view is away from the top. The web view is paused, resumed and released in step with the
 * activity lifecycle.
 */
package com.torvelio.goworld.localfun;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.views.PullableScrollView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.localfun.bean.LocalFunGroupPurchaseDetailMenuBean;
import com.torvelio.goworld.main.bean.VpGrBean;
import com.torvelio.goworld.widgets.ListBean;
import com.torvelio.goworld.widgets.ScrollWebview;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:  本单详情
 *
 */
public class LocalFunBenDanDetailActivity extends BaseActivity {
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.view_list_ty)
    ScrollListView view_list_ty;
    @Bind(R.id.localfun_bendan_detail_list)
    ScrollListView localfun_bendan_detail_list;
    @Bind(R.id.localfun_bendan_detail_pullscroll)
    PullableScrollView localfun_bendan_detail_pullscroll;
    @Bind(R.id.localfun_bendan_detail_img_top)
    ColorFilterImageView localfun_bendan_detail_img_top;  // 回到顶部
    @Bind(R.id.localfun_bendan_detail_webview)
    ScrollWebview localfun_bendan_detail_webview;         // 本单详情
    /**
     * Adapter and backing list for view_list_ty. groupMenuItems is filled from the Intent before
     * initMenuAdapter hands it to the adapter, so it must be created first in initView.
     */
    private BaseListAdapter<LocalFunGroupPurchaseDetailMenuBean> groupMenuAdapter;
    private List<LocalFunGroupPurchaseDetailMenuBean> groupMenuItems;
    private int[] menuImageRes = new int[]{
            R.mipmap.jdmp_img1,
            R.mipmap.jdmp_img2,
            R.mipmap.jdmp_img3,
            R.mipmap.jdmp_img4};
    private String[] menuTitles = new String[]{
            "古嘐民俗博览区", "景德镇陶瓷馆", "得雨生态园", "三宝国际陶艺村",};
    private List<VpGrBean> vpItems = new ArrayList<>();

    private BaseListAdapter<VpGrBean> listAdapter = null;
    private String title;



    @Override
    public int getLayoutId() {
        return R.layout.activity_localfun_bendan_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        // Created before the extras are read so the menu adapter always gets a list, which stays
        // empty when the Intent carries no extras.
        groupMenuItems = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // The serialized ListBean under localfun_main_id supplies the menu rows. The
            // localfun_main_title string is not used as the screen title; it becomes the HTML body
            // below.
            ListBean listBean = (ListBean)bundle.getSerializable("localfun_main_id");
            groupMenuItems.addAll(listBean.getList());
            title = bundle.getString("localfun_main_title");
        }
        // Wraps the text in a page whose CSS stretches every img to full width with auto height
        // and whose viewport meta pins the scale to the device width. The page is loaded with a
        // fixed base URL for resolving relative links. When title is empty or missing, the web
        // view is left unloaded.
        if (!StringUtils.isEmpty(title)){
            String html = "<html><head><style type='text/css'>img{width:100% !important;height:auto !important}body,div,td,th{font-size: 1em;line-height: 1.3em;}</style><meta name='viewport' content='width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no'> </head><body style='padding: 10px;'>" + StringUtils.formatHtml(title) + "</body></html>";
            localfun_bendan_detail_webview.loadDataWithBaseURL("http://app.example/", html, "text/html", "utf-8", null);
        }


        iv_left.setOnClickListener(new OnSingleClickListener()
        {
            @Override
            public void onSingleClick(View v)
            {
                finish();
                finishAnimation();
            }
        });
        tv_title.setText(getString(R.string.localfun_bendan_detail_title));

        initMenuAdapter();
        // 回到顶部
        localfun_bendan_detail_img_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls back to offset 0 and hides the button at once, rather than leaving that
                // to the scroll listener.
                localfun_bendan_detail_pullscroll.smoothScrollTo(0, 0);
                localfun_bendan_detail_img_top.setVisibility(View.GONE);
            }
        });
        localfun_bendan_detail_pullscroll.setOnScrollViewChange(new PullableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Visibility follows only the vertical offset t: at t = 240 the button shows, and
                // once the view is back at t = 0 it hides. Horizontal offsets are ignored.
                if (t > 0) localfun_bendan_detail_img_top.setVisibility(View.VISIBLE);
                else localfun_bendan_detail_img_top.setVisibility(View.GONE);
            }
        });
    }



    private void initListAdapter() {

        // Binds each VpGrBean's image resource id and title into the
        // item_localfun_bendan_detaillist rows of localfun_bendan_detail_list.
        listAdapter = new BaseListAdapter<VpGrBean>(this, vpItems, R.layout.item_localfun_bendan_detaillist) {
            @Override
            public void convert(CommonViewHolder commonViewHolder, VpGrBean item) {

                TextView tv_title = (TextView) commonViewHolder.getView(R.id.item_localfun_bendan_detaillist_tv_name);
                ImageView iv_store_icon = (ImageView) commonViewHolder.getView(R.id.item_localfun_bendan_detaillist_img);
                iv_store_icon.setImageResource(item.getImg());
                tv_title.setText(item.getTitle());
            }
        };
        localfun_bendan_detail_list.setAdapter(listAdapter);
    }

    private void initMenuAdapter() {
        // Each row shows the item's attr_name, then its attr_num with 份 appended, then its
        // attr_price after a ¥ sign; attr_num 2 and attr_price 88 render as 2份 and ¥88.
        groupMenuAdapter = new BaseListAdapter<LocalFunGroupPurchaseDetailMenuBean>(this, groupMenuItems, R.layout.item_localfun_grouppurchase_detaillist) {
            @Override
            public void convert(CommonViewHolder commonViewHolder, LocalFunGroupPurchaseDetailMenuBean item) {
                TextView item_localfun_grouppurchase_detaillist_tv_name = (TextView) commonViewHolder
                        .getView(R.id.item_localfun_grouppurchase_detaillist_tv_name);
                TextView item_localfun_grouppurchase_detaillist_tv_fs = (TextView) commonViewHolder
                        .getView(R.id.item_localfun_grouppurchase_detaillist_tv_fs);
                TextView item_localfun_grouppurchase_detaillist_tv_price = (TextView) commonViewHolder
                        .getView(R.id.item_localfun_grouppurchase_detaillist_tv_price);
                item_localfun_grouppurchase_detaillist_tv_name.setText(item.getAttr_name());
                item_localfun_grouppurchase_detaillist_tv_fs.setText(item.getAttr_num() + "份");
                item_localfun_grouppurchase_detaillist_tv_price.setText("¥" + item.getAttr_price());
            }
        };

        view_list_ty.setAdapter(groupMenuAdapter);
    }


    //---------------------Detail WebView--------------------------------//
    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers the field having been cleared by the binder's unbind. The web view
        // is resumed and paused together with the activity.
        if (localfun_bendan_detail_webview != null) {
            localfun_bendan_detail_webview.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (localfun_bendan_detail_webview != null) {
            localfun_bendan_detail_webview.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the web view after the base class's onDestroy has run, guarded the same way as
        // onResume and onPause.
        super.onDestroy();
        if (localfun_bendan_detail_webview != null) {
            localfun_bendan_detail_webview.release();
        }
    }
}
