/*
 * Lets a user request a return for the items of one order. It shows the items with their count and
 * total price, takes a reason from a fixed list and a free-text explanation, and submits them.
 * initView reads the order id, item id and item list from the launching Intent's extras, fills the
 * summary and the list, and wires the buttons. Submitting builds a parameter map, has
 * RequestSigner sign it and hands it to ReturnGoodsSelectPresenter. The ReturnGoodsSelectView
 * methods at the end handle the loading dialog, errors and success; success opens the refund
 * details screen and closes this one.
 */
package com.torvelio.goworld.greenmall;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.ListPopupWindow;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.greenmall.bean.GreenMallSelectReturnGoodsBean;
import com.torvelio.goworld.greenmall.bean.ListBean;
import com.torvelio.goworld.mine.bean.MineOrderListList;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GreenMallReturnToApplyForActivity extends BaseActivity<ReturnGoodsSelectPresenter, ReturnGoodsSelectModel>implements ReturnGoodsSelectView {
    @Bind(R.id.tv_title)TextView tv_title;
    @Bind(R.id.iv_left)LinearLayout iv_left;
    @Bind(R.id.greenmall_returntoapplyfor_lr_type)LinearLayout greenmall_returntoapplyfor_lr_type;
    @Bind(R.id.greenmall_returntoapplyfor_tv_typename)TextView greenmall_returntoapplyfor_tv_typename;
    @Bind(R.id.greenmall_returntoapplyfor_img_downup)ImageView greenmall_returntoapplyfor_img_downup;
    @Bind(R.id.greenmall_returntoapplyfor__ed)EditText greenmall_returntoapplyfor__ed;
    @Bind(R.id.greenmall_returntoapplyfor_tv_spprice)TextView greenmall_returntoapplyfor_tv_spprice;
    @Bind(R.id.greenmall_returntoapplyfor_tv_spnumber)TextView greenmall_returntoapplyfor_tv_spnumber;
    @Bind(R.id.greenmall_returntoapplyfor_tv_tj)TextView greenmall_returntoapplyfor_tv_tj;
    @Bind(R.id.greenmall_returntoapplyfor_scrolllist)
    ScrollListView greenmall_returntoapplyfor_scrolllist;


    /**
     * Created once in initTypePopup, which initView calls before wiring the click that shows it.
     */
    private ListPopupWindow typePopup; //退货原因
    private String itemId;//退货商品id


    //商品
    private BaseListAdapter<MineOrderListList> goodsAdapter = null;
    /**
     * Filled once from orderBeans in initGoodsList and backs goodsAdapter; addAll puts in the same
     * item objects that orderBeans holds, not copies.
     */
    private List<MineOrderListList> goodsList = new ArrayList<>();
    private Handler handler = new Handler();


    /**
     * Read from the "greenmall_order_beans" extra. The count, the total and the item list all read
     * its getTList.
     */
    private ListBean<MineOrderListList> orderBeans;


    /**
     * Sent as "id" on submit, and passed on as "refund_application_id" to the details screen after
     * success.
     */
    private String refundOrderId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_greenmall_returntoapplyfor;
    }

    @Override
    public void initPresenter() {
        presenter = new ReturnGoodsSelectPresenter(this);  //申请退款控制器
    }

    @Override
    public void initView() {
        // These extra keys must match the ones used by the screen that starts this activity.
        final Bundle extras = getIntent().getExtras();
        if (null != extras) {
            refundOrderId=extras.getString("tourism_order_catid");  //退款申请的id
            itemId=extras.getString("tourism_productdetail_catid");  //退货商品id

            orderBeans = (ListBean<MineOrderListList>) extras.getSerializable("greenmall_order_beans");

        }

        //退货申请数量
        greenmall_returntoapplyfor_tv_spnumber.setText(""+orderBeans.getTList().size());
        // The total is the sum of price × number over all lines, for example 12.5 × 2 + 3 × 1 =
        // 28.0, shown as "¥28.00". An empty price counts as 0 and an empty number as 1; every
        // other price and number must parse as a float. An empty list leaves the total at 0.
        float totalPrice=0;
        for (int i = 0; i < orderBeans.getTList().size(); i++) {
            float unitPrice = StringUtils.isEmpty(orderBeans.getTList().get(i).getPrice()) ? 0 : Float.parseFloat(orderBeans.getTList().get(i).getPrice());
            totalPrice+= unitPrice*(StringUtils.isEmpty(orderBeans.getTList().get(i).getNumber()) ? 1 : Float.parseFloat(orderBeans.getTList().get(i).getNumber()));
        }
        //退货申请总价
        greenmall_returntoapplyfor_tv_spprice.setText("¥"+StringUtils.format(totalPrice + "", "0.00"));



        tv_title.setText("退货申请");
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
                finishAnimation();
            }
        });


        //退货理由
        initTypePopup();
        greenmall_returntoapplyfor_lr_type.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(final View view) {
                // The popup opens 100 ms after the tap, on the main thread. The runnable first
                // hides the soft keyboard for the tapped view, then anchors the popup under the
                // reason label and switches the arrow to the up image.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ScreenUtils.hideSoftInput(GreenMallReturnToApplyForActivity.this, view);
                        typePopup.setAnchorView(greenmall_returntoapplyfor_tv_typename);
                        greenmall_returntoapplyfor_img_downup.setImageResource(R.mipmap.jdmp_up_jt);
                        typePopup.show();
                        handler.removeCallbacks(this);
                    }
                }, 100);
            }
        });

        initGoodsList();

        //提交申请
        greenmall_returntoapplyfor_tv_tj.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                //先将所有textview的内容转为String类型
                String reason=greenmall_returntoapplyfor_tv_typename.getText().toString();
                String returnremark=greenmall_returntoapplyfor__ed.getText().toString();

                // "id" and "item_id" are always sent, while "reason" and "explain" are added only
                // when non-empty. For example, picking "其他" with no explanation sends id, item_id
                // and reason. The reason is read from the label that the popup writes the picked
                // item into.
                Map map = new HashMap<>();
                map.put("id", refundOrderId);
                map.put("item_id", itemId);
                if (!StringUtils.isEmpty(reason)) {
                    map.put("reason", reason);
                }
                if (!StringUtils.isEmpty(returnremark)) {
                    map.put("explain", returnremark);
                }

                // The map is signed by RequestSigner.buildParams together with this activity and a
                // fixed code before it reaches the presenter.
                presenter.loadSelectReturnGoods(RequestSigner.buildParams(GreenMallReturnToApplyForActivity.this, "10086", map));

            }
        });

    }


    //退货理由
    private void initTypePopup() {

        // The click position indexes this same list, so the label gets exactly the string the
        // adapter displayed at that row.
        final List<String> items = new ArrayList<>();
        items.add("多拍/拍错/不想要");
        items.add("快递一直未送到");
        items.add("未按约定时间发货");
        items.add("快递无跟踪记录");
        items.add("空包裹/少货");
        items.add("其他");



        ArrayAdapter<String> reasonAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, items);
        typePopup = new ListPopupWindow(this);
        typePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        typePopup.setPromptPosition(ListPopupWindow.POSITION_PROMPT_BELOW);
        typePopup.setAdapter(reasonAdapter);
        // Runs however the popup closes, whether by picking an item or tapping outside, and turns
        // the arrow back down, undoing the up image set on opening.
        typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                greenmall_returntoapplyfor_img_downup.setImageResource(R.mipmap.jdmp_jt_down);
            }
        });
        typePopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Dismissing first fires the dismiss listener, so the arrow resets before the
                // label changes and turns black.
                typePopup.dismiss();
                greenmall_returntoapplyfor_tv_typename.setText(items.get(position));
                greenmall_returntoapplyfor_tv_typename.setTextColor(ContextCompat.getColor(GreenMallReturnToApplyForActivity.this, R.color.black));

            }
        });
    }






    private void initGoodsList() {
        this.goodsList.addAll(orderBeans.getTList());
        // goodsList is filled before the adapter is built, so the first layout already shows every
        // item.
        this.goodsAdapter = new BaseListAdapter<MineOrderListList>(this, this.goodsList, R.layout.item_green_orderdetail) {
            @Override
            public void convert(CommonViewHolder holder, MineOrderListList item) {
                ImageView item_green_orderdetail_img=(ImageView) holder.getView(R.id.item_green_orderdetail_img);
                TextView item_green_orderdetail_tv_title=(TextView) holder.getView(R.id.item_green_orderdetail_tv_title);
                TextView item_green_orderdetail_tv_color=(TextView) holder.getView(R.id.item_green_orderdetail_tv_color);
                TextView item_green_orderdetail_tv_num=(TextView) holder.getView(R.id.item_green_orderdetail_tv_num);
                TextView item_green_orderdetail_tv_price=(TextView) holder.getView(R.id.item_green_orderdetail_tv_price);



                item_green_orderdetail_tv_title.setText(item.getItem_name());
                ImageLoader.load(this.context, "http://shop.example/data/attachment/item/"+item.getImg(), item_green_orderdetail_img, null, R.mipmap.ic_bigimg, R.mipmap.ic_bigimg);
                item_green_orderdetail_tv_color.setText(StringUtils.isEmpty(item.getGuige())?"":item.getGuige());
                item_green_orderdetail_tv_price.setText(StringUtils.isEmpty(item.getPrice())?"¥0.00":"¥"+item.getPrice());
                item_green_orderdetail_tv_num.setText("x" + item.getNumber());

            }
        };
        this.greenmall_returntoapplyfor_scrolllist.setAdapter(this.goodsAdapter);

    }











    @Override
    public void showMessage(String message) {
        // The message goes into the loading dialog rather than a toast; hideLoading dismisses that
        // same dialog.
        showLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String message) {

    }


    @Override
    public void showSelectReturnGoods(GreenMallSelectReturnGoodsBean mallSelectReturnGoodsBean) {
        ToastUtils.show(GreenMallReturnToApplyForActivity.this,"已提交");
        Bundle bundle = new Bundle();
        bundle.putString("greenmall_name", "退货");
        bundle.putString("refund_application_id", refundOrderId);
        bundle.putString("refund_application_amount_price", "");
        openActivity(GreenMallDetailsOfRefundGoodsActivity.class, bundle);
        finish();


    }

    @Override
    public void showLoadError(String msg) {
        // Failures show the message as a toast and leave the form as it was, so the user can
        // submit again.
        ToastUtils.show(GreenMallReturnToApplyForActivity.this, msg);
    }
}
