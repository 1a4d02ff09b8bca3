/*
 * Collects a request for a custom trip and hands it to the presenter. Plus and minus buttons
 * adjust three numeric fields in onClick; these are later sent as number, days and per_capita. The
 * date row opens a calendar screen for a result, and onActivityResult stores the returned date in
 * startDate. The submit button checks the date, contact name and phone in that order, requires a
 * logged-in user, and then builds a signed parameter map in submitCustomTourism. Outcomes come
 * back through the CustomTourismView callbacks as a success screen or an error toast.
 */
package com.torvelio.goworld.customtourism;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.status.StatusBarHelper;
import com.torvelio.goworld.R;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.customtourism.bean.CustomTourismBean;
import com.torvelio.goworld.customtourism.bean.CustomTourismInformationBean;
import com.torvelio.goworld.customtourism.bean.SubmitCustomizedBean;
import com.torvelio.goworld.home.MemberLoginActivity;
import com.torvelio.goworld.main.SelectCalenderActivity;
import com.torvelio.goworld.util.RequestSigner;

import java.util.HashMap;
import java.util.Map;

/**
 * BaseActivity is parameterised with the presenter and model types. The CustomTourismView
 * callbacks further down are the methods through which results reach this screen.
 */
public class CustomTourismMainActivity extends BaseActivity<CustomTourismPresenter, CustomTourismModel> implements CustomTourismView {

    /**
     * Every bound field is package-private because the generated binder in this package assigns
     * it. Each one is null before binding and again after unbind.
     */
    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.iv_left)
    LinearLayout iv_left;

    @Bind(R.id.custon_tourism_lr_all)
    LinearLayout custon_tourism_lr_all;

    @Bind(R.id.custon_tourism_tv_mdd)
    TextView custon_tourism_tv_mdd;

    @Bind(R.id.custom_tourism_main_lr_rq)
    LinearLayout custom_tourism_main_lr_rq;

    @Bind(R.id.custon_tourism_tv_xzrq)
    TextView custon_tourism_tv_xzrq;

    @Bind(R.id.custon_tourism_tv_rsjian)
    TextView custon_tourism_tv_rsjian;

    @Bind(R.id.custon_tourism_ed_rsnum)
    EditText custon_tourism_ed_rsnum;

    @Bind(R.id.custon_tourism_tv_rsjia)
    TextView custon_tourism_tv_rsjia;

    @Bind(R.id.custon_tourism_tv_tsjian)
    TextView custon_tourism_tv_tsjian;

    @Bind(R.id.custon_tourism_ed_tsnum)
    EditText custon_tourism_ed_tsnum;

    @Bind(R.id.custon_tourism_tv_tsjia)
    TextView custon_tourism_tv_tsjia;

    @Bind(R.id.custon_tourism_tv_xzzs)
    TextView custon_tourism_tv_xzzs;

    @Bind(R.id.custon_tourism_tv_xzmp)
    TextView custon_tourism_tv_xzmp;

    @Bind(R.id.custon_tourism_ed_bz)
    EditText custon_tourism_ed_bz;

    @Bind(R.id.custon_tourism_ed_name)
    EditText custon_tourism_ed_name;

    @Bind(R.id.custon_tourism_ed_phone)
    EditText custon_tourism_ed_phone;

    @Bind(R.id.custon_tourism_tv_tjdz)
    TextView custon_tourism_tv_tjdz;

    @Bind(R.id.custon_tourism_lr_phone)
    LinearLayout custon_tourism_lr_phone;

    @Bind(R.id.custom_tourism_tv_xq)
    TextView custom_tourism_tv_xq;

    @Bind(R.id.custom_tourism_tv_ys_jian)
    TextView custom_tourism_tv_ys_jian;

    @Bind(R.id.custom_tourism_ed_ys)
    EditText custom_tourism_ed_ys;

    @Bind(R.id.custom_tourism_tv_add_ys)
    TextView custom_tourism_tv_add_ys;

    /**
     * Start date text from the calendar screen, null until the first result arrives and set only
     * in onActivityResult. It preselects the calendar, gates submission and is sent under the key
     * data.
     */
    private String startDate;

    /**
     * Handles the six stepper buttons for the three count fields. A minus branch acts only when
     * the value is above 1, so a count stops at 1; a plus branch adds one with no upper bound. For
     * example, a field showing 3 becomes 2 on minus, and 1 stays 1. An empty field parses to 0, so
     * minus leaves it alone and plus writes 1.
     */
    @OnClick({R.id.custon_tourism_tv_rsjia, R.id.custon_tourism_tv_rsjian, R.id.custon_tourism_tv_tsjia,
              R.id.custon_tourism_tv_tsjian,R.id.custom_tourism_tv_ys_jian,R.id.custom_tourism_tv_add_ys})
    public void onClick(View view) {
        String rsnum = custon_tourism_ed_rsnum.getText().toString();
        String tsnum = custon_tourism_ed_tsnum.getText().toString();
        String ysnum = custom_tourism_ed_ys.getText().toString();

        // All three counts are parsed before the switch. A field that is empty or not a plain
        // integer is read as 0.
        int rsnum1 = parseCount(rsnum);
        int tsnum1 = parseCount(tsnum);
        int ysnum1 = parseCount(ysnum);

        // Branches on the clicked view's id. Only the six ids registered in the annotation reach
        // this method.
        switch (view.getId()) {
            case R.id.custon_tourism_tv_rsjian:

                if (rsnum1 > 1) {
                    rsnum1 = rsnum1 - 1;
                    custon_tourism_ed_rsnum.setText(String.valueOf(rsnum1));
                }

                break;

            case R.id.custon_tourism_tv_rsjia:

                rsnum1 = rsnum1 + 1;
                custon_tourism_ed_rsnum.setText(String.valueOf(rsnum1));
                break;


            case R.id.custon_tourism_tv_tsjian:

                if (tsnum1 > 1) {
                    tsnum1 = tsnum1 - 1;
                    custon_tourism_ed_tsnum.setText(String.valueOf(tsnum1));
                }

                break;

            case R.id.custon_tourism_tv_tsjia:

                tsnum1 = tsnum1 + 1;
                custon_tourism_ed_tsnum.setText(String.valueOf(tsnum1));
                break;


            case R.id.custom_tourism_tv_ys_jian:

                if (ysnum1 > 1) {
                    ysnum1 = ysnum1 - 1;
                    custom_tourism_ed_ys.setText(String.valueOf(ysnum1));
                }

                break;

            case R.id.custom_tourism_tv_add_ys:

                ysnum1 = ysnum1 + 1;
                custom_tourism_ed_ys.setText(String.valueOf(ysnum1));
                break;


        }

    }

    /**
     * Integer.parseInt rejects empty text, spaces, decimals and values outside the int range, and
     * each of these becomes 0 here. A leading minus sign is accepted, so -2 stays -2, minus leaves
     * it unchanged and plus raises it.
     */
    private static int parseCount(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Only request code 201, the one the date row uses, together with result code 200 is handled.
     * Any other pair leaves startDate and the label unchanged. The chosen date arrives under the
     * extra begDate.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode==201 && resultCode==200){
            startDate = data.getStringExtra("begDate");
            custon_tourism_tv_xzrq.setText(startDate);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_tourism_main;
    }

    @Override
    public void initPresenter() {
        // The presenter is constructed with this activity, which implements the CustomTourismView
        // callbacks below.
        presenter = new CustomTourismPresenter(this);
    }

    @Override
    public void initView() {

        StatusBarHelper.with(this,custon_tourism_lr_all).init();
        tv_title.setText(getString(R.string.custom_tourism_main_title));

        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });

        custon_tourism_tv_xzmp.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(CustomSelectAttractionActivity.class);
            }
        });

        custon_tourism_tv_xzzs.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(CustomSelectAccommodationActivity.class);
            }
        });

        // Reads every field at tap time, so edits made after a rejected attempt are picked up.
        // Only the date, name and phone are required, and the first missing one shows a single
        // toast. Destination, remarks and counts may be empty. Without a login nothing is sent and
        // the login screen opens, so the user must tap submit again afterwards.
        custon_tourism_tv_tjdz.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //发布按钮
                String name = custon_tourism_ed_name.getText().toString();
                String mobile = custon_tourism_ed_phone.getText().toString();
                String place = custon_tourism_tv_mdd.getText().toString();
                String message = custon_tourism_ed_bz.getText().toString();
                String number = custon_tourism_ed_rsnum.getText().toString();
                String per_capita = custom_tourism_ed_ys.getText().toString();
                String days = custon_tourism_ed_tsnum.getText().toString();
                if (StringUtils.isEmpty(startDate)) {
                    ToastUtils.show(CustomTourismMainActivity.this, "请选择出游日期");
                } else if (StringUtils.isEmpty(name)) {
                    ToastUtils.show(CustomTourismMainActivity.this, "请输入联系人");
                } else if (StringUtils.isEmpty(mobile)) {
                    ToastUtils.show(CustomTourismMainActivity.this, "请输入手机号");
                } else {
                    if (UserLoginBiz.getInstance(CustomTourismMainActivity.this).detectUserLoginStatus()) {
                        submitCustomTourism(name,mobile,place,message,number,per_capita,days);
                    } else {
                        openActivity(MemberLoginActivity.class);
                    }

                }
            }
        });

        // Passes the current startDate as startTimer only once one exists, so an earlier choice
        // can be carried into the calendar. Request code 201 must stay equal to the one checked in
        // onActivityResult.
        custom_tourism_main_lr_rq.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //选择日期
                Bundle bundle = new Bundle();
                if (!StringUtils.isEmpty(startDate)) {
                    bundle.putString("startTimer", startDate);
                }
                bundle.putString("startType", "出游");
                bundle.putString("isSelectDouble", "是否双日期");

                openActivityForResult(SelectCalenderActivity.class, bundle, 201);
            }
        });

        // Opening the list of the user's own requests needs a login, using the same check as
        // submit.
        custom_tourism_tv_xq.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //我的需求
                if (UserLoginBiz.getInstance(CustomTourismMainActivity.this).detectUserLoginStatus()) {
                    openActivity(CustomMyNeedsActivity.class);
                } else {
                    openActivity(MemberLoginActivity.class);
                }

            }
        });
    }

    /**
     * 提交定制
     */
    private void submitCustomTourism(String name,String mobile,String place,String message,String number,
                                     String per_capita,String days){

        // Values go in as typed text and the counts are not parsed again here, so an empty or 0
        // field is sent as is. The remarks field feeds remark, and startDate goes under data.
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("place", place);
        params.put("number", number);
        params.put("per_capita", per_capita);
        params.put("days", days);
        params.put("remark", message);
        params.put("data", startDate);

        // RequestSigner.buildParams combines this context, the code 10100 and the map into the
        // parameters the presenter receives.
        presenter.submitCustomized(RequestSigner.buildParams(CustomTourismMainActivity.this, "10100", params));

    }

    @Override
    public void showTourism(CustomTourismBean list) {

    }

    @Override
    public void showInformation(CustomTourismInformationBean customTourismInformationBean) {

    }

    /**
     * Does not read the returned bean. It confirms with a toast, opens the success screen and
     * finishes this activity, so back navigation does not return to the filled form.
     */
    @Override
    public void showSubmitResult(SubmitCustomizedBean submitCustomizedBean) {

        ToastUtils.show(CustomTourismMainActivity.this, "已提交");
        openActivity(CustomSubmittedSuccessfullyActivity.class);
        finish();

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showInformationError(String msg) {

    }

    /**
     * Shows the message it is given and leaves the form as it is, so the user can correct it and
     * submit again.
     */
    @Override
    public void showSubmitError(String msg) {
        ToastUtils.show(CustomTourismMainActivity.this, msg);
    }

    /**
     * The loading dialog is shown and dismissed through BaseActivity's showLoadingDialog and
     * dismissLoadingDialog.
     */
    @Override
    public void showLoading(String title) {
        this.showLoadingDialog(title);
    }

    @Override
    public void hideLoading() {
        this.dismissLoadingDialog();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(CustomTourismMainActivity.this, msg);
    }
}
