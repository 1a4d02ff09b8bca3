/*
 * Runs a screen for adding a bank card: it loads the card types to choose from, lets the user pick
 * one from a drop-down popup, checks the entered details and submits them. initView builds the
 * popup, wires the click handlers and sends a request with no fields, and the response to that
 * request fills the type list. The load and the later submission use the same presenter call and
 * the same showBankCard callback, and the submitting flag tells their responses apart. The chosen
 * type is held as the text of my_add_bankcard_tv_typename, while checkStates, shared with the list
 * adapter, marks which row is selected.
 */
package com.torvelio.goworld.mine;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.widgets.CommonAdapter;
import com.torvelio.base.widgets.ViewHolder;
import com.torvelio.goworld.R;
import com.torvelio.goworld.mine.bean.MineMyAddBankCardBean;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加银行卡
 */

public class MineMyAddBankCardActivity extends BaseActivity<AddBankCardPresenter,AddBankCardModel> implements AdapterView.OnItemClickListener, AddBankCardView {

    /**
     * These fields are filled by the view binder, so they stay non-private and their ids must
     * exist in activity_my_add_bank_card.
     */
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.add_bank_card_et_ckr)
    EditText add_bank_card_et_ckr;
    @Bind(R.id.my_add_bankcard_lr_type)
    LinearLayout my_add_bankcard_lr_type;
    @Bind(R.id.my_add_bankcard_tv_typename)
    TextView my_add_bankcard_tv_typename;
    @Bind(R.id.my_add_bankcard_img_downup)
    ImageView my_add_bankcard_img_downup;
    @Bind(R.id.add_bank_card_et_kh)
    EditText add_bank_card_et_kh;
    @Bind(R.id.add_bank_card_et_sjh)
    EditText add_bank_card_et_sjh;
    @Bind(R.id.add_bank_card_tv_qd)
    TextView add_bank_card_tv_qd;

    @Bind(R.id.add_bank_card_et_khdz)
    EditText add_bank_card_et_khdz;
    @Bind(R.id.add_bank_card_et_yzm)
    EditText add_bank_card_et_yzm;
    @Bind(R.id.add_bank_card_tv_yzm)
    TextView add_bank_card_tv_yzm;

    private ListView cardTypeList;
    private CardTypeAdapter cardTypeAdapter;
    /**
     * The adapter is built over this same list, and showBankCard appends the loaded type names to
     * it.
     */
    private List<String> cardTypes = new ArrayList<>();

    private PopupWindow typePopup = null;
    /**
     * Maps each row index to whether that row is the chosen type. It is rebuilt whenever the list
     * changes, because onItemClick and convert unbox the entry for a position.
     */
    private Map<Integer, Boolean> checkStates;

    /**
     * Set only just before a real submission. showBankCard reads it to tell a submission response
     * from the type-list response.
     */
    private boolean submitting;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_add_bank_card;
    }

    @Override
    public void initPresenter() {
        presenter = new AddBankCardPresenter(MineMyAddBankCardActivity.this);
    }

    @Override
    public void initView() {
        // Runs first because the type-row handler calls showAsDropDown on typePopup without a null
        // check.
        initTypePopup();

        tv_title.setText(getString(R.string.add_bank_card_tjyhk));

        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });

        my_add_bankcard_lr_type.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A second tap on the row closes the open popup and turns the arrow back down
                // instead of opening the popup again.
                if (typePopup != null && typePopup.isShowing()) {
                    typePopup.dismiss();
                    my_add_bankcard_img_downup.setImageResource(R.mipmap.jdmp_jt_down);
                    return;
                }
                typePopup.showAsDropDown(v);
                my_add_bankcard_img_downup.setImageResource(R.mipmap.jdmp_up_jt);
            }
        });
        
        add_bank_card_tv_qd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                String bankcardType = my_add_bankcard_tv_typename.getText().toString();
                String bankcardOwner = add_bank_card_et_ckr.getText().toString();
                String bankcardNumber = add_bank_card_et_kh.getText().toString();
                String accountAddress = add_bank_card_et_khdz.getText().toString();

                // Tests against the placeholder text, so the chosen type counts as unset until
                // onItemClick replaces that text.
                if (bankcardType.equals("选择卡片类型")) {
                    ToastUtils.show(MineMyAddBankCardActivity.this, "请选择卡片类型");
                } else if (StringUtils.isEmpty(bankcardOwner)) {
                    ToastUtils.show(MineMyAddBankCardActivity.this, "请输入持卡人姓名");
                } else if (StringUtils.isEmpty(bankcardNumber)) {
                    ToastUtils.show(MineMyAddBankCardActivity.this, "请输入银行卡卡号");
                } else if(bankcardNumber.length()<16) {
                    ToastUtils.show(MineMyAddBankCardActivity.this,"银行卡卡号要在16到19位");
                } else if(bankcardNumber.length()>19) {
                    ToastUtils.show(MineMyAddBankCardActivity.this,"银行卡卡号要在16到19位");
                } else if (StringUtils.isEmpty(accountAddress)) {
                    ToastUtils.show(MineMyAddBankCardActivity.this, "请输入开户地址");
                } else {
                    submitting = true;
                    // The arguments are passed in the order bankname, branch, accounts, uname, so
                    // the address becomes branch and the owner name becomes uname.
                    submitBankCard(bankcardType, accountAddress, bankcardNumber, bankcardOwner);
                }
            }
        });

        // 空参数请求用于加载卡片类型列表
        submitBankCard("", "", "", "");

    }

    private void submitBankCard(String bankname, String branch, String accounts, String uname) {
        // Empty arguments are left out of the map, so the initial call with four empty strings
        // hands buildParams an empty map.
        Map<String, Object> map = new HashMap();
        if (!StringUtils.isEmpty(bankname)) {
            map.put("bankname",bankname);
        }
        if (!StringUtils.isEmpty(branch)) {
            map.put("branch", branch);
        }
        if (!StringUtils.isEmpty(accounts)) {
            map.put("accounts", accounts);
        }
        if (!StringUtils.isEmpty(uname)) {
            map.put("uname", uname);
        }
        // The type-list load and the submission both go through this call with the same "10108"
        // argument; only the map contents differ.
        presenter.loadAddBankCard(RequestSigner.buildParams(this, "10108", map));
    }

    //popup
    private void initTypePopup() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Inflated without a parent because it becomes the content of the PopupWindow.
        View contactView = layoutInflater.inflate(R.layout.view_group_bottom_dialog, null);
        RelativeLayout relativeLayout = (RelativeLayout) contactView.findViewById(R.id.group_pop_rl_shadow);
        //ListView
        cardTypeList = (ListView) contactView.findViewById(R.id.group_pop_list);
        //实例化adapter
        cardTypeAdapter = new CardTypeAdapter();
        //将适配器加载到listView中
        cardTypeList.setAdapter(cardTypeAdapter);
        // true makes the popup focusable, so it takes touches and back presses.
        typePopup = new PopupWindow(contactView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // PopupWindow needs a background drawable before outside touches and the back key will
        // dismiss it.
        typePopup.setBackgroundDrawable(new BitmapDrawable());
        typePopup.setAnimationStyle(R.style.__picker_mystyle);
        typePopup.setOutsideTouchable(true);
        // Every dismissal, including one from an outside touch, resets the arrow to point down so
        // it matches the closed popup.
        typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typePopup.dismiss();
                my_add_bankcard_img_downup.setImageResource(R.mipmap.jdmp_jt_down);

            }
        });
        // Taps on the shadow area around the list close the popup.
        relativeLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                typePopup.dismiss();
                my_add_bankcard_img_downup.setImageResource(R.mipmap.jdmp_jt_down);
            }
        });

        //popup中listview的item的点击事件
        cardTypeList.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping the row that is already chosen does nothing. For example, with rows 0 to 2 and
        // row 1 chosen, tapping row 2 closes the popup, shows its name, sets all entries false and
        // then sets entry 2 true.
        if (!checkStates.get(position)) {
            typePopup.dismiss();
            my_add_bankcard_tv_typename.setText(cardTypes.get(position));
            boolean checkState = checkStates.get(position);
            checkState = !checkState;
            // Clearing every entry first leaves at most one row checked.
            for (Integer key : checkStates.keySet()) {
                checkStates.put(key, false);
            }
            checkStates.put(position, checkState);
            // Redraws the rows so each checkbox reads the updated map.
            cardTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    public void onError(String message) {

    }

    @Override
    public void showBankCard(MineMyAddBankCardBean bean) {
        // Any response after a submission is handled as a success: it shows a toast, returns
        // RESULT_OK to the caller and closes the screen without touching the type list.
        if(submitting){
            ToastUtils.show(this,"添加成功");
            setResult(RESULT_OK);
            finish();
            return;
        }

        // A missing or empty result leaves the list and the check states unchanged.
        if(bean.getRes() == null || bean.getRes().size() <= 0){
            return;
        }
        // Appends to the existing names rather than replacing them.
        cardTypes.addAll(bean.getRes());

        // The states are rebuilt before updateData so the redraw finds an entry for every new
        // index.
        cardTypeAdapter.initCheckStates();
        cardTypeAdapter.updateData(cardTypes);
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(this,message);
    }




    /*
    * 弹窗adapter
    * */
    private class CardTypeAdapter extends CommonAdapter<String> {


        /**
         * Builds the adapter over the activity's cardTypes list. The states created here cover
         * only what that list holds at that moment, which is empty when initView runs.
         */
        public CardTypeAdapter() {
            super(MineMyAddBankCardActivity.this, cardTypes, R.layout.item_dialog_add_card);
            initCheckStates();
        }

        public CardTypeAdapter(Context context, List<String> list, int layoutId) {
            super(context, list, layoutId);
        }

        private void initCheckStates() {
            checkStates = new HashMap<>();
            for (int i = 0; i < cardTypes.size(); i++) {
                checkStates.put(i, false);
            }
        }

        @Override
        public void convert(ViewHolder viewHold, String s) {
            // 初始化控件
            TextView typeName = (TextView) viewHold.getView(R.id.item_dialog_addcard_tv_name);
            ImageView moneyIcon = (ImageView) viewHold.getView(R.id.item_dialog_addcard_img);
            CheckBox isCheck = (CheckBox) viewHold.getView(R.id.item_dialog_addcard_check);

            //数据绑定
            typeName.setText(s);
            // The checkbox is read by the holder's position, so checkStates must hold that index
            // or unboxing the missing value fails.
            isCheck.setChecked(checkStates.get(viewHold.getPosition()));
        }
    }
}
