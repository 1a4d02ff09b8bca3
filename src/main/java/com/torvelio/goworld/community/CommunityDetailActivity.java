/*
 * Shows one community article that arrives as a CommunityCommentBean: its header fields, a like
 * counter and the article HTML in a web view, with like and share actions. start packs the bean
 * into the Intent, and initData reads it back, fills every view and wires the click handlers. A
 * like tap sends a signed request through the CommunityPresenter, and showDianZan redraws the
 * counter from a CommunityDianZanBean. On either bean, status 0 is drawn as not liked (gray text,
 * normal icon), and any other value uses the primary color and the selected icon. The web view
 * follows the activity lifecycle and also handles Back while it has history.
 */
package com.torvelio.goworld.community;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.goworld.R;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.community.bean.CommunityBean;
import com.torvelio.goworld.community.bean.CommunityCommentBean;
import com.torvelio.goworld.community.bean.CommunityDianZanBean;
import com.torvelio.goworld.event.EventMessage;
import com.torvelio.goworld.home.MemberLoginActivity;
import com.torvelio.goworld.statelayout.LoadingLayout;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.widgets.ScrollWebview;
import com.wangshuibo.socail.ShareBean;
import com.wangshuibo.socail.ShareDialogActivity;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public class CommunityDetailActivity extends BaseActivity<CommunityPresenter, CommunityModel> implements CommunityView {


    @Bind(R.id.community_detail_lr_dianzao)
    LinearLayout community_detail_lr_dianzao;
    @Bind(R.id.community_detail_img_dianzao)
    ImageView community_detail_img_dianzao;
    @Bind(R.id.community_detail_tv_dianzao)
    TextView community_detail_tv_dianzao;
    @Bind(R.id.community_detail_tv_title)
    TextView community_detail_tv_title;
    @Bind(R.id.community_detail_tv_pop)
    TextView community_detail_tv_pop;
    @Bind(R.id.community_detail_tv_ydl)
    TextView community_detail_tv_ydl;
    @Bind(R.id.community_detail_tv_timer)
    TextView community_detail_tv_timer;
    @Bind(R.id.community_detail_webview)
    ScrollWebview community_detail_webview;
    @Bind(R.id.community_detail_loadinglayout)
    LoadingLayout community_detail_loadinglayout;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.lr_right)
    LinearLayout lr_right;

    /**
     * context must be an Activity, because it is cast for the transition call after startActivity;
     * any other Context throws ClassCastException. The bean travels under the key "url", which
     * initData reads back.
     */
    public static void start(Context context,CommunityCommentBean commentBean){
        Intent intent = new Intent(context,CommunityDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("url",commentBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.bga_sbl_activity_forward_enter,R.anim.bga_sbl_activity_forward_exit);
    }
    /**
     * Assigned only in initData from the Intent extras. Every handler below reads it, so it has to
     * be set before any of them run.
     */
    private CommunityCommentBean commentBean;


    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_detail;
    }

    @Override
    public void initPresenter() {
        presenter = new CommunityPresenter(this);
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            commentBean = (CommunityCommentBean) extras.getSerializable("url");
        }

        // The timestamp is formatted only when it is non-empty; otherwise the timer view keeps the
        // text the layout gives it.
        if (!StringUtils.isEmpty(commentBean.getAdd_time())){
            community_detail_tv_timer.setText(StringUtils.formatTime(commentBean.getAdd_time()));
        }

        community_detail_tv_title.setText(commentBean.getTitle());
        // Each label is a fixed prefix plus the raw bean value. For example, a click count of 5
        // displays 点赞5次.
        community_detail_tv_pop.setText("发布人:"+commentBean.getNickname());
        community_detail_tv_ydl.setText("阅读:"+commentBean.getHits());
        community_detail_tv_dianzao.setText("点赞"+commentBean.getClick_nums()+"次");

        if(commentBean.getStatus() == 0){
            community_detail_tv_dianzao.setTextColor(ContextCompat.getColor(this,R.color.main_gray_color));
            community_detail_img_dianzao.setImageResource(R.mipmap.wzxq_dz_check_normal);
        }else{
            community_detail_tv_dianzao.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary));
            community_detail_img_dianzao.setImageResource(R.mipmap.wzxq_dz_check_select);
        }

        // Liking requires a logged-in user. Otherwise the tap only opens MemberLoginActivity and
        // no request is sent.
        community_detail_lr_dianzao.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!UserLoginBiz.getInstance(CommunityDetailActivity.this).detectUserLoginStatus()){
                    CommunityDetailActivity.this.openActivity(MemberLoginActivity.class);
                }else {
                    requestPraise(commentBean.getId());
                }
            }
        });
        // Retry reloads whatever the web view last loaded. Content is shown at once because the
        // article HTML is taken from the bean rather than fetched first.
        community_detail_loadinglayout.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                community_detail_webview.reload();
            }
        });
        community_detail_loadinglayout.showContent();

        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Closing from the title bar skips the web-history check that onBackPressed makes.
                CommunityDetailActivity.this.finish();
                CommunityDetailActivity.this.finishAnimation();
            }
        });
        tv_title.setText(getString(R.string.community_detail_title));
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setBackgroundResource(R.mipmap.share_img);
        lr_right.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Sharing needs the share URL, title and intro to be non-empty; otherwise the tap
                // is silently ignored.
                if (StringUtils.isEmpty(commentBean.getShare_url())||StringUtils.isEmpty(commentBean.getTitle())||StringUtils.isEmpty("http://app.example/data/attachment/article/" + commentBean.getImg())
                        ||StringUtils.isEmpty(commentBean.getIntro())) {
                    return;
                }
                // Only URLs beginning with "http" are shared, which also covers "https". The share
                // image is the article attachment path plus getImg(). Any other URL gets an
                // invalid-link toast.
                if(commentBean.getShare_url().startsWith("http")||commentBean.getShare_url().startsWith("https")) {
                    ShareBean share = new ShareBean(commentBean.getTitle(), commentBean.getShare_url(), commentBean.getIntro(), 1, 3, "http://app.example/data/attachment/article/" + commentBean.getImg(), 0, null);
                    ShareDialogActivity.start(CommunityDetailActivity.this,share);
                }else {
                    ToastUtils.show(CommunityDetailActivity.this, "链接地址不合理");
                }

            }
        });
        // Without info, nothing is loaded into the web view.
        if(!StringUtils.isEmpty(commentBean.getInfo())){

            // The wrapper stretches every image to the page width with its height scaled, and sets
            // a base font size and line height. It also pads the body by 10px and fixes the
            // viewport at scale 1 with zoom disabled, so the article fits the screen width.
            String body = "<html><head><style type='text/css'>img{width:100% !important;height:auto !important}" +
                    "body,div,td,th{font-size: 1em;line-height: 1.3em;}" +
                    "</style><meta name='viewport' content='width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no'> " +
                    "</head><body style='padding: 10px;'>" + StringUtils.formatHtml(commentBean.getInfo()) + "</body></html>";
            // A base URL is supplied so that relative links and image paths in the article resolve
            // against that host.
            community_detail_webview.loadDataWithBaseURL("http://app.example/", body, "text/html", "utf-8", null);
        }

    }

    /**
     * Builds a parameter map holding only the article id, signs it with the request code "10017"
     * through RequestSigner.buildParams, and hands the result to presenter.praise.
     */
    private void requestPraise(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        presenter.praise(RequestSigner.buildParams(this, "10017", params));
    }

    @Override
    protected void onResume() {
        // Pause and resume are forwarded so the web view stops and restarts with the activity. The
        // null check covers a field that is no longer bound.
        super.onResume();
        if (community_detail_webview!=null){
            community_detail_webview.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (community_detail_webview!=null){
            community_detail_webview.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // The web view is released only after the base class has run its own teardown.
        super.onDestroy();
        if (community_detail_webview!=null){
            community_detail_webview.release();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps back through pages opened inside the web view, and leaves the activity
        // only when there is no web history left.
        if (community_detail_webview.canGoBack()) {
            community_detail_webview.goBack();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void showError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showCommunity(CommunityBean communityBean) {

    }

    @Override
    public void showLoadError(String msg) {

    }

    @Override
    public void showDianZan(CommunityDianZanBean bean) {
        // Posts EventMessage code 10 to the default EventBus, then shows the count from the
        // response. The returned status chooses the toast and style; for example, status 0 gives
        // the cancel toast, gray text and the normal icon.
        EventBus.getDefault().post(new EventMessage((byte)10));
        community_detail_tv_dianzao.setText("点赞"+bean.getCount()+"次");
        if(bean.getStatus() == 0){
            ToastUtils.show(this, "取消点赞");
            community_detail_tv_dianzao.setTextColor(ContextCompat.getColor(this,R.color.main_gray_color));
            community_detail_img_dianzao.setImageResource(R.mipmap.wzxq_dz_check_normal);
        }else{
            ToastUtils.show(this, "点赞成功");
            community_detail_tv_dianzao.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary));
            community_detail_img_dianzao.setImageResource(R.mipmap.wzxq_dz_check_select);
        }
    }

    @Override
    public void showPraiseError(String msg) {
        // A praise failure only shows a toast; the counter and icon keep their previous state.
        ToastUtils.show(this, msg);
    }
}
