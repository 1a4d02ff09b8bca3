/*
 * Runs a top-up screen where the amount is typed on an in-page decimal keypad instead of the
 * system keyboard. initView blocks the soft keyboard, fills the keypad grid, wires showing and
 * hiding of the keypad panel and the confirm button, and asks MinePresenter for user info so
 * showUserInfo can display the balance. Key taps go through onItemClick, which keeps inputNumbers
 * as the record of entered keys and rewrites the text field from it. Confirm validates the text;
 * if it passes, it opens MineSelectionRechargeActivity with the amount under "czprice" and closes
 * this screen.
 */
package com.torvelio.goworld.mine;

import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;
import com.torvelio.goworld.event.EventMessage;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.mine.bean.MineSignInBean;
import com.torvelio.goworld.mine.ui.DecimalKeypadAdapter;
import com.torvelio.goworld.util.RequestSigner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Descrições: 充值界面
 */
public class RechargeActivity extends BaseActivity<MinePresenter,MineModel> implements AdapterView.OnItemClickListener,MineView {
    @Bind(R.id.tv_title)
    TextView     tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.rescharge_ed_je)
    EditText     rescharge_ed_je;
    @Bind(R.id.rescharge_tv_queding)
    TextView     rescharge_tv_queding;
    @Bind(R.id.numbers_gridView)
    GridView     numbers_gridView;
    @Bind(R.id.recharge_lr_down)
    LinearLayout recharge_lr_down;
    @Bind(R.id.rescharge_tv_ye)
    TextView         rescharge_tv_ye;
    @Bind(R.id.recharge_lr_bottom_all)
    LinearLayout     recharge_lr_bottom_all;

    /**
     * Accepts any run of digits and dots, including the empty string, so it only rules out other
     * characters; the decimal-place rules are checked separately on confirm.
     */
    private Pattern      amountPattern;
    /**
     * Holds one entry per accepted key press, each a single digit or the dot. The field text is
     * set only by joining these entries.
     */
    private List<String> inputNumbers;

    private DecimalKeypadAdapter numberAdapter;
    private static final String DOT_SYMBOL          = ".";
    private static final String ZERO_DIGIT          = "0";
    /**
     * Grid positions of the special keys: positions 0 to 8 enter the digits 1 to 9, 9 is the dot,
     * 10 is zero and 11 deletes.
     */
    private static final int    DELETE_KEY_POSITION = 11;
    private static final int    DOT_KEY_POSITION    = 9;
    private static final int    ZERO_KEY_POSITION   = 10;
    /**
     * 接收eventbus
     * @param event
     */
    public void onEventMainThread(EventMessage event) {
        // Event codes 11 and 12 both close this screen; other codes are ignored.
        if (event.getCode()==11){
            finish();
        }else if (event.getCode()==12){
            finish();
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initPresenter() {
        presenter=new MinePresenter(this);
    }

    @Override
    public void initView() {
        amountPattern = Pattern.compile("([0-9]|\\.)*");
        disableSoftKeyboard();
        tv_title.setText(getString(R.string.recharge_chongzhi));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
                finishAnimation();
            }
        });

        //数字键盘
        inputNumbers = new ArrayList<>();
        numberAdapter=new DecimalKeypadAdapter(this);
        numbers_gridView.setAdapter(numberAdapter);
        numbers_gridView.setOnItemClickListener(this);

        // The keypad panel is hidden from its own down control and shown again by tapping the
        // amount field.
        recharge_lr_down.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                recharge_lr_bottom_all.setVisibility(View.GONE);
            }
        });
        rescharge_ed_je.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (recharge_lr_bottom_all.getVisibility()==View.GONE){
                    recharge_lr_bottom_all.setVisibility(View.VISIBLE);
                }
            }
        });

        rescharge_tv_queding.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Validation examples: "100" has no dot and matches, so it is accepted. "12." is
                // rejected for ending in a dot. "12.5" and "12.50" split into two parts with a
                // one- or two-digit fraction and pass. "12.345" fails on the fraction length.
                String amount = rescharge_ed_je.getText().toString();

                if (StringUtils.isEmpty(amount)){
                    ToastUtils.show(RechargeActivity.this,"请输入金额");
                }else {
                    Matcher matcher=amountPattern.matcher(amount);
                    if (amount.contains(DOT_SYMBOL)){
                        if (!matcher.matches()){
                            //不符合验证
                            ToastUtils.show(RechargeActivity.this,"金额格式不对");
                        }else {
                            if (amount.endsWith(DOT_SYMBOL)){
                                //不符合验证
                                ToastUtils.show(RechargeActivity.this,"金额格式不对");
                            }else {
                                String[] split=amount.split("\\.");
                                if (split.length==2){
                                    //判断小数位数
                                    if (split[1].length()==2||split[1].length()==1){
                                        //符合完成操作
                                        Bundle bundle=new Bundle();
                                        bundle.putString("czprice",rescharge_ed_je.getText().toString());
                                        // finish follows the launch, so this screen does not stay
                                        // on the back stack.
                                        openActivity(MineSelectionRechargeActivity.class,bundle);
                                        finish();
                                    }else {
                                        //不符合验证
                                        ToastUtils.show(RechargeActivity.this,"金额格式不对");
                                    }
                                }else {
                                    //不符合验证
                                    ToastUtils.show(RechargeActivity.this,"金额格式不对");
                                }
                            }
                        }
                    }else {
                        //不包含"."验证数字
                        //验证是否数字
                        if (!matcher.matches()){
                            //不符合验证
                            ToastUtils.show(RechargeActivity.this,"金额格式不对");
                        }else {
                            //符合完成操作
                            Bundle bundle=new Bundle();
                            bundle.putString("czprice",rescharge_ed_je.getText().toString());
                            openActivity(MineSelectionRechargeActivity.class,bundle);
                            finish();
                        }

                    }
                }
            }
        });
        loadBalance();
    }
    private void loadBalance() {
        // Signs the request parameters with the fixed code "10007" and no extra parameters; the
        // reply comes back through showUserInfo or showUserInfoError.
        presenter.loadUserInfo(RequestSigner.buildParams(this,"10007",null));
    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Delete is handled outside the length check, so a full field can still be shortened.
        if (position == DELETE_KEY_POSITION) {
            deleteLastDigit();
        } else {
            // Input is appended only while the field holds at most 10 characters, which caps it at
            // 11. At length 10 a tap adds the 11th character; at length 11 further taps change
            // nothing.
            if (rescharge_ed_je.getText().length() <= 10) {
                if (position == ZERO_KEY_POSITION) {
                    inputNumbers.add(ZERO_DIGIT);
                } else if (position == DOT_KEY_POSITION) {
                    // A second dot is never added, so keypad input contains at most one dot.
                    if (!rescharge_ed_je.getText().toString().contains(DOT_SYMBOL)) {
                        inputNumbers.add(DOT_SYMBOL);
                    }
                } else {
                    // Ordinary keys map to their digit by offset; for example, position 4 appends
                    // "5".
                    inputNumbers.add(String.valueOf(position + 1));
                }
            }
        }
        // The field is rewritten after a delete or while the length is within the cap. The cursor
        // then moves to the end so the next key appears after the last character.
        if (position == DELETE_KEY_POSITION || rescharge_ed_je.getText().length() <= 10) {
            StringBuilder amountStr = new StringBuilder();
            for (String s : inputNumbers) {
                amountStr.append(s);
            }
            rescharge_ed_je.setText(amountStr.toString());
            rescharge_ed_je.setSelection(rescharge_ed_je.getText().length());
        }
    }
    public void deleteLastDigit() {
        if (inputNumbers.size() > 0) {
            // With more than 9 entries, the list is rebuilt from the characters of the field and
            // the last one dropped. For 11 entries this leaves 10.
            if (inputNumbers.size() > 9) {
                inputNumbers.clear();
                for (int i = 0; i < rescharge_ed_je.getText().length(); i++) {
                    inputNumbers.add(rescharge_ed_je.getText().charAt(i) + "");
                }
                inputNumbers.remove(inputNumbers.size() - 1);
            } else {
                inputNumbers.remove(inputNumbers.size() - 1);
            }
        }
    }

    /**
     * 禁止弹出输入法
     */
    public void disableSoftKeyboard() {
        // On API 10 and below the input type is cleared. On later versions two method names are
        // tried by reflection, each in its own try, so a missing one does not stop the other;
        // every failure is ignored.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            rescharge_ed_je.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(rescharge_ed_je, false);
            } catch (Exception e) {
                // ignore
            }
            try {
                setShowSoftInputOnFocus = cls.getMethod("setSoftInputShownOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(rescharge_ed_je, false);
            } catch (Exception e) {
                // ignore
            }
        }
    }

    @Override
    public void showLoading(String title) {
        showLoadingDialog(title);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showToast(String status) {

    }

    @Override
    public void showUserInfo(LoginBean info) {
        // An empty balance falls back to a fixed resource string; otherwise the balance is wrapped
        // in a label with the currency unit.
        if (StringUtils.isEmpty(info.getBalance())){
            rescharge_tv_ye.setText(getString(R.string.withdrawalas_kyye));
        }else {
            rescharge_tv_ye.setText("可用余额"+info.getBalance()+"元");
        }

    }

    @Override
    public void showUserInfoError(String msg) {
        ToastUtils.show(this,msg);
    }

    @Override
    public void showSignInResult(MineSignInBean bean) {

    }

    @Override
    public void showSignInError(String msgError) {

    }
}
