/*
 * Takes a withdrawal request for one of three payout kinds, chosen by the "chongzhi_tixian" extra
 * and held as showType 1, 2 or 3. initData sets up the form for that kind and asks the presenter
 * for user info, whose answer in showLogin shows the balance. The confirm button validates the
 * input and then opens showConfirmDialog. Confirming checks the stored payment password before
 * PasswordKeypadPopup collects it and submitWithdraw sends the signed request. Outcomes come back
 * through showCashWithdrawal, showError, showFailure and the loading callbacks.
 */
package com.torvelio.goworld.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.mine.bean.CashWithdrawalBean;
import com.torvelio.goworld.mine.bean.MineBankcardUnbundlingListBean;
import com.torvelio.goworld.mine.ui.PasswordKeypadPopup;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.widgets.MoneyInputFilter;

import java.util.HashMap;

public class WithdrawalsActivity extends BaseActivity<WithdrawPresenter, CashWithdrawalModel> implements WithdrawView {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_right)
    TextView tv_right;
    @Bind(R.id.withdrawals_lr_yh)
    LinearLayout withdrawals_lr_yh;
    @Bind(R.id.withdrawals_img)
    ImageView withdrawals_img;
    @Bind(R.id.withdrawals_tv_title)
    TextView withdrawals_tv_title;
    @Bind(R.id.withdrawals_tv_jx)
    TextView withdrawals_tv_jx;
    @Bind(R.id.withdrawalas_ed_je)
    EditText withdrawalas_ed_je;
    @Bind(R.id.rescharge_tv_ye)
    TextView rescharge_tv_ye;
    @Bind(R.id.withdrawalas_tv_queding)
    TextView withdrawalas_tv_queding;
    @Bind(R.id.withdrawals_ll_wxtx)
    LinearLayout withdrawals_ll_wxtx;

    @Bind(R.id.add_bank_card_tv_ckrs)
    TextView add_bank_card_tv_ckrs;
    @Bind(R.id.add_bank_card_et_ckrs)
    EditText add_bank_card_et_ckr;
    @Bind(R.id.add_bank_card_et_name)
    EditText add_bank_card_et_name;

    /**
     * Bank card passed in only for the "tixian" kind; submitWithdraw reads its account when
     * showType is 3.
     */
    private MineBankcardUnbundlingListBean item;
    /**
     * Payout kind sent as get_type. Kinds 1 and 2 use the typed name and account, kind 3 uses the
     * bank card, and the value stays 1 when no extras are given.
     */
    private int showType = 1;
    /**
     * Label shown at the top of the confirm dialog; it stays null when no bundle is given or the
     * extra matches none of the three kinds.
     */
    private String withdrawTarget;
    /**
     * Held in a field so the dialog's own buttons can dismiss it; each showConfirmDialog call
     * replaces it.
     */
    private Dialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawals;
    }

    @Override
    public void initPresenter() {
        presenter = new WithdrawPresenter(this);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the form keeps its layout defaults and showType 1.
        if (bundle != null) {
            String withdrawType = bundle.getString("chongzhi_tixian");
            // Kinds 1 and 2 hide the bank-card row and show the name and account inputs; only kind
            // 2 changes the input hint.
            if (withdrawType.equals("weixintixian")) {
                withdrawals_lr_yh.setVisibility(View.GONE);
                withdrawals_ll_wxtx.setVisibility(View.VISIBLE);

                showType = 1;
                withdrawTarget = "提现到微信号:";
                add_bank_card_tv_ckrs.setText("微信号");
            } else if (withdrawType.equals("zfbtixian")) {
                withdrawals_lr_yh.setVisibility(View.GONE);
                withdrawals_ll_wxtx.setVisibility(View.VISIBLE);

                showType = 2;
                withdrawTarget = "提现到支付宝号:";
                add_bank_card_tv_ckrs.setText("支付宝号");
                add_bank_card_et_ckr.setHint("请输入支付宝号");

            } else if (withdrawType.equals("tixian")) {
                // Kind 3 keeps the bank-card row and fills it from the serialized card; the row's
                // title later serves as the account text in the confirm dialog.
                showType = 3;
                withdrawTarget = "提现到银行卡:";
                item = (MineBankcardUnbundlingListBean) bundle.getSerializable("bank_card_accounts");
                withdrawals_tv_title.setText(item.getBankname());
                withdrawals_tv_jx.setText("尾号" + item.isFour());
            }
        }
        // setFilters replaces the whole filter array, so MoneyInputFilter is the only filter on
        // the amount field.
        InputFilter[] filter = {new MoneyInputFilter()};
        withdrawalas_ed_je.setFilters(filter);

        tv_title.setText(getString(R.string.withdrawalas_title));

        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });

        tv_right.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(MineExtractionRecordActivity.class);
            }
        });

        withdrawalas_tv_queding.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // All three inputs are read for every kind. For kind 3, name and account are not
                // checked and only the amount is required.
                String mName = add_bank_card_et_name.getText().toString();
                String mAccount = add_bank_card_et_ckr.getText().toString();
                String mMoney = withdrawalas_ed_je.getText().toString();
                if (showType == 1 || showType == 2) {
                    if (StringUtils.isEmpty(mName)) {
                        ToastUtils.show(WithdrawalsActivity.this, "请输入姓名");
                        return;
                    }
                    if (showType == 1) {
                        if (StringUtils.isEmpty(mAccount)) {
                            ToastUtils.show(WithdrawalsActivity.this, "请输入微信号");
                            return;
                        }
                    }
                    if (showType == 2) {
                        if (StringUtils.isEmpty(mAccount)) {
                            ToastUtils.show(WithdrawalsActivity.this, "请输入支付宝号");
                            return;
                        }
                    }
                    if (StringUtils.isEmpty(mAccount)) {
                        ToastUtils.show(WithdrawalsActivity.this, "请输入微信号");
                        return;
                    }
                }
                if (StringUtils.isEmpty(mMoney)) {
                    ToastUtils.show(WithdrawalsActivity.this, "请输入金额");
                    return;
                }
                // The dialog shows these values, but submitWithdraw reads the amount and inputs
                // from the fields again instead of using them.
                showConfirmDialog(mMoney, mAccount);


            }
        });

        // The bank-card row opens the card list with the same "tixian" extra that this screen
        // reads for kind 3.
        withdrawals_lr_yh.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("chongzhi_tixian", "tixian");
                openActivity(MineBankCardActivity.class, bundle);
            }
        });

        // The user-info request goes out after all listeners are set.
        loadUserInfo();
    }


    /**
     * Builds the withdrawal request from get_type set to showType, the amount as typed, a fixed
     * type "3", and the payment password only when it is non-empty. For example, kind 2 with
     * amount "50" sends get_type "2", money "50", type "3", zfpassword, and name and accounts from
     * the inputs. Kind 3 sends the card's bank account in place of name and accounts.
     */
    private void submitWithdraw(String paypass) {
        HashMap<String, String> params = new HashMap<>();
        params.put("get_type", showType + "");
        params.put("money", withdrawalas_ed_je.getText().toString());
        params.put("type", "3");
        if (!StringUtils.isEmpty(paypass)) {
            params.put("zfpassword", paypass);
        }
        switch (showType) {
            case 1:
            case 2:
                params.put("name", add_bank_card_et_name.getText().toString());
                params.put("accounts", add_bank_card_et_ckr.getText().toString());
                break;
            case 3:
                // item is set only on the "tixian" path, which is also the only path that sets
                // showType 3.
                params.put("accounts", item.getBank_account());
                break;
            default:
                break;
        }

        // The signed parameters go to the presenter under the code "10107"; the outcome arrives
        // through this activity's view callbacks.
        presenter.requestCashWithdrawal(RequestSigner.buildParams(this, "10107", params));
    }


    private void loadUserInfo() {
        // The request carries no extra fields, only the code "10007".
        presenter.requestLogin(RequestSigner.buildParams(this, "10007", null));
    }

    /**
     * 确认提现弹窗
     *
     * @param mMoney
     */
    private void showConfirmDialog(String mMoney, String mAccount) {
        View view = getLayoutInflater().inflate(R.layout.view_withdrawals_dialog, null);

        TextView ziTv = (TextView) view.findViewById(R.id.whithdrawals_dialog_tvwx);
        TextView numberTv = (TextView) view.findViewById(R.id.whithdrawals_dialog_tvwxcontent);
        TextView moneyTv = (TextView) view.findViewById(R.id.whithdrawals_dialog_tvmoneycontent);
        TextView commitTv = (TextView) view.findViewById(R.id.whithdrawals_dialog_commit);
        TextView cancleTv = (TextView) view.findViewById(R.id.whithdrawals_dialog_cancle);
        // The dialog can be closed with the back key but not by touching outside it.
        dialog = new Dialog(this, R.style.CustomProgressDialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        dialog.show();

        ziTv.setText(withdrawTarget);
        // Kinds 1 and 2 show the typed account; kind 3, or any other value, shows the bank name
        // from the card row.
        if (showType == 1) {
            numberTv.setText(mAccount);
        } else if (showType == 2) {
            numberTv.setText(mAccount);
        } else {
            numberTv.setText(withdrawals_tv_title.getText().toString());
        }
        // The amount is shown with the 元 suffix, so "100" becomes "100元".
        moneyTv.setText(mMoney + "元");


        cancleTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        commitTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The dialog is closed before the password check, so the next screen or the keypad
                // appears without it.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                // An empty stored payment password, or the value "0", sends the user to set one,
                // and the "0" case also shows a toast. Any other value opens the password keypad
                // anchored to the confirm button, and the entered password is passed to
                // submitWithdraw.
                if (StringUtils.isEmpty(UserLoginBiz.getInstance(WithdrawalsActivity.this).readUserInfo().getZf_pass())) {
                    openActivity(MineSetPaymentPasswordActivity.class);
                } else if (UserLoginBiz.getInstance(WithdrawalsActivity.this).readUserInfo().getZf_pass().equals("0")) {
                    ToastUtils.show(WithdrawalsActivity.this, "支付密码未设置");
                    openActivity(MineSetPaymentPasswordActivity.class);
                } else {
                    new PasswordKeypadPopup(WithdrawalsActivity.this, withdrawalas_tv_queding, 1,
                            new PasswordKeypadPopup.OnPasswordCompleteListener() {
                                @Override
                                public void onPasswordComplete(String password) {
                                    submitWithdraw(password);
                                }
                            });
                }
            }
        });


    }


    @Override
    public void showCashWithdrawal(CashWithdrawalBean withdrawalBean) {
        // Success shows a pending-review toast and closes the screen; the bean is not read.
        ToastUtils.show(WithdrawalsActivity.this, "提现申请成功,正在审核");
        finish();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(WithdrawalsActivity.this, msg);
    }

    @Override
    public void showLogin(LoginBean loginBean) {


        // An empty balance shows the default available-balance string. Otherwise the text is built
        // from the balance, so "12.50" gives "可用余额12.50元".
        if (StringUtils.isEmpty(loginBean.getBalance())) {
            rescharge_tv_ye.setText(getString(R.string.withdrawalas_kyye));
        } else {
            rescharge_tv_ye.setText("可用余额" + loginBean.getBalance() + "元");
        }

    }

    @Override
    public void showFailure(String msg) {
        ToastUtils.show(WithdrawalsActivity.this, msg);
    }


    @Override
    public void showLoading(String title) {
        showLoadingDialog(title);
    }

    /**
     * Not an override; it only closes the loading dialog opened by showLoading.
     */
    public void onReload() {
        dismissLoadingDialog();
    }

    @Override
    public void showToast(String s) {
        ToastUtils.show(this, s);
    }
}
