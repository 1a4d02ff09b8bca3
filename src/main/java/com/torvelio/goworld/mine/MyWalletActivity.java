/*
 * Shows the wallet screen: a balance figure, the rows my_wallet_lr_tx and my_wallet_lr_cz that
 * open other screens, and a four-cell grid. The presenter loads wallet data each time the screen
 * resumes and whenever an EventMessage of type 11, 12 or 13 arrives. It reports back through
 * showWallet or showError, and both post an EventMessage of type 16. showWallet edits the grid's
 * beans in place and refreshes the adapter.
 */
package com.torvelio.goworld.mine;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.ItemClickListener;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ScrollGridView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.event.EventMessage;
import com.torvelio.goworld.mine.bean.MyWalletBean;
import com.torvelio.goworld.util.RequestSigner;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：我的钱包
 */

public class MyWalletActivity extends BaseActivity<MyWalletPresenter, MyWalletModel> implements MyWalletView {

    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.my_wallet_tv_price)
    TextView my_wallet_tv_price;
    @Bind(R.id.my_wallet_lr_tx)
    LinearLayout my_wallet_lr_tx;
    @Bind(R.id.my_wallet_lr_cz)
    LinearLayout my_wallet_lr_cz;
    @Bind(R.id.my_wallet_gride)
    ScrollGridView my_wallet_gride;

    private BaseListAdapter<MyWalletBean> adapter;
    /**
     * One bean per grid cell, in cell order. showWallet rewrites the beans' texts by index.
     */
    private List<MyWalletBean> walletItems = new ArrayList<>();
    /**
     * These three arrays are read in parallel by index, up to titles.length. subtitles and icons
     * must be at least as long as titles. The subtitles are the texts shown until showWallet
     * replaces them.
     */
    private String[] titles = {"我的积分", "我的账单", "我的银行卡", "优惠券"};
    private String[] subtitles = {"0分", "余额明细", "0张", "0张"};
    private int[] icons = {R.mipmap.wdqb_wdjf, R.mipmap.wdqb_wdzd, R.mipmap.wdqb_wdyhk, R.mipmap.wdqb_dyq};

    /**
     * EventBus calls this on the main thread for each posted EventMessage, once this object is
     * registered. Types 11, 12 and 13 all trigger the same reload, and any other type is ignored.
     */
    public void onEventMainThread(EventMessage eventBean) {
        if (eventBean.getType() == 11 || eventBean.getType() == 12) {
            presenter.loadWallet(RequestSigner.buildParams(this, "10071", null));
        }
        if (eventBean.getType() == 13) {
            presenter.loadWallet(RequestSigner.buildParams(this, "10071", null));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initPresenter() {
        // The presenter gets this view, so results come back through showWallet and showError.
        presenter = new MyWalletPresenter(this);
    }

    @Override
    public void initView() {
        tv_title.setText(getString(R.string.my_wallet_title));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        // my_wallet_lr_tx opens MineSelectionModeActivity, and my_wallet_lr_cz below opens
        // RechargeActivity.
        my_wallet_lr_tx.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(MineSelectionModeActivity.class);
            }
        });
        my_wallet_lr_cz.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(RechargeActivity.class);
            }
        });
        // initView calls this once. The grid is built before any load result can arrive, so
        // showWallet finds all four beans.
        initWalletGrid();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadWallet(RequestSigner.buildParams(this, "10071", null));
    }

    private void initWalletGrid() {
        // Appends to walletItems without clearing it, so calling it again would double the cells.
        for (int i = 0; i < titles.length; i++) {
            MyWalletBean item = new MyWalletBean();
            item.setText(subtitles[i]);
            item.setTitle(titles[i]);
            item.setImg(icons[i]);
            walletItems.add(item);
        }
        adapter = new BaseListAdapter<MyWalletBean>(this, walletItems, R.layout.item_my_wallet_gride) {
            @Override
            public void convert(CommonViewHolder commonViewHolder, MyWalletBean myWalletBean) {
                ImageView item_my_wallet_gride_img = (ImageView) commonViewHolder.getView(R.id.item_my_wallet_gride_img);
                TextView item_my_wallet_gride_tv_title = (TextView) commonViewHolder.getView(R.id.item_my_wallet_gride_tv_title);
                TextView item_my_wallet_gride_tv_zs = (TextView) commonViewHolder.getView(R.id.item_my_wallet_gride_tv_zs);
                item_my_wallet_gride_img.setImageResource(myWalletBean.getImg());
                item_my_wallet_gride_tv_title.setText(myWalletBean.getTitle());
                item_my_wallet_gride_tv_zs.setText(myWalletBean.getText());
            }
        };
        my_wallet_gride.setAdapter(adapter);
        my_wallet_gride.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClicked(AdapterView<?> adapterView, View view, int position, long l) {
                // The positions follow the order of titles: 0 points, 1 bill, 2 bank card, 3
                // coupons.
                switch (position) {
                    case 0:
                        openActivity(MyPointsActivity.class);
                        break;
                    case 1:
                        openActivity(MineBalanceSubsidiaryActivity.class);
                        break;
                    case 2:
                        openActivity(MineBankcardUnbundlingActivity.class);
                        break;
                    case 3:
                        openActivity(MineVoucherActivity.class);
                        break;
                }

            }
        });
    }

    @Override
    public void showWallet(MyWalletBean result) {
        // The type-16 event is posted before the views are updated.
        EventBus.getDefault().post(new EventMessage((byte) 16));
        // An empty balance is shown as "0.00"; otherwise the server string is shown unchanged.
        my_wallet_tv_price.setText(StringUtils.isEmpty(result.getBalance()) ? "0.00" : result.getBalance());
        for (int i = 0; i < walletItems.size(); i++) {
            MyWalletBean bean = walletItems.get(i);
            // Index 1 is skipped and keeps its fixed text. A score of "120" becomes "120分", and an
            // empty score becomes "0分". The card and coupon counts get "张" the same way.
            switch (i) {
                case 0:
                    bean.setText(StringUtils.isEmpty(result.getScore()) ? "0分" : result.getScore() + "分");
                    break;
                case 2:
                    bean.setText(StringUtils.isEmpty(result.getCard_nums()) ? "0张" : result.getCard_nums() + "张");
                    break;
                case 3:
                    bean.setText(StringUtils.isEmpty(result.getCoupon_nums()) ? "0张" : result.getCoupon_nums() + "张");
                    break;
            }
        }
        // The same list object is passed back so the adapter redraws the changed texts.
        adapter.setData(walletItems);
    }

    @Override
    public void showError(String msg) {
        // Failure posts the same type-16 event as success, so a listener sees it whichever way the
        // load ends.
        EventBus.getDefault().post(new EventMessage((byte) 16));
        ToastUtils.show(this, msg);
    }

    @Override
    public void showMessage(String s) {
        // Shows s in the loading dialog rather than as a toast; hideLoading dismisses it.
        showLoadingDialog(s);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showToast(String s) {
        ToastUtils.show(this, s);
    }
}
