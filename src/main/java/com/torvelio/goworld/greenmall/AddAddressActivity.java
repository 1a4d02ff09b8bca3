/*
 * Lets the user create a delivery address or edit an existing one, then submits it through
 * AddressPresenter. When the starting intent carries an AddressManageBean under "editor_address",
 * the form is prefilled and the three region strings are seeded from it; otherwise the form starts
 * empty. initView loads a province, city and district tree from an XML asset into three parallel
 * lists that drive an AddressPickerView, and the picker callback writes the chosen names into
 * selectedProvince, selectedCity and selectedCounty. The save button validates the fields, builds
 * a form map and calls saveAddress or updateAddress, depending on whether editAddress is null. The
 * presenter then answers through the AddressView callbacks, whose success paths close the screen
 * with result code 9.
 */
package com.torvelio.goworld.greenmall;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.goworld.R;
import com.torvelio.goworld.greenmall.bean.ProvinceModel;
import com.torvelio.goworld.mine.AddressModel;
import com.torvelio.goworld.mine.AddressPresenter;
import com.torvelio.goworld.mine.AddressView;
import com.torvelio.goworld.mine.bean.AddAddressBean;
import com.torvelio.goworld.mine.bean.AddressManageBean;
import com.torvelio.goworld.mine.bean.ListOfBean;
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

public class AddAddressActivity extends BaseActivity<AddressPresenter,AddressModel>  implements AddressView {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.add_address_tv_bc)
    TextView add_address_tv_bc;
    @Bind(R.id.add_address_et_shr)
    EditText add_address_et_shr;
    @Bind(R.id.add_address_et_lxdh)
    EditText add_address_et_lxdh;
    @Bind(R.id.add_address_et_shdz)
    EditText add_address_et_shdz;
    @Bind(R.id.add_address_ll_swmrdz)
    LinearLayout add_address_ll_swmrdz;
    @Bind(R.id.add_address_cb_mrdz)
    CheckBox add_address_cb_mrdz;
    @Bind(R.id.add_address_lr_xzdq)
    LinearLayout add_address_lr_xzdq;
    @Bind(R.id.add_address_tv_szdq)
    TextView add_address_tv_szdq;
    /**
     * These three are parallel lists: index i of provinceList, cityList and districtList describes
     * the same province, and cityList.get(i).get(j) matches districtList.get(i).get(j).
     */
    private List<String> provinceList;
    private List<List<String>> cityList;
    private List<List<List<String>>> districtList;
    private AddressPickerView cityPicker;
    /**
     * Non-null only in edit mode; its presence decides between the update request and the create
     * request when saving.
     */
    public AddressManageBean editAddress;
    /**
     * Region names sent in the save form; they are seeded from editAddress in edit mode and
     * replaced by each picker selection.
     */
    private String selectedProvince;
    private String selectedCity;
    private String selectedCounty;

    @Override
    public int getLayoutId() {
        return R.layout.avtivity_add_address;
    }

    @Override
    public void initPresenter() {
        presenter = new AddressPresenter(this);
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            // Any extras switch the screen to edit mode, which reads the bean stored under the
            // "editor_address" key by AddressManagementActivity's edit button.
            editAddress = (AddressManageBean) bundle.getSerializable("editor_address");
            selectedProvince = editAddress.getProvince();
            selectedCity = editAddress.getCity();
            selectedCounty = editAddress.getCounty();
            add_address_et_shr.setText(editAddress.getShperson());
            add_address_et_lxdh.setText(editAddress.getMobile());
            add_address_et_shdz.setText(editAddress.getAddress());
            // The region label is the three names joined with no separator, the same format the
            // picker callback produces.
            add_address_tv_szdq.setText(editAddress.getProvince() + editAddress.getCity() + editAddress.getCounty());
            add_address_tv_szdq.setTextColor(ContextCompat.getColor(this, R.color.addaddress_color));
            // Status "1" marks the default address; any other value leaves the checkbox unchecked.
            if(editAddress.getStatus().equals("1")){
                add_address_cb_mrdz.setChecked(true);
            }else{
                add_address_cb_mrdz.setChecked(false);
            }
        }
        tv_title.setText(getString(R.string.add_address_title));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        add_address_lr_xzdq.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ScreenUtils.hideSoftInput(AddAddressActivity.this, v);
                // cityPicker is created in loadProvinceData, which runs later in initView but
                // before any click can arrive.
                cityPicker.show();
            }
        });
        // 三个选择项集合
        districtList = new ArrayList<>();
        // The lists must exist before loadProvinceData, because it appends into them.
        // loadProvinceData must run before the listener below, because it creates cityPicker.
        cityList = new ArrayList<>();
        provinceList = new ArrayList<>();
        loadProvinceData();
        // 设置三级联动效果
        cityPicker.setOnCitySelectListener(new  AddressPickerView.OnCitySelectListener() {

            @Override
            public void onCitySelect(int options1, int options2, int options3) {
                // 返回的分别是三个级别的选中位置
                String tx = provinceList.get(options1) + cityList.get(options1).get(options2) + districtList.get(options1).get(options2).get(options3);
                selectedProvince = provinceList.get(options1);
                selectedCity = cityList.get(options1).get(options2);
                selectedCounty = districtList.get(options1).get(options2).get(options3);
                add_address_tv_szdq.setText(tx);
                add_address_tv_szdq.setTextColor(ContextCompat.getColor(AddAddressActivity.this, R.color.addaddress_color));
            }
        });
        cityPicker.setLabels( "", "");
        cityPicker.setTitle("选择城市");

        add_address_tv_bc.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String name = add_address_et_shr.getText().toString();
                String phone = add_address_et_lxdh.getText().toString();
                String address = add_address_et_shdz.getText().toString();
                // Checks run in this order and only the first failure is shown: receiver name,
                // region, phone, street address, then phone format. So an empty phone is reported
                // before a malformed one.
                if(StringUtils.isEmpty(name)){
                    ToastUtils.show(AddAddressActivity.this, "收货人不能为空");
                } else if(add_address_tv_szdq.getText().toString().equals("请选择省市区")){
                    ToastUtils.show(AddAddressActivity.this, "请选择省市区");
                } else if(StringUtils.isEmpty(phone)){
                    ToastUtils.show(AddAddressActivity.this, "联系电话不能为空");
                }else if(StringUtils.isEmpty(address)){
                    ToastUtils.show(AddAddressActivity.this, "收货地址不能为空");
                } else if(!StringUtils.isMobileNumber(phone)){
                    ToastUtils.show(AddAddressActivity.this, "手机号格式不正确");
                }else if(editAddress == null){
                    Map<String,String> form = new HashMap<String,String>();
                    form.put("shperson", name);
                    form.put("mobile", phone);
                    form.put("address", address);
                    // The checkbox maps to status "1" (default) or "0", the same encoding that
                    // initView reads back.
                    if(add_address_cb_mrdz.isChecked()){
                        form.put("status", "1");
                    }else{
                        form.put("status", "0");
                    }
                    form.put("province",  selectedProvince);
                    form.put("city", selectedCity);
                    form.put("county", selectedCounty);
                    // RequestSigner.buildParams wraps the form with the request code string shown.
                    // Create and update differ only in that code and in the extra id field.
                    presenter.saveAddress(RequestSigner.buildParams(AddAddressActivity.this, "10006", form));
                }else{
                    Map<String,String> form = new HashMap<String,String>();
                    form.put("shperson", name);
                    form.put("mobile", phone);
                    form.put("address", address);
                    // The id of the bean being edited identifies which stored address the update
                    // applies to.
                    form.put("id", editAddress.getId());
                    if(add_address_cb_mrdz.isChecked()){
                        form.put("status", "1");
                    }else{
                        form.put("status", "0");
                    }
                    form.put("province", selectedProvince);
                    form.put("city", selectedCity);
                    form.put("county", selectedCounty);
                    presenter.updateAddress(RequestSigner.buildParams(AddAddressActivity.this, "10004", form));
                }
            }
        });

    }

    private void loadProvinceData(){
        // The picker is built before parsing, so it exists even if parsing fails below.
        cityPicker = new AddressPickerView<>(this);
        AssetManager asset = this.getAssets();
        List<ProvinceModel> provinceBeanList = null;
        try {
            InputStream input = asset.open("province_data.xml");
            // 创建一个解析xml的工厂对象
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // 解析xml
            SAXParser parser = spf.newSAXParser();
            ProvinceXmlHandler xmlParserHandler = new ProvinceXmlHandler();
            // ProvinceXmlHandler collects ProvinceModel objects as SAX events arrive; getProvinces
            // is read only after parse returns.
            parser.parse(input, xmlParserHandler);
            input.close();
            // 获取解析出来的数据
            provinceBeanList = xmlParserHandler.getProvinces();
        }catch(Throwable e){
            // Any failure, including a missing asset, is printed and leaves provinceBeanList null.
            // In that case the loop is skipped and setPicker receives empty lists.
            e.printStackTrace();
        }
        if (provinceBeanList != null && !provinceBeanList.isEmpty()){
            for (ProvinceModel province : provinceBeanList){
                // Each province adds one entry to each list at the same index, which keeps the
                // three lists aligned for the picker callback.
                provinceList.add(province.getPickerViewText());
                cityList.add(province.getCityNameList());
                districtList.add(province.getDisNameList());
            }
        }
        cityPicker.setPicker(provinceList, cityList, districtList,true);
        //设置是否循环滚动
        cityPicker.setCyclic(false);
    }

    @Override
    public void showAddResult(AddAddressBean response) {
        ToastUtils.show(this, "添加地址成功");
        // 结果码 9 通知上一页地址已变更
        setResult(9);
        finish();
        finishAnimation();
    }

    @Override
    public void showError(String msg) {
        // A failed request only shows the message; the form stays open for another attempt.
        ToastUtils.show(this, msg);
    }

    @Override
    public void showAddressList(ListOfBean response) {

    }

    @Override
    public void showLoadError(String msg) {

    }

    @Override
    public void showUpdateResult(AddAddressBean response) {
        ToastUtils.show(this, "保存成功");
        // Uses the same result code as after adding, so the list screen reloads for either
        // outcome.
        setResult(9);
        finish();
        finishAnimation();
    }

    @Override
    public void showUpdateError(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void showDeleteResult(AddressManageBean response) {

    }

    @Override
    public void showDeleteError(String msg) {

    }

    @Override
    public void showDefaultResult(AddressManageBean response) {

    }

    @Override
    public void showDefaultError(String msg) {

    }

    @Override
    public void showLoading(String title) {
        // Loading display is delegated to the BaseActivity dialog helpers.
        showLoadingDialog(title);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(this, msg);
    }
}
