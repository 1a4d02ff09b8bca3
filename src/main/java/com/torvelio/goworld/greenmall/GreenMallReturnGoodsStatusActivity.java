/*
 * Shows the detail of a goods return: its outcome, amount, reason, dates and the returned items.
 * initView reads the return id and an outcome flag from the intent and switches the header between
 * the success and failure layouts. It then prepares an empty goods list and asks
 * RefundGoodsPresenter for the record. The answer arrives in showRefundGoods, which fills the
 * texts and hands the goods to the adapter built earlier.
 */
package com.torvelio.goworld.greenmall;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.greenmall.bean.RefundGoodsBean;
import com.torvelio.goworld.mine.bean.MineOrderListList;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GreenMallReturnGoodsStatusActivity extends BaseActivity<RefundGoodsPresenter, RefundGoodsModel> implements RefundGoodsView {
    @Bind(R.id.iv_left)
    LinearLayout mIvLeft;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.return_goods_status_img_suc_fail)
    ImageView mReturnGoodsStatusImgSucFail;
    @Bind(R.id.return_goods_status_tv_suc_fail)
    TextView mReturnGoodsStatusTvSucFail;
    @Bind(R.id.return_goods_status_tv_fail_reason)
    TextView mReturnGoodsStatusTvFailReason;
    @Bind(R.id.return_goods_status_lr_fail_reason)
    LinearLayout mReturnGoodsStatusLrFailReason;
    @Bind(R.id.return_goods_status_tv_fail_money)
    TextView mReturnGoodsStatusTvFailMoney;
    @Bind(R.id.return_goods_status_tv_reason)
    TextView mReturnGoodsStatusTvReason;
    @Bind(R.id.return_goods_status_tv_sn)
    TextView mReturnGoodsStatusTvSn;
    @Bind(R.id.return_goods_status_tv_create_timer)
    TextView mReturnGoodsStatusTvCreateTimer;
    @Bind(R.id.return_goods_status_lr_create_timer)
    LinearLayout mReturnGoodsStatusLrCreateTimer;
    @Bind(R.id.return_goods_status_lr_timer)
    LinearLayout return_goods_status_lr_timer;
    @Bind(R.id.return_goods_status_tv_timer)
    TextView mReturnGoodsStatusTvTimer;
    @Bind(R.id.return_goods_status_list)
    ScrollListView mReturnGoodsStatusList;
    private BaseListAdapter<MineOrderListList> goodsAdapter;
    private List<MineOrderListList> goodsList = new ArrayList<>();
    /**
     * Both come from intent extras. returnResult chooses the header layout, and refundId is the
     * only value sent with the request.
     */
    private String refundId;
    private String returnResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_greenmall_return_goods_status;
    }

    @Override
    public void initPresenter() {
        presenter = new RefundGoodsPresenter(this);
    }

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            refundId = extras.getString("refund_application_id");
            returnResult = extras.getString("return_suc_fail");
        }
        mIvLeft.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        mTvTitle.setText("退货详情");

        // "suc" hides the failure-reason row and shows the time row. "fail" changes the text and
        // icon and does the reverse. Any other value leaves the layout's defaults untouched.
        if (returnResult.equals("suc")) {
            mReturnGoodsStatusLrFailReason.setVisibility(View.GONE);
            return_goods_status_lr_timer.setVisibility(View.VISIBLE);
        } else {
            if (returnResult.equals("fail")) {
                mReturnGoodsStatusTvSucFail.setText("退货失败");
                mReturnGoodsStatusImgSucFail.setImageResource(R.mipmap.order_returngoods_fail);
                mReturnGoodsStatusLrFailReason.setVisibility(View.VISIBLE);
                return_goods_status_lr_timer.setVisibility(View.GONE);
            }
        }

        // The adapter has to exist before the request is sent, because showRefundGoods calls
        // goodsAdapter.setData when the response arrives.
        setupGoodsList();
        loadRefundDetail();
    }

    /**
     * Sends only the return id, passed through RequestSigner.buildParams together with the code
     * "10097".
     */
    private void loadRefundDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("id", refundId);
        presenter.loadRefundGoods(RequestSigner.buildParams(GreenMallReturnGoodsStatusActivity.this, "10097", map));
    }

    private void setupGoodsList() {
        // Rows are bound from goodsList, which starts empty, so the list shows nothing until
        // showRefundGoods supplies goods.
        goodsAdapter = new BaseListAdapter<MineOrderListList>(GreenMallReturnGoodsStatusActivity.this, goodsList, R.layout.item_green_orderdetail) {
            @Override
            public void convert(CommonViewHolder holder, MineOrderListList mineOrderListList) {
                ImageView img = (ImageView) holder.getView(R.id.item_green_orderdetail_img);
                TextView title = (TextView) holder.getView(R.id.item_green_orderdetail_tv_title);
                TextView color = (TextView) holder.getView(R.id.item_green_orderdetail_tv_color);
                TextView num = (TextView) holder.getView(R.id.item_green_orderdetail_tv_num);
                TextView price = (TextView) holder.getView(R.id.item_green_orderdetail_tv_price);
                title.setText(mineOrderListList.getItem_name());
                // The image address is a fixed shop attachment prefix followed by getImg(), and
                // ic_bigimg is passed for both drawable arguments.
                ImageLoader.load(context, "http://shop.example/data/attachment/item/" +
                        mineOrderListList.getImg(), img, null,
                        R.mipmap.ic_bigimg, R.mipmap.ic_bigimg);
                // An empty spec shows a blank, and an empty price shows ¥0.00, while a price of
                // 12.50 shows ¥12.50. The count gets an x prefix, so 2 shows x2.
                color.setText(StringUtils.isEmpty(mineOrderListList.getGuige())?"":mineOrderListList.getGuige());
                price.setText(StringUtils.isEmpty(mineOrderListList.getPrice())?"¥0.00": "¥" + mineOrderListList.getPrice());
                num.setText("x" + mineOrderListList.getNumber());
            }
        };
        mReturnGoodsStatusList.setAdapter(goodsAdapter);
    }

    @Override
    public void showLoading(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void stopLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String message) {

    }

    @Override
    public void showRefundGoods(RefundGoodsBean bean) {
        // Each text falls back when the server value is empty: the amount to 0.00 and the creation
        // time to 暂无日期. Otherwise the creation time goes through StringUtils.formatDate.
        mReturnGoodsStatusTvFailMoney.setText(StringUtils.isEmpty(bean.getRe().getAmount())?"0.00":bean.getRe().getAmount());
        mReturnGoodsStatusTvReason.setText(bean.getRe().getReason());
        mReturnGoodsStatusTvSn.setText(bean.getRe().getTuihuo_sn());
        mReturnGoodsStatusTvCreateTimer.setText(StringUtils.isEmpty(bean.getRe().getAdd_time())?"暂无日期":StringUtils.formatDate(bean.getRe().getAdd_time()));
        // Status "2" fills the end-time text and status "3" the failure reason; any other or empty
        // status leaves both texts as they are. This check is separate from returnResult, so a
        // text may be set inside a row that initView hid.
        if (!StringUtils.isEmpty(bean.getRe().getStatus())) {
            switch (bean.getRe().getStatus()) {
                case "2":
                    mReturnGoodsStatusTvTimer.setText(StringUtils.isEmpty(bean.getRe().getEnd_time())?"暂无日期":StringUtils.formatDate(bean.getRe().getEnd_time()));
                    break;
                case "3":
                    mReturnGoodsStatusTvFailReason.setText(StringUtils.isEmpty(bean.getRe().getFal_reason())?"暂无原因":bean.getRe().getFal_reason());
                    break;
            }
        }

        // A null or empty goods list keeps whatever is already shown. Otherwise a new list holding
        // the returned goods replaces goodsList and is passed to the adapter.
        if (bean.getGoods() != null && bean.getGoods().size() > 0) {
            goodsList = new ArrayList<>();
            goodsList.addAll(bean.getGoods());
            goodsAdapter.setData(goodsList);
        }
    }

    /**
     * Shows the load error as a toast; the screen stays open with whatever was filled before.
     */
    @Override
    public void showLoadError(String error) {
        ToastUtils.show(this, error);
    }
}
