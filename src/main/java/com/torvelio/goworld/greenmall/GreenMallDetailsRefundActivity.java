/*
 * Shows the details of one refund application. initView reads the application id, amount, order
 * type and a display name from the Intent extras, builds every label from that name, and prepares
 * the goods list. It then sends a signed load request through RefundPresenter.
 * showRefundApplication is the RefundView callback that fills the text fields and the goods list
 * from the returned RefundApplicationBean. initView uses presenter and orderItemAdapter, so
 * initPresenter must run before initView, and initAdapter must run before any result arrives.
 */
package com.torvelio.goworld.greenmall;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.mine.bean.MineOrderListList;
import com.torvelio.goworld.order.RefundModel;
import com.torvelio.goworld.order.RefundPresenter;
import com.torvelio.goworld.order.RefundView;
import com.torvelio.goworld.order.bean.RefundApplicationBean;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GreenMallDetailsRefundActivity extends BaseActivity<RefundPresenter, RefundModel> implements RefundView {
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.refund_success_tv_tkje)
    TextView refund_success_tv_tkje;
    @Bind(R.id.refund_success_tv_tktime)
    TextView refund_success_tv_tktime;
    @Bind(R.id.refund_success_tv_qkqx)
    TextView refund_success_tv_qkqx;
    /**
     * This row holds the merchant name. It is removed from layout with GONE only when the order
     * type is "4".
     */
    @Bind(R.id.refund_success_lr_sjname)
    LinearLayout refund_success_lr_sjname;
    @Bind(R.id.refund_success_tv_sjname)
    TextView refund_success_tv_sjname;
    @Bind(R.id.refund_success_tv_tkje_xq)
    TextView refund_success_tv_tkje_xq;
    @Bind(R.id.refund_success_tv_tkyy)
    TextView refund_success_tv_tkyy;
    @Bind(R.id.refund_success_tv_tkbh)
    TextView refund_success_tv_tkbh;
    @Bind(R.id.refund_success_tv_sqtime)
    TextView refund_success_tv_sqtime;
    @Bind(R.id.refund_success_tv_thxx)
    TextView refund_success_tv_thxx;
    /**
     * Lists the goods returned with the refund. It is made visible for order type "4".
     */
    @Bind(R.id.refund_success_scrolllist)
    ScrollListView refund_success_scrolllist;
    @Bind(R.id.refund_success_tv_thk_suc)
    TextView refund_success_tv_thk_suc;
    @Bind(R.id.refund_success_tv_thk_price)
    TextView refund_success_tv_thk_price;
    @Bind(R.id.refund_success_tv_thk_timer)
    TextView refund_success_tv_thk_timer;
    @Bind(R.id.refund_success_tv_thk_xy_price)
    TextView refund_success_tv_thk_xy_price;
    @Bind(R.id.refund_success_tv_thk_reason)
    TextView refund_success_tv_thk_reason;
    @Bind(R.id.refund_success_tv_thk_sn)
    TextView refund_success_tv_thk_sn;

    /**
     * Comes from the "refund_application_id" extra and is sent as the request's "id" parameter.
     */
    private String refundApplicationId;

    /**
     * Stays null until initAdapter runs. showRefundApplication calls setData on it, so it must
     * exist before a result comes back.
     */
    private BaseListAdapter<MineOrderListList> orderItemAdapter = null;
    /**
     * showRefundApplication replaces this list with a new one, so the adapter only ever sees
     * whatever list was last passed to setData.
     */
    private List<MineOrderListList> orderItems = new ArrayList<>();
    private String orderType;
    private String refundAmount;
    /**
     * Serves as the prefix for every label set in initView. If the extra is absent, String.format
     * renders it as the text "null".
     */
    private String greenmallName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_greenmall_details_refund;
    }

    @Override
    public void initPresenter() {
        presenter = new RefundPresenter(this);
    }

    @Override
    public void initView() {
        // If no extras were passed, all four fields stay null. The request is then sent with null
        // values.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            refundApplicationId = extras.getString("refund_application_id");
            refundAmount = extras.getString("refund_application_amount_price");
            orderType = extras.getString("order_type");
            greenmallName = extras.getString("greenmall_name");
        }

        // Every label is the display name followed by a fixed suffix. For example, a name "X"
        // gives the title "X详情" and the price label "X金额:".
        tv_title.setText(String.format("%s详情", greenmallName));
        refund_success_tv_thk_suc.setText(String.format("%s成功", greenmallName));
        refund_success_tv_thk_price.setText(String.format("%s金额:", greenmallName));
        refund_success_tv_thk_timer.setText(String.format("%s时间:", greenmallName));
        refund_success_tv_thk_xy_price.setText(String.format("%s金额:", greenmallName));
        refund_success_tv_thk_reason.setText(String.format("%s原因:", greenmallName));
        refund_success_tv_thk_sn.setText(String.format("%s编号:", greenmallName));

        // The back control closes the screen and then runs the exit animation.
        // OnSingleClickListener only forwards to onSingleClick.
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });

        // The adapter is attached before the request goes out, so an early response still has an
        // adapter to update.
        initAdapter();

        // A switch on a null String throws a NullPointerException, so a null type is mapped to ""
        // and matches no case. Only "4" changes anything: it hides the merchant row and shows the
        // returned-goods header and list. Every other value keeps the layout's defaults.
        switch (orderType == null ? "" : orderType) {
            case "1":
                break;
            case "2":
                break;
            case "3":

                break;
            case "4":
                refund_success_lr_sjname.setVisibility(View.GONE);
                refund_success_tv_thxx.setVisibility(View.VISIBLE);
                refund_success_scrolllist.setVisibility(View.VISIBLE);
                break;
            case "5":
                break;
            case "6":
                break;
        }

        // A raw HashMap is used, which accepts null values, so missing extras still produce a map
        // with these three keys.
        Map map = new HashMap();
        map.put("order_type", orderType);
        map.put("id", refundApplicationId);
        map.put("amount", refundAmount);
        // RequestSigner.buildParams receives this activity, the fixed code "10084" and the map,
        // and its result is handed to loadRefundApplication. The outcome returns through the
        // RefundView methods below.
        presenter.loadRefundApplication(RequestSigner.buildParams(this, "10084", map));
    }

    /**
     * Each MineOrderListList item is rendered into an item_green_orderdetail row, which shows the
     * picture, name, spec, quantity and price.
     */
    private void initAdapter() {
        orderItemAdapter = new BaseListAdapter<MineOrderListList>(this, orderItems, R.layout.item_green_orderdetail) {
            @Override
            public void convert(CommonViewHolder helper, MineOrderListList item) {
                ImageView imageView = (ImageView) helper.getView(R.id.item_green_orderdetail_img);
                TextView tv_title = (TextView) helper.getView(R.id.item_green_orderdetail_tv_title);
                TextView tv_color = (TextView) helper.getView(R.id.item_green_orderdetail_tv_color);
                TextView tv_num = (TextView) helper.getView(R.id.item_green_orderdetail_tv_num);
                TextView tv_price = (TextView) helper.getView(R.id.item_green_orderdetail_tv_price);

                tv_title.setText(item.getItem_name());
                // The image path is the item's img value appended to a fixed base address.
                // ic_bigimg is passed for both of the last two image arguments.
                ImageLoader.load(context, "http://shop.example/data/attachment/item/" + item.getImg(), imageView, null, R.mipmap.ic_bigimg, R.mipmap.ic_bigimg);
                // An empty spec shows as blank text rather than whatever empty value getGuige
                // returned.
                tv_color.setText(StringUtils.isEmpty(item.getGuige()) ? "" : item.getGuige());
                // The price is shown without any rounding. For example, "12.5" becomes "¥12.5",
                // and an empty price becomes "¥0.00".
                tv_price.setText(StringUtils.isEmpty(item.getPrice()) ? "¥0.00" : ("¥" + item.getPrice()));
                // The quantity is prefixed with "x", so a number of 2 shows as "x2".
                tv_num.setText("x" + item.getNumber());
            }
        };
        refund_success_scrolllist.setAdapter(orderItemAdapter);
    }

    @Override
    public void showToast(String toastMsg) {
        super.showToast(toastMsg);
    }

    /**
     * Maps the RefundView hide request onto BaseActivity's stopLoading.
     */
    @Override
    public void hideLoading() {
        stopLoading();
    }

    @Override
    public void showErrorTip(String warnMsg) {

    }

    /**
     * Empty amount fields fall back to "0.00". Empty times show "暂无日期", and non-empty times are
     * passed through StringUtils.formatTime. Name, reason and refund number are set as they are,
     * even when null.
     */
    @Override
    public void showRefundApplication(RefundApplicationBean bean) {
        refund_success_tv_sjname.setText(bean.getName());
        refund_success_tv_tkje.setText(StringUtils.isEmpty(bean.getRealcash()) ? "0.00" : bean.getRealcash());
        refund_success_tv_tkyy.setText(bean.getReason());
        refund_success_tv_tktime.setText(StringUtils.isEmpty(bean.getTuikuan_time())?"暂无日期": StringUtils.formatTime(bean.getTuikuan_time()));
        refund_success_tv_tkbh.setText(bean.getTuikuan_sn());
        refund_success_tv_sqtime.setText(StringUtils.isEmpty(bean.getAdd_time())?"暂无日期": StringUtils.formatTime(bean.getAdd_time()));
        refund_success_tv_tkje_xq.setText(StringUtils.isEmpty(bean.getCash()) ? "0.00" : bean.getCash());
        // A fresh list is built on every call. The adapter only receives it when arr has at least
        // one entry; otherwise it keeps showing whatever it had before.
        orderItems = new ArrayList<>();
        if (bean.getArr() != null && bean.getArr().size() > 0) {
            orderItems.addAll(bean.getArr());
            orderItemAdapter.setData(orderItems);
        }
    }

    /**
     * Errors reported by the presenter are shown to the user as a toast.
     */
    @Override
    public void showError(String error) {
        ToastUtils.show(this, error);
    }
}
