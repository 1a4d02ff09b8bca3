/*
 * Lists the user's bank cards and lets one be picked for a recharge or withdrawal flow, chosen by
 * the "chongzhi_tixian" extra. initView wires the back button and two add-card entry points,
 * attaches BankCardAdapter and requests the cards. showUnbindResult appends the cards it receives,
 * rebuilds the selection map and switches between the card list and the empty placeholder. A
 * successful return from the add-card screen clears the list and requests it again. The adapter
 * and onItemClick share checkedMap, which holds one selection flag per card position.
 */
package com.torvelio.goworld.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.mine.bean.MineBankcardUnbundlingBean;
import com.torvelio.goworld.mine.bean.MineBankcardUnbundlingListBean;
import com.torvelio.goworld.mine.ui.PasswordKeypadPopup;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineBankCardActivity extends BaseActivity<BankcardPresenter, BankcardModel> implements AdapterView.OnItemClickListener, BankcardView {


    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.lr_right)
    LinearLayout lr_right;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.bank_card_tv_button)
    TextView bank_card_tv_button;
    @Bind(R.id.my_bank_card_scroll)
    ScrollView my_bank_card_scroll;
    @Bind(R.id.my_bank_card_lr_add)
    LinearLayout my_bank_card_lr_add;
    @Bind(R.id.bank_card_listview)
    ScrollListView bank_card_listview;
    @Bind(R.id.bank_card_rl_null)
    RelativeLayout bank_card_rl_null;

    /**
     * Request code for the add-card screen; onActivityResult reloads the list when it returns.
     */
    private static final int REQUEST_ADD_BANK_CARD = 111;
    private List<MineBankcardUnbundlingListBean> bankCardList = new ArrayList<>();
    private BankCardAdapter bankCardAdapter = null;
    /**
     * Created empty when the adapter is constructed, then rebuilt with one entry per card after
     * each non-empty result.
     */
    private Map<Integer, Boolean> checkedMap;
    /**
     * Either "chongzhi" or "tixian" from the launching intent, or null when there are no extras.
     * When null, a click only changes the selection.
     */
    private String actionType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bank_card;
    }

    @Override
    public void initPresenter() {
        presenter = new BankcardPresenter(this);
    }

    @Override
    public void initView() {

        Bundle b = getIntent().getExtras();
        if (b != null) {
            actionType = b.getString("chongzhi_tixian");
        }

        tv_title.setText(getString(R.string.bankcard_yhk));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });

        // The button and the add row both launch the same screen with the same request code, so
        // either path triggers the reload in onActivityResult.
        bank_card_tv_button.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivityForResult(MineMyAddBankCardActivity.class, REQUEST_ADD_BANK_CARD);
            }
        });

        my_bank_card_lr_add.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivityForResult(MineMyAddBankCardActivity.class, REQUEST_ADD_BANK_CARD);
            }
        });

        // 请求网络,获取银行卡列表
        initListView();
        loadBankCards();
    }

    private void loadBankCards() {
        // The request carries no extra parameters, only the "10106" code passed to
        // RequestSigner.buildParams.
        presenter.unbindBankcard(RequestSigner.buildParams(MineBankCardActivity.this, "10106", null));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results, and any other request code, leave the list as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ADD_BANK_CARD:
                    // Replacing the list before loading keeps the returned cards from being
                    // appended after the ones already shown. The adapter holds the old list until
                    // showUnbindResult calls setData.
                    bankCardList = new ArrayList<>();
                    loadBankCards();
                    break;
            }
        }
    }

    private void initListView() {
        bankCardAdapter = new BankCardAdapter();
        bank_card_listview.setAdapter(bankCardAdapter);
        bank_card_listview.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping the already-selected card does nothing. Otherwise click is always true: every
        // flag is reset and only this position is selected before the rows redraw.
        if (!checkedMap.get(position)) {
            boolean click = !checkedMap.get(position);
            for (Integer hashMapKey : checkedMap.keySet()) {
                checkedMap.put(hashMapKey, false);
            }
            checkedMap.put(position,click);
            bankCardAdapter.notifyDataSetChanged();

            // In "chongzhi" mode the password keypad is anchored to the tapped row. In "tixian"
            // mode the chosen card goes to WithdrawalsActivity under "bank_card_accounts", and the
            // mode is passed on under the same key.
            if ("chongzhi".equals(actionType)) {
                showPopup(view);   // 弹出密码输入窗口
            } else if ("tixian".equals(actionType))    {
                Bundle bundle = new Bundle();
                bundle.putString("chongzhi_tixian", "tixian");
                bundle.putSerializable("bank_card_accounts",bankCardList.get(position));
                openActivity(WithdrawalsActivity.class, bundle);
            }
        }
    }

    private class BankCardAdapter extends BaseListAdapter<MineBankcardUnbundlingListBean> {

        public BankCardAdapter() {
            // Delegates to the three-argument constructor with the activity's list and row layout,
            // then builds checkedMap. bankCardList is still empty at this point, so the map starts
            // empty.
            this(MineBankCardActivity.this, bankCardList, R.layout.item_bankcard_view);
            initCheckedState();
        }

        /**
         * Keys follow the indexes of the current bankCardList, so this must run again whenever
         * that list grows, as showUnbindResult does before setData.
         */
        private void initCheckedState() {
            checkedMap = new HashMap<>();
            for (int i = 0; i < bankCardList.size(); i++) {
                if (i == 0) {
                    checkedMap.put(i, true);
                }
                checkedMap.put(i, false);
            }
        }

        public BankCardAdapter(Context context, List<MineBankcardUnbundlingListBean> datas,
                               int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(CommonViewHolder holder, MineBankcardUnbundlingListBean mineBankcardUnbundlingListBean) {
            ImageView bank_icon = holder.getView(R.id.item_bankcard_img);
            TextView bank_title = holder.getView(R.id.item_bankcard_title);
            TextView bank_nums = holder.getView(R.id.item_bankcard_endnumber);
            CheckBox ischeck = holder.getView(R.id.item_bankcard_checkbox);
            // The checkbox reads checkedMap at the row's position, so convert relies on the map
            // having an entry for every index in the list.
            ischeck.setChecked(checkedMap.get(holder.getPosition()));

            bank_title.setText(mineBankcardUnbundlingListBean.getBankname());
            // The row label joins a fixed prefix with the value of isFour().
            bank_nums.setText("尾号" + "" + mineBankcardUnbundlingListBean.isFour());
        }
    }

    /**
     * 软键盘
     */
    private void showPopup(View anchor) {
        new PasswordKeypadPopup(MineBankCardActivity.this, anchor, 1, new PasswordKeypadPopup.OnPasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String password) {
                //输入密码完成
            }
        });
    }

    @Override
    public void showToast(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showUnbindResult(MineBankcardUnbundlingBean unbindBankcard) {
        // A non-empty result always appends. An empty or null result changes only visibility,
        // showing the placeholder when no cards are held at all.
        if (unbindBankcard.getRes() != null && unbindBankcard.getRes().size() > 0) {
            my_bank_card_scroll.setVisibility(View.VISIBLE);
            bank_card_rl_null.setVisibility(View.GONE);

            bankCardList.addAll(unbindBankcard.getRes());
            // The map is rebuilt after addAll, so each appended card has an entry before the rows
            // render.
            bankCardAdapter.initCheckedState();
            bankCardAdapter.setData(bankCardList);
        } else {
            if (bankCardList.size() == 0) {
                my_bank_card_scroll.setVisibility(View.GONE);
                bank_card_rl_null.setVisibility(View.VISIBLE);
            } else {
                my_bank_card_scroll.setVisibility(View.VISIBLE);
                bank_card_rl_null.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(MineBankCardActivity.this,message);
    }
}
