/*
 * Shows the details and progress of one refund application, identified by an id, an amount and a
 * display name passed in as Intent extras. initView reads the extras and builds the static labels
 * by appending fixed suffixes to that name. It then creates the goods-list adapter and asks
 * RefundPresenter to load the application with a signed parameter map. The presenter answers
 * through the RefundView callbacks. showRefundApplication fills in the amount, reason, serial
 * number and time, marks the success step and refreshes the goods list.
 */
package com.torvelio.goworld.greenmall;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.base.widgets.CommonAdapter;
import com.torvelio.base.widgets.ViewHolder;
import com.torvelio.goworld.R;
import com.torvelio.goworld.mine.bean.MineOrderListList;
import com.torvelio.goworld.order.bean.RefundApplicationBean;
import com.torvelio.goworld.order.RefundModel;
import com.torvelio.goworld.order.RefundPresenter;
import com.torvelio.goworld.order.RefundView;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The generic arguments tie the inherited presenter field to RefundPresenter, which initPresenter
 * creates with this activity as its view. The RefundView methods below are how that presenter
 * writes results back to this screen.
 */
public class GreenMallDetailsOfRefundActivity extends BaseActivity<RefundPresenter, RefundModel> implements RefundView {
    @Bind(R.id.detailsoffrefund_tv_shdz)
    TextView detailsoffrefund_tv_shdz;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.detailsoffrefund_ll_ywx)
    LinearLayout detailsoffrefund_ll_ywx;
    @Bind(R.id.detailsoffrefund_tv_ywrxx)
    TextView detailsoffrefund_tv_ywrxx;
    @Bind(R.id.detailsoffrefund_ll_ywrxxll)
    LinearLayout detailsoffrefund_ll_ywrxxll;
    //申请退款
    @Bind(R.id.refund_detail_rb_sq)
    RadioButton refund_detail_rb_sq;
    @Bind(R.id.refund_detail_tv_sq)
    TextView refund_detail_tv_sq;
    //审核
    @Bind(R.id.refund_detail_rb_sh)
    RadioButton refund_detail_rb_sh;
    @Bind(R.id.refund_detail_tv_sh)
    TextView refund_detail_tv_sh;
    //退款成功
    @Bind(R.id.refund_detail_rb_suc)
    RadioButton refund_detail_rb_suc;
    @Bind(R.id.refund_detail_tv_suc)
    TextView refund_detail_tv_suc;

    @Bind(R.id.refund_detail_lr_name)
    LinearLayout refund_detail_lr_name;
    @Bind(R.id.refund_detail_tv_name)
    TextView refund_detail_tv_name;
    @Bind(R.id.refund_detail_tv_amount)
    TextView refund_detail_tv_amount;
    @Bind(R.id.refund_detail_tv_reason)
    TextView refund_detail_tv_reason;
    @Bind(R.id.refund_detail_tv_order_sn)
    TextView refund_detail_tv_order_sn;
    @Bind(R.id.refund_detail_tv_timer)
    TextView refund_detail_tv_timer;
    @Bind(R.id.detailsoffrefund__tv_thxx)
    TextView detailsoffrefund__tv_thxx;

    @Bind(R.id.detailsoffrefund__scrolllist)
    ScrollListView detailsoffrefund__scrolllist;
    @Bind(R.id.paytocomplete_tv_title)
    TextView paytocomplete_tv_title;
    @Bind(R.id.paytocomplete_tv_tkh_info)
    TextView paytocomplete_tv_tkh_info;
    @Bind(R.id.paytocomplete_tv_price)
    TextView paytocomplete_tv_price;
    @Bind(R.id.paytocomplete_tv_reason)
    TextView paytocomplete_tv_reason;
    @Bind(R.id.paytocomplete_tv_sn)
    TextView paytocomplete_tv_sn;
    /**
     * Created in setupAdapter. showRefundApplication calls it without a null check, so
     * setupAdapter must run first.
     */
    private CommonAdapter<MineOrderListList> adapter = null;
    /**
     * The list handed to the adapter when it is created. showRefundApplication replaces it with a
     * new list instead of clearing it, and passes the new list on through updateData.
     */
    private List<MineOrderListList> items = new ArrayList<>();
    /**
     * These three values are set only in initView. Each stays null when the Intent carries no
     * extras or lacks its key.
     */
    private String greenmallName;
    private String refundApplicationId;
    private String refundAmountPrice;
    @Bind(R.id.refund_detail_lr_ty)
    LinearLayout refund_detail_lr_ty;
    @Bind(R.id.refund_detail_view_ty)
    View refund_detail_view_ty;
    @Bind(R.id.refund_detail_tv_ty)
    TextView refund_detail_tv_ty;
    @Bind(R.id.refund_detail_rb_ty)
    RadioButton refund_detail_rb_ty;
    @Bind(R.id.detailsoffrefund_tv_tj)
    TextView detailsoffrefund_tv_tj;

    @Override
    public int getLayoutId() {
        return R.layout.activity_detailsofrefund;
    }

    @Override
    public void initPresenter() {
        presenter = new RefundPresenter(this);
    }

    @Override
    public void initView() {
        Bundle params = getIntent().getExtras();
        if (params != null) {
            refundApplicationId = params.getString("refund_application_id");
            refundAmountPrice = params.getString("refund_application_amount_price");
            greenmallName = params.getString("greenmall_name");
        }
        // The step radio buttons only display progress. Because they are unclickable, a tap cannot
        // change them, and only code such as showRefundApplication sets their checked state.
        refund_detail_rb_suc.setClickable(false);
        refund_detail_rb_sq.setClickable(false);
        refund_detail_rb_ty.setClickable(false);
        refund_detail_rb_sh.setClickable(false);
        // Sets the starting visibility: this text is shown, and the three related rows and the
        // name row are hidden. Nothing in this class shows those rows again.
        detailsoffrefund_tv_shdz.setVisibility(View.VISIBLE);
        detailsoffrefund_ll_ywx.setVisibility(View.GONE);
        detailsoffrefund_tv_ywrxx.setVisibility(View.GONE);
        detailsoffrefund_ll_ywrxxll.setVisibility(View.GONE);
        refund_detail_lr_name.setVisibility(View.GONE);
        // Each label is greenmallName with a fixed suffix added through %s. If the name is null,
        // String.format prints the word null in its place.
        tv_title.setText(String.format("%s详情", greenmallName));
        paytocomplete_tv_title.setText(String.format("%s申请已经提交", greenmallName));
        refund_detail_tv_sq.setText(String.format("%s申请", greenmallName));
        refund_detail_tv_sh.setText(String.format("%s审核", greenmallName));
        refund_detail_tv_suc.setText(String.format("%s成功", greenmallName));
        paytocomplete_tv_tkh_info.setText(String.format("%s信息", greenmallName));
        paytocomplete_tv_price.setText(String.format("%s金额:", greenmallName));
        paytocomplete_tv_reason.setText(String.format("%s原因:", greenmallName));
        paytocomplete_tv_sn.setText(String.format("%s编号:", greenmallName));
        detailsoffrefund__tv_thxx.setText(String.format("%s信息", greenmallName));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        // Runs before the request below is sent, because showRefundApplication uses the adapter
        // without checking it for null.
        setupAdapter();

        detailsoffrefund__tv_thxx.setVisibility(View.VISIBLE);
        detailsoffrefund__scrolllist.setVisibility(View.VISIBLE);
        // The request carries a fixed order_type, plus the application id and amount taken from
        // the extras. HashMap accepts the null values that missing extras produce.
        // RequestSigner.buildParams receives this map together with a fixed code, and its result
        // is what the presenter is given.
        Map<String, String> map = new HashMap<>();
        map.put("order_type", "4");
        map.put("id", refundApplicationId);
        map.put("amount", refundAmountPrice);
        presenter.loadRefundApplication(RequestSigner.buildParams(this, "10084", map));
    }

    private void setupAdapter() {
        // The adapter fills one row layout per MineOrderListList item. convert is called for each
        // row that is shown.
        adapter = new CommonAdapter<MineOrderListList>(this, items, R.layout.item_green_orderdetail) {
            @Override
            public void convert(ViewHolder holder, MineOrderListList item) {
                ImageView img = (ImageView) holder.getView(R.id.item_green_orderdetail_img);
                TextView title = (TextView) holder.getView(R.id.item_green_orderdetail_tv_title);
                TextView type = (TextView) holder.getView(R.id.item_green_orderdetail_tv_color);
                TextView num = (TextView) holder.getView(R.id.item_green_orderdetail_tv_num);
                TextView price = (TextView) holder.getView(R.id.item_green_orderdetail_tv_price);
                title.setText(item.getItem_name());
                // The image path is the item's img appended to a fixed base address. The same
                // mipmap is passed for both of the last two image arguments.
                ImageLoader.load(context, "http://shop.example/data/attachment/item/" + item.getImg(), img, null, R.mipmap.ic_bigimg, R.mipmap.ic_bigimg);
                // An empty spec shows as blank. An empty price shows as ¥0.00, and any other price
                // gets a ¥ prefix, so 25.00 becomes ¥25.00.
                type.setText(StringUtils.isEmpty(item.getGuige()) ? "" : item.getGuige());
                price.setText(StringUtils.isEmpty(item.getPrice()) ? "¥0.00" : "¥" + item.getPrice());
                // The quantity is shown as x followed by the number, so a number of 2 becomes x2.
                num.setText("x" + item.getNumber());
            }
        };
        detailsoffrefund__scrolllist.setAdapter(adapter);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showError(String error) {
        ToastUtils.show(this, error);
    }

    @Override
    public void showLoading(String title) {
    }

    /**
     * Only closes the loading dialog. showLoading above opens nothing.
     */
    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showRefundApplication(RefundApplicationBean item) {
        // An empty cash value shows as ¥0.00. Otherwise ¥ is put in front, so 12.50 shows as
        // ¥12.50.
        refund_detail_tv_amount.setText(StringUtils.isEmpty(item.getCash()) ? "¥0.00" : "¥" + item.getCash());
        refund_detail_tv_reason.setText(item.getReason());
        refund_detail_tv_order_sn.setText(item.getTuikuan_sn());
        // An empty add_time shows a fixed placeholder text, and formatTime is not called.
        refund_detail_tv_timer.setText(StringUtils.isEmpty(item.getAdd_time()) ? "暂无日期" : StringUtils.formatTime(item.getAdd_time()));
        // isEmpty is checked before equals. Only status 5 checks the success step and colours its
        // label with colorPrimary. Any other status leaves the steps as the layout sets them.
        if (!StringUtils.isEmpty(item.getStatus())) {
            if (item.getStatus().equals("5")) {
                refund_detail_rb_suc.setChecked(true);
                refund_detail_tv_suc.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            }
        }
        // A new list replaces items on every call. If arr is null or empty, updateData is skipped,
        // so the adapter keeps the list it already had.
        items = new ArrayList<>();
        if (item.getArr() != null) {
            if (item.getArr().size() > 0) {
                items.addAll(item.getArr());
                adapter.updateData(items);
            }
        }
    }
}
