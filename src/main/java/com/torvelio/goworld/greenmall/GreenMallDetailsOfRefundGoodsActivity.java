/*
 * Shows the detail of one refund or return application. initView reads the application ID and a
 * display name from the intent extras, labels the screen with that name, attaches an empty
 * goods-list adapter and asks the presenter to load the record. Results arrive through the
 * RefundGoodsView callbacks. showRefundGoods fills in the amount, reason, number and time, marks
 * progress steps by status code and replaces the goods rows. A button opens
 * FillReturnLogisticsActivity, and when that returns RESULT_OK the record is loaded again with the
 * same ID.
 */
package com.torvelio.goworld.greenmall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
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

/**
 * 退款/退货详情
 * */
public class GreenMallDetailsOfRefundGoodsActivity extends BaseActivity<RefundGoodsPresenter, RefundGoodsModel> implements RefundGoodsView{


    /**
     * Set only from the extras in initView. It is null when the extras or the key are missing, and
     * is then sent as a null id and passed on to FillReturnLogisticsActivity.
     */
    private String refundApplicationId;
    private String refundAmountPrice;
    /**
     * Inserted into most titles and labels through String.format; if the extra is missing, %s
     * prints the text null.
     */
    private String greenmallName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_detailsofrefund;
    }

    /**
     * loadRefundDetail dereferences presenter, so this must have run before initView reaches that
     * call.
     */
    @Override
    public void initPresenter() {
        presenter = new RefundGoodsPresenter(this);
    }

    /**
     * Bound fields have no access modifier so the binder in this package can assign them; making
     * them private breaks binding.
     */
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

    @Bind(R.id.refund_detail_rb_sq)
    RadioButton refund_detail_rb_sq;
    @Bind(R.id.refund_detail_tv_sq)
    TextView refund_detail_tv_sq;

    @Bind(R.id.refund_detail_rb_sh)
    RadioButton refund_detail_rb_sh;
    @Bind(R.id.refund_detail_tv_sh)
    TextView refund_detail_tv_sh;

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

    /**同意*/
    @Bind(R.id.refund_detail_lr_ty)
    LinearLayout refund_detail_lr_ty;
    /**
     * Plain View whose background is tinted colorPrimary when status 2, 4 or 5 arrives.
     */
    @Bind(R.id.refund_detail_view_ty)
    View refund_detail_view_ty;
    @Bind(R.id.refund_detail_tv_ty)
    TextView refund_detail_tv_ty;
    @Bind(R.id.refund_detail_rb_ty)
    RadioButton refund_detail_rb_ty;

    @Bind(R.id.detailsoffrefund_tv_tj)
    TextView detailsoffrefund_tv_tj;

    @Override
    public void initView() {
        // Extras are read before any text is set, because the labels below all depend on
        // greenmallName.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            refundApplicationId = bundle.getString("refund_application_id");
            refundAmountPrice = bundle.getString("refund_application_amount_price");
            greenmallName = bundle.getString("greenmall_name");
        }



        // The lr_ty row is made visible whatever the status turns out to be.
        refund_detail_lr_ty.setVisibility(View.VISIBLE);
        // The progress radio buttons cannot be toggled by the user; only showRefundGoods checks
        // them.
        refund_detail_rb_suc.setClickable(false);
        refund_detail_rb_sq.setClickable(false);
        refund_detail_rb_sh.setClickable(false);
        refund_detail_rb_ty.setClickable(false);

        // These sections are hidden here, and nothing later in this class shows them again.
        detailsoffrefund_tv_shdz.setVisibility(View.GONE);
        detailsoffrefund_ll_ywx.setVisibility(View.GONE);
        detailsoffrefund_tv_ywrxx.setVisibility(View.GONE);
        detailsoffrefund_ll_ywrxxll.setVisibility(View.GONE);
        refund_detail_lr_name.setVisibility(View.GONE);

        // Each label is the display name plus a fixed suffix, so a name X yields the title X详情.
        tv_title.setText(String.format("%s详情",greenmallName));
        paytocomplete_tv_title.setText(String.format("%s申请已经提交",greenmallName));
        refund_detail_tv_sq.setText(String.format("%s申请",greenmallName));
        refund_detail_tv_sh.setText(String.format("%s审核",greenmallName));
        refund_detail_tv_suc.setText(String.format("%s成功",greenmallName));

        // This label uses a fixed word in place of greenmallName.
        paytocomplete_tv_tkh_info.setText(String.format("%s信息","订单"));
        paytocomplete_tv_price.setText(String.format("%s金额:",greenmallName));
        paytocomplete_tv_reason.setText(String.format("%s原因:",greenmallName));
        paytocomplete_tv_sn.setText(String.format("%s编号:",greenmallName));
        detailsoffrefund__tv_thxx.setText(String.format("%s信息",greenmallName));

        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });

        // The adapter exists before loading starts, so showRefundGoods can call
        // goodsAdapter.setData without a null check.
        initGoodsAdapter();

        detailsoffrefund__tv_thxx.setVisibility(View.VISIBLE);
        detailsoffrefund__scrolllist.setVisibility(View.VISIBLE);

        // Opens the logistics form with the same application ID; its result comes back through
        // onActivityResult under REQUEST_CODE.
        detailsoffrefund_tv_tj.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("refund_application_id",refundApplicationId);
                openActivityForResult(FillReturnLogisticsActivity.class, bundle,REQUEST_CODE);
            }
        });

        loadRefundDetail();
    }

    /**
     * Builds the one-entry map id → refundApplicationId, has RequestSigner.buildParams turn it
     * into request parameters under a fixed code, and hands them to the presenter. Called from
     * initView and again after the logistics form returns RESULT_OK.
     */
    private void loadRefundDetail(){
        Map<String, String> params = new HashMap<>();
        params.put("id",refundApplicationId);
        presenter.loadRefundGoods(RequestSigner.buildParams(this,"10097",params));
    }

    /**
     * Created once in initGoodsAdapter. goodsList is the initial, empty backing list, and
     * showRefundGoods replaces it.
     */
    private BaseListAdapter<MineOrderListList> goodsAdapter = null;
    private List<MineOrderListList> goodsList = new ArrayList<>();
    private void initGoodsAdapter() {

        // convert fills one item_green_orderdetail row from a MineOrderListList entry.
        goodsAdapter = new BaseListAdapter<MineOrderListList>(this, goodsList, R.layout.item_green_orderdetail) {
            @Override
            public void convert(CommonViewHolder holder, MineOrderListList data) {

                ImageView itemGreenOrderdetailImg = (ImageView) holder.getView(R.id.item_green_orderdetail_img);

                TextView itemGreenOrderdetailTvTitle = (TextView) holder.getView(R.id.item_green_orderdetail_tv_title);
                TextView itemGreenOrderdetailTvColor = (TextView) holder.getView(R.id.item_green_orderdetail_tv_color);
                TextView itemGreenOrderdetailTvNum = (TextView) holder.getView(R.id.item_green_orderdetail_tv_num);
                TextView itemGreenOrderdetailTvPrice = (TextView) holder.getView(R.id.item_green_orderdetail_tv_price);

                itemGreenOrderdetailTvTitle.setText(data.getItem_name());

                // The item's img value is appended to a fixed base address; ic_bigimg is used both
                // while loading and on failure.
                ImageLoader.load(context, "http://images.example/data/attachment/item/" + data.getImg(), itemGreenOrderdetailImg, null, R.mipmap.ic_bigimg, R.mipmap.ic_bigimg);//商品图片
                // An empty spec shows a fixed placeholder text instead.
                itemGreenOrderdetailTvColor.setText(StringUtils.isEmpty(data.getGuige()) ? "vd" :  data.getGuige());
                // The price gets a ¥ prefix with no reformatting: "12.5" shows ¥12.5, and an empty
                // value shows ¥0.00.
                itemGreenOrderdetailTvPrice.setText(StringUtils.isEmpty(data.getPrice()) ? "¥"+"0.00" : "¥"+ data.getPrice());
                // Quantity is shown as x plus getNumber, so 2 shows x2.
                itemGreenOrderdetailTvNum.setText("x"+ data.getNumber());
            }

        };

        detailsoffrefund__scrolllist.setAdapter(goodsAdapter);

    }

    /**
     * Identifies the logistics-form request when its result comes back in onActivityResult.
     */
    private final int REQUEST_CODE = 111;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK together with REQUEST_CODE triggers a reload; a cancelled form or any
        // other request code leaves the screen as it was.
        if(Activity.RESULT_OK ==  resultCode){
            switch (requestCode) {
                case REQUEST_CODE:
                    loadRefundDetail();
                    break;
            }
        }
    }

    @Override
    public void showError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Ignores the message; nothing on screen changes.
     */
    @Override
    public void showErrorTip(String emptyMsg) {

    }

    /**
     * Runs on every load, including reloads. Radio buttons are only ever set to checked here and
     * never unchecked, so steps marked by an earlier response stay marked.
     */
    @Override
    public void showRefundGoods(RefundGoodsBean refundGoodsBean) {

        // An empty amount shows ¥0.00; otherwise the raw value is prefixed with ¥, so "30" shows
        // ¥30.
        refund_detail_tv_amount.setText(StringUtils.isEmpty(refundGoodsBean.getRe().getAmount()) ? "¥"+"0.00" : "¥"+ refundGoodsBean.getRe().getAmount());
        refund_detail_tv_reason.setText(refundGoodsBean.getRe().getReason());
        refund_detail_tv_order_sn.setText(refundGoodsBean.getRe().getTuihuo_sn());
        // An empty add_time shows a fixed no-date text; otherwise StringUtils.formatDate converts
        // the value.
        refund_detail_tv_timer.setText(StringUtils.isEmpty(refundGoodsBean.getRe().getAdd_time()) ? "暂无日期" : StringUtils.formatDate(refundGoodsBean.getRe().getAdd_time()));

        // A null or empty status skips the whole switch. Statuses 3 and 0, and any value not
        // listed, leave the progress widgets unchanged.
        if(!StringUtils.isEmpty(refundGoodsBean.getRe().getStatus())){
            switch (refundGoodsBean.getRe().getStatus()){
                // Status 2 marks the agree step and the success step in colorPrimary.
                case "2":
                            refund_detail_rb_ty.setChecked(true);
                            refund_detail_view_ty.setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                            refund_detail_tv_ty.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary));
                            refund_detail_rb_suc.setChecked(true);
                            refund_detail_tv_suc.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    break;
                case "3":

                    break;
                // Status 4 marks the agree step and shows the button that opens the logistics
                // form.
                case "4":
                            //同意
                            refund_detail_rb_ty.setChecked(true);
                            refund_detail_view_ty.setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                            refund_detail_tv_ty.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary));

                            detailsoffrefund_tv_tj.setVisibility(View.VISIBLE);
                    break;
                // Status 5 marks the agree step and hides that button again.
                case "5":
                            refund_detail_rb_ty.setChecked(true);
                            refund_detail_view_ty.setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                            refund_detail_tv_ty.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary));
                            detailsoffrefund_tv_tj.setVisibility(View.GONE);
                    break;
                case "0":

                    break;
            }
        }
        // An absent or empty goods list keeps whatever rows are already shown.
        if(refundGoodsBean.getGoods() != null && refundGoodsBean.getGoods().size() > 0){
            // A fresh list is built and handed to setData, so the adapter gets a copy rather than
            // the bean's own list.
            goodsList = new ArrayList<>();
            goodsList.addAll(refundGoodsBean.getGoods());
            goodsAdapter.setData(goodsList);
        }
    }

    /**
     * Shows load failures as a toast through ToastUtils, while showError goes through the base
     * class's showToast.
     */
    @Override
    public void showLoadError(String message) {
        ToastUtils.show(this,message);
    }
}
