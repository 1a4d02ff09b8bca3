/*
 * Shows the user's account page: avatar, name, three amounts with units, count badges, and a set
 * of entries that open other screens, most of them only after login. Values come from two sources.
 * refreshUserInfo paints what UserLoginBiz has stored. A permission request with code 1000, once
 * granted, makes the presenter fetch fresh data, which showUserInfo paints and hands back to
 * UserLoginBiz. EventBus messages, received from onCreate until onDestroy, trigger a local
 * refresh, a permission request or a reset to the logged-out look. A sign-in entry calls the
 * presenter and shows a popup with the points earned, and AppBar scrolling swaps the expanded and
 * collapsed title bars.
 */
package com.torvelio.goworld.mine;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.bases.BaseFragment;
import com.torvelio.base.fcpermission.PermissionUtil;
import com.torvelio.base.fcpermission.PermissionCallbacks;
import com.torvelio.base.glide.CircleImageView;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.goworld.R;
import com.torvelio.goworld.bean.UpdataUserEvent;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.event.EventMessage;
import com.torvelio.goworld.greenmall.AddressManagementActivity;
import com.torvelio.goworld.greenmall.IntegralMallActivity;
import com.torvelio.goworld.greenmall.MerchandiseOrderActivity;
import com.torvelio.goworld.home.MemberLoginActivity;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.hotel.FootprintActivity;
import com.torvelio.goworld.mine.bean.MineSignInBean;
import com.torvelio.goworld.util.RequestSigner;

import java.util.List;

import de.greenrobot.event.EventBus;

public class MineFragment extends BaseFragment<MinePresenter, MineModel> implements AppBarLayout.OnOffsetChangedListener, PermissionCallbacks.PermissionCallback, MineView {
    /**
     * Several controls exist twice, once with a collapse_ prefix, and initView gives each pair the
     * same click action, so a change to one usually needs the same change to its twin.
     */
    @Bind(R.id.mine_lr_back)
    LinearLayout mine_lr_back;
    @Bind(R.id.mine_lr_info)
    LinearLayout mine_lr_info;
    @Bind(R.id.collapse_mine_lr_info)
    LinearLayout collapse_mine_lr_info;
    @Bind(R.id.mine_heard_img)
    CircleImageView mine_heard_img;
    @Bind(R.id.collapse_mine_heard_img)
    CircleImageView collapse_mine_heard_img;
    @Bind(R.id.mine_tv_qd)
    TextView mine_tv_qd;
    @Bind(R.id.mine_lr_lookalldd)
    LinearLayout mine_lr_lookalldd;
    @Bind(R.id.mine_lr_dzf)
    LinearLayout mine_lr_dzf;
    @Bind(R.id.mine_lr_dcx)
    LinearLayout mine_lr_dcx;
    @Bind(R.id.mine_lr_dpj)
    LinearLayout mine_lr_dpj;
    @Bind(R.id.mine_lr_tk)
    LinearLayout mine_lr_tk;
    @Bind(R.id.mine_lr_wdqb)
    LinearLayout mine_lr_wdqb;
    @Bind(R.id.mine_lr_dzfmaney)
    LinearLayout mine_lr_dzfmaney;
    @Bind(R.id.mine_lr_dcxf)
    LinearLayout mine_lr_dcxf;
    @Bind(R.id.mine_lr_dpjz)
    LinearLayout mine_lr_dpjz;
    @Bind(R.id.mine_tv_dzfmaney)
    TextView mine_tv_dzfmaney;
    @Bind(R.id.mine_tv_dcxf)
    TextView mine_tv_dcxf;
    @Bind(R.id.mine_tv_dpjz)
    TextView mine_tv_dpjz;
    @Bind(R.id.mine_lr_cyxx)
    LinearLayout mine_lr_cyxx;
    @Bind(R.id.mine_lr_wdpj)
    LinearLayout mine_lr_wdpj;
    @Bind(R.id.mine_lr_wdsc)
    LinearLayout mine_lr_wdsc;
    @Bind(R.id.mine_lr_wdfb)
    LinearLayout mine_lr_wdfb;
    @Bind(R.id.mine_lr_wdsz)
    LinearLayout mine_lr_wdsz;
    @Bind(R.id.collapse_mine_lr_back)
    LinearLayout collapse_mine_lr_back;
    @Bind(R.id.mine_tv_header_name)
    TextView mine_tv_header_name;
    @Bind(R.id.maine_tv_badge)
    TextView maine_tv_badge;
    @Bind(R.id.maine_tv_dcx)
    TextView maine_tv_dcx;
    @Bind(R.id.maine_tv_dpj)
    TextView maine_tv_dpj;
    @Bind(R.id.maine_tv_tk)
    TextView maine_tv_tk;
    @Bind(R.id.mine_lr_qdzjf)
    LinearLayout mine_lr_qdzjf;
    @Bind(R.id.mine_lr_myzj)
    LinearLayout mine_lr_myzj;
    @Bind(R.id.mine_rl_hearimg)
    RelativeLayout mine_rl_hearimg;
    @Bind(R.id.mine_appbar)
    AppBarLayout mine_appbar;
    @Bind(R.id.tl_expand)
    View tl_expand;
    @Bind(R.id.tl_collapse)
    View tl_collapse;
    /**
     * Read from colorPrimary in initView; onOffsetChanged splits it into red, green and blue
     * channels.
     */
    private int primaryColor;
    private LoadingDialog loadingDialog;
    /**
     * Null until initView runs; setUserVisibleHint tests it to tell whether initView has happened
     * yet. The stored user data that refreshUserInfo and showSignInResult read comes from its
     * readUserInfo.
     */
    private UserLoginBiz userLoginBiz;
    /**
     * Set only when showUserInfo receives a non-empty balance. An empty balance leaves the
     * previous value in place.
     */
    private String balance;
    /**
     * Replaced by each showSignInDialog call. Its click and dismiss listeners read this field when
     * they run, not when they are created.
     */
    private PopupWindow signInPopup;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is matched by the unregister in onDestroy. The de.greenrobot EventBus
        // finds the onEventMainThread methods by name and calls them on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initPresenter() {
        // A new presenter replaces the old one on each call, including each call from
        // setUserVisibleHint.
        presenter = new MinePresenter(this);
    }

    /**
     * Only codes 2, 16 and 1 act, and any other code is ignored. Code 2 repaints from stored data
     * without a network call. Code 16 starts the permission request that leads to a server fetch
     * once granted. Code 1 restores the defaults shown when logged out.
     */
    public void onEventMainThread(EventMessage event) {
        if (event.getCode() == 2) {
            refreshUserInfo();
        }else if(event.getCode() == 16){
            requestPermissions();
        }else if(event.getCode() == 1){
            /*恢复未登录时的显示*/
            mine_heard_img.setImageResource(R.mipmap.ic_personal_header);
            collapse_mine_heard_img.setImageResource(R.mipmap.ic_personal_header);
            mine_tv_header_name.setText("点击登录");
            // These default strings match the ones refreshUserInfo and showUserInfo use for empty
            // values, so the logged-out page looks like an account with nothing stored.
            mine_tv_dzfmaney.setText("0.00元");
            mine_tv_dcxf.setText("0分");
            mine_tv_dpjz.setText("0张");
            // All four count badges are hidden; unlike the amounts, they get no zero text.
            maine_tv_badge.setVisibility(View.INVISIBLE);
            maine_tv_dpj.setVisibility(View.INVISIBLE);
            maine_tv_tk.setVisibility(View.INVISIBLE);
            maine_tv_dcx.setVisibility(View.INVISIBLE);
        }
    }

    /*修改个人信息成功*/
    public void onEventMainThread(UpdataUserEvent event) {
        // Acts only when the event's flag is true. The name falls back to the mobile number when
        // the nickname is empty, where refreshUserInfo shows a fixed placeholder instead. The
        // avatar is loaded here even when its path is empty.
        if (event.isUpdata() == true) {
             mine_tv_header_name.setText(StringUtils.isEmpty(userLoginBiz.readUserInfo().getNickname())?userLoginBiz.readUserInfo().getMobile() :userLoginBiz.readUserInfo().getNickname());
            // Both avatars, collapsed and expanded, load the same path so the two headers stay in
            // step.
            ImageLoader.load(getActivity(), "http://img.example" + userLoginBiz.readUserInfo().getAvatar(), collapse_mine_heard_img, null, R.mipmap.ic_personal_header, R.mipmap.ic_personal_header);
            ImageLoader.load(getActivity(), "http://img.example" + userLoginBiz.readUserInfo().getAvatar(), mine_heard_img, null, R.mipmap.ic_personal_header, R.mipmap.ic_personal_header);

        }
    }

    /**
     * Paints the header from the locally stored user info only, with no request. Each amount shows
     * its value plus a unit suffix, or a zero default when empty: balance "12.50" gives "12.50元",
     * and an empty balance gives "0.00元". Each count badge is hidden when its value is empty or
     * exactly "0". Otherwise it shows the value, so a count of "3" makes the badge visible with
     * "3".
     */
    private void refreshUserInfo() {
        // An empty avatar path leaves whatever image the two views already show.
        if (!StringUtils.isEmpty(userLoginBiz.readUserInfo().getAvatar())) {
            ImageLoader.load(getActivity(), "http://img.example" + userLoginBiz.readUserInfo().getAvatar(), collapse_mine_heard_img, null, R.mipmap.ic_personal_header, R.mipmap.ic_personal_header);
            ImageLoader.load(getActivity(), "http://img.example" + userLoginBiz.readUserInfo().getAvatar(), mine_heard_img, null, R.mipmap.ic_personal_header, R.mipmap.ic_personal_header);

        }
        if (!StringUtils.isEmpty(userLoginBiz.readUserInfo().getNickname())) {
            mine_tv_header_name.setText(userLoginBiz.readUserInfo().getNickname());
        } else {
            mine_tv_header_name.setText("未设置昵称");
        }
        if (StringUtils.isEmpty(userLoginBiz.readUserInfo().getBalance())) {
            mine_tv_dzfmaney.setText("0.00元");
        } else {
            mine_tv_dzfmaney.setText(userLoginBiz.readUserInfo().getBalance() + "元");
        }
        if (StringUtils.isEmpty(userLoginBiz.readUserInfo().getScore())) {
            mine_tv_dcxf.setText("0分");
        } else {
            mine_tv_dcxf.setText(userLoginBiz.readUserInfo().getScore() + "分");
        }
        if (StringUtils.isEmpty(userLoginBiz.readUserInfo().getMoney())) {
            mine_tv_dpjz.setText("0张");
        } else {
            mine_tv_dpjz.setText(userLoginBiz.readUserInfo().getMoney() + "张");
        }
        // pcount goes to maine_tv_badge, ecount to maine_tv_dpj, mcount to maine_tv_tk and tcount
        // to maine_tv_dcx; showUserInfo uses the same mapping.
        if (StringUtils.isEmpty(userLoginBiz.readUserInfo().getPcount()) || userLoginBiz.readUserInfo().getPcount().equals("0")) {
            maine_tv_badge.setVisibility(View.INVISIBLE);
        } else {
            maine_tv_badge.setVisibility(View.VISIBLE);
            maine_tv_badge.setText(userLoginBiz.readUserInfo().getPcount() + "");
        }
        if (StringUtils.isEmpty(userLoginBiz.readUserInfo().getEcount()) || userLoginBiz.readUserInfo().getEcount().equals("0")) {
            maine_tv_dpj.setVisibility(View.INVISIBLE);
        } else {
            maine_tv_dpj.setVisibility(View.VISIBLE);
            maine_tv_dpj.setText(userLoginBiz.readUserInfo().getEcount() + "");
        }
        if (StringUtils.isEmpty(userLoginBiz.readUserInfo().getMcount()) || userLoginBiz.readUserInfo().getMcount().equals("0")) {
            maine_tv_tk.setVisibility(View.INVISIBLE);
        } else {
            maine_tv_tk.setVisibility(View.VISIBLE);
            maine_tv_tk.setText(userLoginBiz.readUserInfo().getMcount() + "");
        }
        if (StringUtils.isEmpty(userLoginBiz.readUserInfo().getTcount()) || userLoginBiz.readUserInfo().getTcount().equals("0")) {
            maine_tv_dcx.setVisibility(View.INVISIBLE);
        } else {
            maine_tv_dcx.setVisibility(View.VISIBLE);
            maine_tv_dcx.setText(userLoginBiz.readUserInfo().getTcount() + "");
        }
    }

    /**
     * This can be called before the view exists and before initViews; such calls are left to
     * initView. Each visible, logged-in call with the view in place builds a fresh presenter, then
     * requests permissions; a grant leads to the server refresh.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && getView() != null && userLoginBiz != null && UserLoginBiz.getInstance(getActivity()).detectUserLoginStatus()) {

            initPresenter();
            requestPermissions();

        }
        // The base hint is updated after the check, for both true and false, so inside the block
        // above getUserVisibleHint still returns the previous value.
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void initView() {
        // The order here matters: userLoginBiz must be set before the closing block calls
        // refreshUserInfo, and primaryColor before any offset callback reads it.
        primaryColor = ContextCompat.getColor(getActivity(), R.color.colorPrimary);
        mine_appbar.addOnOffsetChangedListener(this);
        loadingDialog = new LoadingDialog(getActivity(), "");
        userLoginBiz = UserLoginBiz.getInstance(getActivity());
        // Each listener below that checks login does so at click time, so logging in or out after
        // initView changes where the click leads without rebinding.
        mine_tv_header_name.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!userLoginBiz.detectUserLoginStatus()) {
                    openActivity(getActivity(), MemberLoginActivity.class);
                } else {
                    openActivity(getActivity(), MineMyProfileActivity.class);
                }
            }
        });
        collapse_mine_heard_img.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!userLoginBiz.detectUserLoginStatus()) {
                    openActivity(getActivity(), MemberLoginActivity.class);
                } else {
                    openActivity(getActivity(), MineMyProfileActivity.class);
                }
            }
        });
        mine_heard_img.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!userLoginBiz.detectUserLoginStatus()) {
                    openActivity(getActivity(), MemberLoginActivity.class);
                } else {
                    openActivity(getActivity(), MineMyProfileActivity.class);
                }
            }
        });
        mine_lr_lookalldd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!userLoginBiz.detectUserLoginStatus()) {
                    openActivity(getActivity(), MemberLoginActivity.class);
                } else {
                    openActivity(getActivity(), MerchandiseOrderActivity.class);
                }
            }
        });
        // The wallet entry and the balance block that follows both open MyWalletActivity.
        mine_lr_wdqb.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!userLoginBiz.detectUserLoginStatus()) {
                    openActivity(getActivity(), MemberLoginActivity.class);
                } else {
                    openActivity(getActivity(), MyWalletActivity.class);
                }
            }
        });
        mine_lr_dzfmaney.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!userLoginBiz.detectUserLoginStatus()) {
                    openActivity(getActivity(), MemberLoginActivity.class);
                } else {
                    openActivity(getActivity(), MyWalletActivity.class);
                }
            }
        });
        mine_lr_dcxf.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!userLoginBiz.detectUserLoginStatus()) {
                    openActivity(getActivity(), MemberLoginActivity.class);
                } else {
                    openActivity(getActivity(), MyPointsActivity.class);
                }

            }
        });
        mine_lr_dpjz.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!userLoginBiz.detectUserLoginStatus()) {
                    openActivity(getActivity(), MemberLoginActivity.class);
                } else {
                    openActivity(getActivity(), MineVoucherActivity.class);
                }
            }
        });
        mine_lr_wdfb.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!userLoginBiz.detectUserLoginStatus()) {
                    openActivity(getActivity(), MemberLoginActivity.class);
                } else {
                    openActivity(getActivity(), MyReleaseActivity.class);
                }
            }
        });
        mine_lr_wdsc.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!userLoginBiz.detectUserLoginStatus()) {
                    openActivity(getActivity(), MemberLoginActivity.class);
                } else {
                    openActivity(getActivity(), MyCollectionActivity.class);
                }
            }
        });
        mine_lr_wdsz.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!userLoginBiz.detectUserLoginStatus()) {
                    openActivity(getActivity(), MemberLoginActivity.class);
                } else {
                    openActivity(getActivity(), MineMySettingActivity.class);
                }
            }
        });
        mine_lr_wdpj.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!userLoginBiz.detectUserLoginStatus()) {
                    openActivity(getActivity(), MemberLoginActivity.class);
                } else {
                    openActivity(getActivity(), MineEvaluationActivity.class);
                }
            }
        });
        // The two back controls are the only listeners here with no login check, and both open
        // MineeScanActivity.
        collapse_mine_lr_back.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(getActivity(), MineeScanActivity.class);
            }
        });
        mine_lr_back.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(getActivity(), MineeScanActivity.class);
            }
        });
        mine_lr_cyxx.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!userLoginBiz.detectUserLoginStatus()) {
                    openActivity(getActivity(), MemberLoginActivity.class);
                } else {
                    openActivity(getActivity(), AddressManagementActivity.class);
                }

            }
        });
        // The collapsed and expanded info controls both open MineMessageCenterActivity.
        collapse_mine_lr_info.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!userLoginBiz.detectUserLoginStatus()) {
                    openActivity(getActivity(), MemberLoginActivity.class);
                } else {
                    openActivity(getActivity(), MineMessageCenterActivity.class);
                }
            }
        });
        mine_lr_info.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!userLoginBiz.detectUserLoginStatus()) {
                    openActivity(getActivity(), MemberLoginActivity.class);
                } else {
                    openActivity(getActivity(), MineMessageCenterActivity.class);
                }
            }
        });
        mine_lr_myzj.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!userLoginBiz.detectUserLoginStatus()) {
                    openActivity(getActivity(), MemberLoginActivity.class);
                } else {
                    openActivity(getActivity(), FootprintActivity.class);
                }
            }
        });

        // Logged-in users trigger the presenter's sign-in request; no view changes here until the
        // presenter reports back.
        mine_lr_qdzjf.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!userLoginBiz.detectUserLoginStatus()) {
                    openActivity(getActivity(), MemberLoginActivity.class);
                } else {
                    // The result arrives in showSignInResult or showSignInError.
                    presenter.signIn(RequestSigner.buildParams(getActivity(), "10067", null));
                }
            }
        });
        // Paints cached values right away. Fresh server values come later through the permission
        // grant and requestUserInfo.
        if (userLoginBiz.detectUserLoginStatus()) {
            refreshUserInfo();
            // The permission request, and with it the server fetch, runs only if the page is
            // visible now. Otherwise a later setUserVisibleHint(true) makes the request, since
            // userLoginBiz is no longer null by then.
            if (getUserVisibleHint()) {
                requestPermissions();
            }
        }
    }

    /**
     * Builds a new full-screen popup on each call and centers it over the fragment's root view, so
     * getView must not be null. integral goes into the message, so "5" gives "恭喜您获得了5积分". One
     * button opens IntegralMallActivity and closes the popup; the other only closes it.
     */
    public void showSignInDialog(String integral) {
        signInPopup = new PopupWindow(getActivity());

        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_sign, null, false);

        // A background drawable is set because PopupWindow relies on it to close on outside
        // touches and back presses on older platform versions.
        signInPopup.setBackgroundDrawable(new BitmapDrawable());
        signInPopup.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        signInPopup.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // Being focusable lets the popup receive key events such as back.
        signInPopup.setFocusable(true);
        signInPopup.setTouchable(true);
        signInPopup.setOutsideTouchable(true);
        signInPopup.setContentView(view);

        TextView dialog_sign_integral = (TextView) view.findViewById(R.id.dialog_sign_integral);
        dialog_sign_integral.setText("恭喜您获得了" + integral + "积分");

        TextView dialog_sign_goto = (TextView) view.findViewById(R.id.dialog_sign_goto);
        dialog_sign_goto.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                // The mall screen receives id "1" and the title string under these two keys, and
                // the popup closes after the start call.
                bundle.putString("greenmall_id", "1");
                bundle.putString("greenmall_name", "积分商城");
                openActivity(getActivity(), IntegralMallActivity.class, bundle);
                signInPopup.dismiss();
            }
        });
        TextView dialog_sign_confirm = (TextView) view.findViewById(R.id.dialog_sign_confirm);
        dialog_sign_confirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                signInPopup.dismiss();
            }
        });

        signInPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                signInPopup.dismiss();
            }
        });
        signInPopup.showAtLocation(getView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Fetches the user's info from the server. The presenter reports back through
     * showUserInfo or showUserInfoError. It is called only after the permission grant for
     * request 1000.
     */
    private void requestUserInfo() {
        presenter.loadUserInfo(RequestSigner.buildParams(getActivity(), "10007", null));
    }

    /**
     * Paints the counts and amounts from the server result with the same defaults and badge rules
     * as refreshUserInfo, but leaves the avatar and name untouched. The entity goes to
     * userLoginBiz only after every view is set.
     */
    @Override
    public void showUserInfo(LoginBean entity) {
        if (StringUtils.isEmpty(entity.getPcount()) || entity.getPcount().equals("0")) {
            maine_tv_badge.setVisibility(View.INVISIBLE);
        } else {
            maine_tv_badge.setVisibility(View.VISIBLE);
            maine_tv_badge.setText(entity.getPcount() + "");
        }
        if (StringUtils.isEmpty(entity.getTcount()) || entity.getTcount().equals("0")) {
            maine_tv_dcx.setVisibility(View.INVISIBLE);
        } else {
            maine_tv_dcx.setVisibility(View.VISIBLE);
            maine_tv_dcx.setText(entity.getTcount() + "");
        }
        if (StringUtils.isEmpty(entity.getEcount()) || entity.getEcount().equals("0")) {
            maine_tv_dpj.setVisibility(View.INVISIBLE);
        } else {
            maine_tv_dpj.setVisibility(View.VISIBLE);
            maine_tv_dpj.setText(entity.getEcount() + "");
        }
        if (StringUtils.isEmpty(entity.getMcount()) || entity.getMcount().equals("0")) {
            maine_tv_tk.setVisibility(View.INVISIBLE);
        } else {
            maine_tv_tk.setVisibility(View.VISIBLE);
            maine_tv_tk.setText(entity.getMcount() + "");
        }
        if (StringUtils.isEmpty(entity.getBalance())) {
            mine_tv_dzfmaney.setText("0.00元");
        } else {
            mine_tv_dzfmaney.setText(entity.getBalance() + "元");
            balance=entity.getBalance();
        }
        if (StringUtils.isEmpty(entity.getScore())) {
            mine_tv_dcxf.setText("0分");
        } else {
            mine_tv_dcxf.setText(entity.getScore() + "分");
        }
        if (StringUtils.isEmpty(entity.getMoney())) {
            mine_tv_dpjz.setText("0张");
        } else {
            mine_tv_dpjz.setText(entity.getMoney() + "张");
        }
        userLoginBiz.updataSuccess(entity);

    }

    @Override
    public void showUserInfoError(String Msg) {
        ToastUtils.show(getActivity(), Msg);
    }

    /**
     * An empty nums counts as "0". When a stored score exists, the earned points are added for
     * display only: nums "5" with a stored score of "120" shows "125分", and with no stored score
     * it shows "5分". Both strings must be whole numbers, since Integer.parseInt throws
     * NumberFormatException otherwise. The stored score is not changed here.
     */
    @Override
    public void showSignInResult(MineSignInBean entity) {
        String signInNum = "0";
        if (!StringUtils.isEmpty(entity.getNums())) {
            signInNum = entity.getNums();
        }
        if (!StringUtils.isEmpty(userLoginBiz.readUserInfo().getScore())) {
            int score = Integer.parseInt(signInNum) + Integer.parseInt(userLoginBiz.readUserInfo().getScore());
            mine_tv_dcxf.setText(score + "分");
        } else {
            mine_tv_dcxf.setText(signInNum + "分");
        }
        // The popup gets the amount earned as text, not the new total.
        showSignInDialog(signInNum);
    }

    @Override
    public void showSignInError(String Msg) {
        ToastUtils.show(getActivity(), Msg);
    }

    /**
     * The loading and error hooks hand off to the inherited dialog helpers and to toasts.
     */
    @Override
    public void showLoading(String content) {
        showLoadingDialog(content);
    }

    @Override
    public void stopLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.show(getActivity(), msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends event delivery, matching the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Request code 1000 is the code onPermissionsGranted checks before fetching user info, so
     * changing it here needs the same change there. Both permissions are asked for in one request.
     */
    private void requestPermissions() {
        /*申请唤醒app权限*/
        PermissionUtil.requestPermissions(this, getString(R.string.receive_fc), 1000,
                new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionUtil receives this fragment as its callback, and that is how
        // onPermissionsGranted or onPermissionsDenied gets called.
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        // Grants for any other request code are ignored.
        if (requestCode == 1000) {
            requestUserInfo();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // The denied permissions are passed to a dialog that offers the settings screen. No user
        // info fetch happens on this path, so only the stored values stay on screen.
        PermissionUtil.showSettingsDialog(getActivity(), getString(R.string.prompt_we_need_ps), R.string.setting, R.string.cancle, list);
    }


    /**
     * AppBarLayout 滚动时切换展开/折叠的标题栏
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // AppBarLayout reports 0 when fully expanded and negative values as it collapses, so the
        // absolute value is the distance scrolled.
        Log.d("verticalOffset","verticalOffset="+verticalOffset);
        verticalOffset = Math.abs(verticalOffset);
        int totalScrollRange = appBarLayout.getTotalScrollRange();

        // alph falls from 200 at offset 0 to 0 at offset 200 and stays at 0 beyond that; for
        // example, offset 50 gives 150.
        int alph = 200 - verticalOffset;
        alph = alph < 0 ? 0 : alph;
        int rgb = Color.argb(verticalOffset, Color.red(primaryColor), Color.green(primaryColor), Color.blue(primaryColor));
        int rgb1 = Color.argb(verticalOffset * 2, Color.red(primaryColor), Color.green(primaryColor), Color.blue(primaryColor));
        int rgb2 = Color.argb(alph * 2, Color.red(primaryColor), Color.green(primaryColor), Color.blue(primaryColor));
        // The bars swap at half the scroll range, using integer division. For a range of 300,
        // offset 150 keeps the expanded bar and offset 151 shows the collapsed one. Exactly one of
        // the two bars is visible after each call.
        if (verticalOffset <= totalScrollRange / 2) {
            tl_expand.setVisibility(View.VISIBLE);
            tl_collapse.setVisibility(View.GONE);
        } else {
            tl_expand.setVisibility(View.GONE);
            tl_collapse.setVisibility(View.VISIBLE);
        }
    }

}
