/*
 * Lists the user's bank cards and lets each one be unbound. Every server call goes through
 * loadBankCards to the presenter, and every reply comes back through showUnbindResult or
 * showError. An empty id fetches the list, and a card id asks for that card to be unbound. The
 * unbinding and refreshing flags tell showUnbindResult which request a reply belongs to: after an
 * unbind it clears the list and fetches again, and during a reload it has the handler end the
 * refresh animation. Edit mode only changes whether each row shows its unbind button.
 */
package com.torvelio.goworld.mine;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.mine.bean.MineBankcardUnbundlingBean;
import com.torvelio.goworld.mine.bean.MineBankcardUnbundlingListBean;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.widgets.ConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineBankcardUnbundlingActivity extends BaseActivity<BankcardPresenter, BankcardModel> implements PullToRefreshLayout.OnRefreshListener, BankcardView {

    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_right)
    TextView tv_right;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.bank_card_unbunding_null)
    RelativeLayout bank_card_unbunding_null;
    @Bind(R.id.bankcard_pullrefresh)
    PullToRefreshLayout bankcard_pullrefresh;
    @Bind(R.id.bank_card_unbunding_iv_img)
    ImageView bank_card_unbunding_iv_img;
    @Bind(R.id.bank_card_unbunding_tv_ts)
    TextView bank_card_unbunding_tv_ts;
    @Bind(R.id.bank_card_unbunding_tv_button)
    TextView bank_card_unbunding_tv_button;
    @Bind(R.id.my_bank_card_lr_add)
    LinearLayout my_bank_card_lr_add;
    @Bind(R.id.bankcard_unbunding_list)
    ScrollListView bankcard_unbunding_list;

    /**
     * Set just before an unbind request and cleared once its reply has started the reload, so
     * showUnbindResult can tell an unbind reply from a list reply.
     */
    private boolean unbinding;
    /**
     * True while a reload started by pull-to-refresh or by returning from the add-card screen is
     * pending. The handler reads it and resets it after every message.
     */
    private boolean refreshing;
    private boolean editMode;
    /**
     * Rows accumulate in this list. Each full reload first replaces it with a new empty list so
     * results are appended only once, which is why adapter.setData is handed the current list on
     * every reply.
     */
    private List<MineBankcardUnbundlingListBean> bankCardList = new ArrayList<>();
    private BaseListAdapter<MineBankcardUnbundlingListBean> adapter = null;
    private static final int REQUEST_ADD_BANK_CARD = 111;

    /**
     * Message 1 ends the pull-to-refresh as succeeded and message 2 as failed. Either one is
     * skipped when no refresh is in progress or the view is gone, and refreshing is cleared
     * whatever the message code.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    if (bankcard_pullrefresh != null && refreshing) {
                        bankcard_pullrefresh.refreshFinish(PullToRefreshLayout.FAIL);
                    }
                    break;
                case 1:
                    if (bankcard_pullrefresh != null && refreshing) {
                        bankcard_pullrefresh.refreshFinish(PullToRefreshLayout.SUCCEED);
                    }
                    break;
            }
            refreshing = false;
        }
    };

    @OnClick({R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                // Flips the right-hand label and editMode, and asks the adapter to redraw so that
                // convert shows or hides each row's unbind button to match.
                if (editMode) {
                    tv_right.setText("编辑");
                    adapter.notifyDataSetChanged();
                    editMode = false;
                } else {
                    tv_right.setText("解绑");
                    adapter.notifyDataSetChanged();
                    editMode = true;
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bankcard_unbunding;
    }

    @Override
    public void initPresenter() {
        presenter = new BankcardPresenter(this);
    }

    /**
     * Only a successful return from the add-card screen triggers a reload. It resets the same
     * state that onRefresh does, so the new card appears without the existing rows being
     * duplicated.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ADD_BANK_CARD:
                    refreshing = true;
                    unbinding = false;
                    bankCardList = new ArrayList<>();
                    loadBankCards("");
                    break;
            }
        }
    }

    @Override
    public void initView() {
        bankcard_pullrefresh.setOnRefreshListener(this);
        // An empty layout serves as the load-more footer, and onLoadMore finishes at once because
        // the whole list comes back in one request.
        View emptyView = getLayoutInflater().inflate(R.layout.view_load_empty, null, false);
        bankcard_pullrefresh.setCustomLoadmoreView(emptyView);
        tv_title.setText(getString(R.string.bankcard_yhk));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        // The empty-state button and the add row open the same add-card screen with the same
        // request code, so either path ends in onActivityResult.
        bank_card_unbunding_tv_button.setOnClickListener(new OnSingleClickListener() {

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
        tv_right.setText("编辑");
        // The adapter must exist before the first load, because showUnbindResult calls
        // adapter.setData when the reply arrives.
        initAdapter();
        loadBankCards("");
    }

    /**
     * With an empty id the request has no id parameter and fetches the list; with a card id it
     * carries that id. Both use the same fixed code passed to RequestSigner and the same presenter
     * call, so showUnbindResult receives both kinds of reply.
     */
    private void loadBankCards(String id) {
        Map<String, String> params = new HashMap<>();
        if (!StringUtils.isEmpty(id)) {
            params.put("id", id);
        }
        presenter.unbindBankcard(RequestSigner.buildParams(this, "10106", params));
    }

    private void initAdapter() {
        adapter = new BaseListAdapter<MineBankcardUnbundlingListBean>(this, bankCardList, R.layout.item_bankcard_unbunding) {
            @Override
            public void convert(CommonViewHolder holder, final MineBankcardUnbundlingListBean bean) {

                ImageView imageView = (ImageView) holder.getView(R.id.bankcard_unbunding_iv_img);
                TextView title = (TextView) holder.getView(R.id.bankcard_unbunding_tv_title);
                TextView text = (TextView) holder.getView(R.id.bankcard_unbunding_tv_text);
                TextView bankcard_unbunding_tv_num = (TextView) holder.getView(R.id.bankcard_unbunding_tv_num);
                TextView jcbd = (TextView) holder.getView(R.id.bankcard_unbunding_tv_jcbd);
                title.setText(bean.getBankname());
                bankcard_unbunding_tv_num.setText("尾号" + bean.isFour());
                // convert runs again on every notifyDataSetChanged, so this check follows the
                // current editMode.
                if (editMode) {
                    jcbd.setVisibility(View.VISIBLE);
                } else {
                    jcbd.setVisibility(View.GONE);
                }
                // The listener captures the bean this row was last bound to, so confirming unbinds
                // that card. unbinding is set before the request so its reply goes to the reload
                // branch.
                jcbd.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        final ConfirmDialog dialog = new ConfirmDialog(MineBankcardUnbundlingActivity.this);
                        dialog.setTitle("银行卡编辑");
                        dialog.setMessage("是否解绑当前银行卡？");
                        dialog.show();
                        dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                unbinding = true;
                                loadBankCards(bean.getId());
                            }
                        });
                    }
                });
            }
        };
        bankcard_unbunding_list.setAdapter(adapter);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // A pull-to-refresh starts a full reload. refreshing makes the reply finish the animation,
        // unbinding is cleared so the reply is handled as a list, and the list is emptied so rows
        // are not appended twice.
        refreshing = true;
        unbinding = false;
        bankCardList = new ArrayList<>();
        loadBankCards("");
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        bankcard_pullrefresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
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
    public void showUnbindResult(MineBankcardUnbundlingBean bean) {
        // Example: after a card's unbind is confirmed, unbinding is true, so the list is emptied
        // and loadBankCards("") fetches it again. That second reply arrives with unbinding false
        // and fills the rows.
        if (!unbinding) {
            if (refreshing) {
                handler.sendEmptyMessage(1);
            }
            // A non-empty result shows the list and the edit button and appends the rows. A null
            // or empty result shows the empty state only when no rows are already held.
            if (bean.getRes() != null && bean.getRes().size() > 0) {
                bank_card_unbunding_null.setVisibility(View.GONE);
                tv_right.setVisibility(View.VISIBLE);
                bankcard_pullrefresh.setVisibility(View.VISIBLE);
                bankCardList.addAll(bean.getRes());

                adapter.setData(bankCardList);
            } else {
                if (bankCardList.size() == 0) {
                    bankcard_pullrefresh.setVisibility(View.GONE);
                    bank_card_unbunding_null.setVisibility(View.VISIBLE);
                    tv_right.setVisibility(View.GONE);
                }
            }
        } else {
            bankCardList = new ArrayList<>();
            loadBankCards("");
            // unbinding is cleared after the reload is requested, so the reload's own reply goes
            // through the list branch above.
            unbinding = false;
        }
    }

    @Override
    public void showError(String message) {
        // A failed reload ends the pull-to-refresh as failed through message 2, and the error text
        // is shown in every case.
        if (refreshing) {
            handler.sendEmptyMessage(2);
        }
        ToastUtils.show(this, message);
    }

}
