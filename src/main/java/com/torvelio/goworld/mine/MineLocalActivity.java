package com.torvelio.goworld.mine;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.greenmall.bean.ProvinceModel;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.mine.bean.HeaderImgBean;
import com.torvelio.goworld.mine.bean.MyProfileBean;
import com.torvelio.goworld.pickerview.AddressPickerView;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.widgets.ProvinceXmlHandler;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * Lets the user edit the profile's province, city, county and detailed address, then save them.
 * initView prefills the fields from intent extras and wires the back and save buttons. It also
 * loads the region tree from the province_data.xml asset into an AddressPickerView, whose
 * selection overwrites province, city and county. Saving passes these values through
 * RequestSigner.buildParams to MyProfilePresenter.saveProfileRequest. showProfileSaved writes
 * province, city and address into the stored LoginBean and returns the values to the caller with
 * RESULT_OK. Most other MyProfileView callbacks are empty here.
 */
public class MineLocalActivity extends BaseActivity<MyProfilePresenter, MyProfileModel> implements MyProfileView {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;//后退

    @Bind(R.id.local_et_qsrsf)
    TextView local_et_qsrsf;//省份
    @Bind(R.id.local_lr_qsrsf)
    LinearLayout local_lr_qsrsf;//省份布局

    @Bind(R.id.modify_login_password_et_qsrymm)
    EditText modify_login_password_et_qsrymm;//输入详细地址
    @Bind(R.id.local_tv_bc)
    TextView local_tv_bc;//保存

    private AddressPickerView pickerView;
    /**
     * The three lists run in parallel by index: cityNames.get(p) holds the cities of province p,
     * and districtNames.get(p).get(c) holds the districts of city c in that province.
     */
    private List<String> provinceNames;//所有省
    private List<List<String>> cityNames;//所有市
    private List<List<List<String>>> districtNames;//所有地区
    private UserLoginBiz loginBiz;
    /**
     * province, city and county start as "" and are replaced by non-empty extras or by a picker
     * selection. Save sends them exactly as they stand.
     */
    private String province = "";//省
    private String city = "";//市
    private String address;
    private String county="";//地区

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_local;
    }

    @Override
    public void initPresenter() {
        presenter = new MyProfilePresenter(this);
    }


    @Override
    public void initView() {

        // With no extras, nothing is prefilled and province, city and county stay "".
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){


        // Each extra is copied only when it is non-empty, so a blank extra leaves the "" default
        // in place.
        if (!StringUtils.isEmpty(bundle.getString("myprofile_localsheng"))) {//有地址
            province = bundle.getString("myprofile_localsheng");//省
        }
        if (!StringUtils.isEmpty(bundle.getString("myprofile_localshi"))) {//有地址
            city = bundle.getString("myprofile_localshi");//市
        }
        if (!StringUtils.isEmpty(bundle.getString("myprofile_localcounty"))) {//有地址
            county =  bundle.getString("myprofile_localcounty");
        }
            if (!StringUtils.isEmpty(bundle.getString("myprofile_localaddress"))) {//有地址
                address = bundle.getString("myprofile_localaddress");
                modify_login_password_et_qsrymm.setText(address);
                // Moves the cursor to the end of the prefilled address.
                modify_login_password_et_qsrymm.setSelection(address.length());
            }

            // The region text is shown only when all three parts are present; for example "A", "B"
            // and "C" show "ABC". Otherwise it shows the prompt that the save handler tests for.
            if(!StringUtils.isEmpty(province)&&!StringUtils.isEmpty(city)&&!StringUtils.isEmpty(county)){
                local_et_qsrsf.setText(province + city + county);//省份地址
                local_et_qsrsf.setTextColor(ContextCompat.getColor(this, R.color.addaddress_color));//地址颜色
            }else{
                local_et_qsrsf.setText("请选择省市区");//省份地址
            }

        }
        loginBiz = UserLoginBiz.getInstance(this);

        tv_title.setText(getString(R.string.local_czd));

        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });

        //保存
        local_tv_bc.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The displayed text is the only check for a missing selection: while it still
                // equals the prompt, saving is refused with a toast.
                if(local_et_qsrsf.getText().toString().equals("请选择省市区")){
                    ToastUtils.show(MineLocalActivity.this,"请选择省市区");
                }else{
                    //配置参数
                    Map<String, String> params = new HashMap<>();
                    params.put("sheng",province);
                    params.put("shi",city);
                    params.put("county",county);
                    params.put("dizhi",modify_login_password_et_qsrymm.getText().toString());
                    params.put("status","3");
                    // The parameter map goes through RequestSigner.buildParams with this activity
                    // and a fixed code, and only the result is handed to the presenter.
                    presenter.saveProfileRequest(RequestSigner.buildParams(MineLocalActivity.this, "10003", params));//保存地址

                }
            }
        });

        // The lists must exist before loadProvinceData, because it appends to them.
        districtNames = new ArrayList<>();
        cityNames = new ArrayList<>();
        provinceNames = new ArrayList<>();
        // loadProvinceData creates pickerView, so it must run before the listener, label and title
        // calls below.
        loadProvinceData();//加载省
        pickerView.setOnCitySelectListener(new AddressPickerView.OnCitySelectListener() {
            @Override
            public void onCitySelect(int option1, int option2, int option3) {
                // The three options index the parallel lists. For example, (0, 1, 2) gives
                // provinceNames[0], cityNames[0][1] and districtNames[0][1][2], and the shown text
                // joins them in that order.
                province = provinceNames.get(option1);
                city = cityNames.get(option1).get(option2);
                county = districtNames.get(option1).get(option2).get(option3);
                String s = provinceNames.get(option1) + cityNames.get(option1).get(option2) + districtNames.get(option1).get(option2).get(option3);
                local_et_qsrsf.setText(s);//设置文本框
                local_et_qsrsf.setTextColor(ContextCompat.getColor(MineLocalActivity.this, R.color.addaddress_color));//地址颜色
            }
        });

        pickerView.setLabels("", "");
        pickerView.setTitle("选择城市");
        local_lr_qsrsf.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Hides the soft keyboard opened for the address input, then opens the picker.
                ScreenUtils.hideSoftInput(MineLocalActivity.this, v);
                pickerView.show();
            }
        });

    }

    /**
     * Creates the picker and fills the parallel lists from province_data.xml, parsed with SAX and
     * ProvinceXmlHandler, adding one entry to each list per ProvinceModel. Any Throwable from
     * opening or parsing is printed and leaves list null.
     */
    private void loadProvinceData() {
        pickerView = new AddressPickerView(this);
        AssetManager asset = getAssets();
        List<ProvinceModel> list = null;
        try {
            InputStream input = asset.open("province_data.xml");
            // 创建一个解析xml的工厂对象
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // 解析xml
            SAXParser parser = spf.newSAXParser();
            ProvinceXmlHandler handler = new ProvinceXmlHandler();
            parser.parse(input, handler);
            input.close();
            // 获取解析出来的数据
            list = handler.getProvinces();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // A null or empty result adds nothing, so the picker gets empty lists.
        if (null != list && list.size() > 0) {
            for (ProvinceModel p : list) {
                provinceNames.add(p.getPickerViewText());
                cityNames.add(p.getCityNameList());
                districtNames.add(p.getDisNameList());
            }
        }

        pickerView.setPicker(provinceNames, cityNames, districtNames, true);
        pickerView.setCyclic(false);//关闭循环滚动


    }

    @Override
    public void showVerifyCode(VerifyCodeBean response) {

    }

    @Override
    public void showVerifyCodeError(String msg) {

    }

    @Override
    public void showNickname(MyProfileBean response) {

    }

    @Override
    public void showNicknameError(String msg) {

    }

    /**
     * On save success, province, city and the typed address are written into the stored LoginBean
     * and saved through updataSuccess.
     */
    @Override
    public void showProfileSaved(MyProfileBean response) {
           //更新用户信息
            LoginBean loginBean = loginBiz.readUserInfo();
            loginBean.setSheng(province);
            loginBean.setShi(city);
            loginBean.setAddress(modify_login_password_et_qsrymm.getText().toString());
            loginBiz.updataSuccess(loginBean);

            //回传数据
            Intent intent = new Intent();
            // This extra carries the full displayed region text (province, city and county
            // joined), not only the province.
            intent.putExtra("myprofile_changelocalsheng",local_et_qsrsf.getText().toString());
            intent.putExtra("myprofile_changelocalshi",city);
            intent.putExtra("myprofile_changelocaladdress",modify_login_password_et_qsrymm.getText().toString());
            // The result is set before finish so the caller receives RESULT_OK with these extras.
            setResult(RESULT_OK, intent);
            finish();

    }

    @Override
    public void showProfileSaveError(String msg) {
        // On failure the message is toasted and the screen stays open for another try.
        ToastUtils.show(this,msg);
    }

    @Override
    public void showProfileModified(MyProfileBean response) {

    }

    @Override
    public void showProfileModifyError(String msg) {

    }

    @Override
    public void showLoginPasswordChanged(MyProfileBean response) {

    }

    @Override
    public void showLoginPasswordError(String msg) {

    }

    @Override
    public void showPayPasswordChanged(MyProfileBean response) {

    }

    @Override
    public void showPayPasswordError(String msg) {

    }

    @Override
    public void showProfileUpdateSaved(MyProfileBean response) {

    }

    @Override
    public void showProfileUpdateError(String msg) {

    }

    @Override
    public void showHeaderImage(HeaderImgBean response) {

    }

    @Override
    public void showHeaderUploadError(String msg) {

    }

    @Override
    public void showPayPasswordSet(HeaderImgBean response) {

    }

    @Override
    public void showPayPasswordSetError(String msg) {

    }

    @Override
    public void showPayPasswordReset(HeaderImgBean response) {

    }

    @Override
    public void showPayPasswordResetError(String msg) {

    }

    /**
     * Not an override; it passes the message to showError.
     */
    public void requestVerifyCode(String msg) {
        showError(msg);
    }

    /**
     * Not an override; it only toasts the message.
     */
    public void updateNicknameRequest(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }
}
