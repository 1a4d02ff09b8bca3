/*
 * Runs the order-confirmation screen. It reads the cart id, order type and mall name from the
 * launching intent, asks the presenter for order details, and fills the item list, shipping label,
 * totals and default address from the reply. The bottom button then submits the order.
 * showConfirmOrder sets dataLoaded and addressId, which the submit click reads, so a request is
 * only sent after a successful load and while the has-address block is not GONE. The mall name
 * switches between cash and points mode, which changes price suffixes, hides the cash rows and
 * picks a different submit request. An address chosen in SelectReceivingAddressActivity comes back
 * through onActivityResult and replaces the one shown.
 */
package com.torvelio.goworld.greenmall;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.ItemClickListener;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.status.StatusBarHelper;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.event.EventMessage;
import com.torvelio.goworld.greenmall.bean.ConfirmOrderBean;
import com.torvelio.goworld.greenmall.bean.ConfirmOrderListBean;
import com.torvelio.goworld.mine.bean.AddressManageBean;
import com.torvelio.goworld.tourism.bean.TourismOrderToFillInBean;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认订单
 */
public class ConfirmOrderActivity extends BaseActivity<OrderFillPresenter, OrderFillModel> implements OrderFillView {
    @Bind(R.id.tv_title)
    TextView       tv_title;
    @Bind(R.id.iv_left)
    LinearLayout   iv_left;
    @Bind(R.id.confirm_order_lr_top)//顶部标题栏自适应;
    LinearLayout   confirm_order_lr_top;//顶部标题栏自适应;
    @Bind(R.id.confirm_order_scroll)
    ScrollView     confirm_order_scroll;
    @Bind(R.id.confirm_order_listview)
    ScrollListView confirm_order_listview;
    /**
     * The submit click treats GONE here as meaning no address has been chosen.
     */
    @Bind(R.id.confirm_order_lr_hve_address)//有地址
    LinearLayout   confirm_order_lr_hve_address;
    @Bind(R.id.confirm_order_tv_name)
    TextView       confirm_order_tv_name;
    @Bind(R.id.confirm_order_tv_phone)
    TextView       confirm_order_tv_phone;
    @Bind(R.id.confirm_order_tv_address)
    TextView       confirm_order_tv_address;

    /**
     * Each code path that changes this block sets confirm_order_lr_hve_address to the opposite
     * state.
     */
    @Bind(R.id.confirm_order_lr_kong_address)//没有地址
    LinearLayout confirm_order_lr_kong_address;
    @Bind(R.id.confirm_order_tv_jjsp)
    TextView     confirm_order_tv_jjsp;
    @Bind(R.id.confirm_order_tv_price)
    TextView     confirm_order_tv_price;
    /**
     * This row and confirm_order_tv_rmb are hidden in the points mall, along with the delivery
     * selector.
     */
    @Bind(R.id.confirm_order_tv_hjrmb)
    TextView     confirm_order_tv_hjrmb;

    @Bind(R.id.confirm_order_tv_rmb)
    TextView   confirm_order_tv_rmb;
    @Bind(R.id.commodity_detail_lr_select_psfs)
    //选择配送方式
    LinearLayout commodity_detail_lr_select_psfs;
    @Bind(R.id.confirm_order_tv_psfs)//配送方式名字
    TextView     confirm_order_tv_psfs;

    @Bind(R.id.confirm_order_tv_price_bottom)
    TextView confirm_order_tv_price_bottom;
    @Bind(R.id.confirm_order_tv_tjdd_bottom)
    TextView confirm_order_tv_tjdd_bottom;

    @Bind(R.id.confirm_order_ed_ly)
    EditText confirm_order_ed_ly;//留言

    /**
     * Backing list shared with orderAdapter. It must exist before initOrderList builds the adapter
     * on it, and showConfirmOrder appends to it.
     */
    private List<ConfirmOrderListBean> orderItems;
    private BaseListAdapter<ConfirmOrderListBean> orderAdapter;
    /**
     * Set to true by showConfirmOrder and to false by showLoadError. It stays false until a reply
     * arrives, so an early tap on submit only shows a toast.
     */
    private boolean dataLoaded;  //数据加载有没有成功;

    /**
     * May be null or empty; it is sent as cart_id only when non-empty.
     */
    private String cartId;     //购物车参数
    /**
     * Always put as type, even when null, for both the load request and cash orders.
     */
    private String orderType;  //订货类型
    /**
     * Starts as "" and is read with a "" default, so the equals checks against 积分商城 never see
     * null.
     */
    private String mallName = "";  //界面名字值
    /**
     * Filled from the loaded default address or from the address screen's result; sent as
     * address_id on submit.
     */
    private String addressId; //地址ID;

    /**
     * Message type 15 closes this screen; every other type is ignored.
     */
    public void onEventMainThread(EventMessage msg) {
        switch (msg.getType()) {
            case 15:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void initPresenter() {
        presenter = new OrderFillPresenter(this);
    }

    /**
     * Handles only request code 300, which both address blocks use to open
     * SelectReceivingAddressActivity, and only RESULT_OK. A cancel leaves the current address as
     * it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 300) {
            // A true flag with a serializable address shows the has-address block and updates
            // addressId. A true flag without an address changes nothing. A false or absent flag
            // shows the empty block but leaves addressId unchanged.
            if (data.getBooleanExtra("managen_address_kong", false)) {
                if (data.getSerializableExtra("managen_address") != null) {
                    AddressManageBean dataBean = (AddressManageBean) data.getSerializableExtra("managen_address");
                    addressId = dataBean.getId();
                    confirm_order_lr_hve_address.setVisibility(View.VISIBLE);
                    confirm_order_lr_kong_address.setVisibility(View.GONE);
                    confirm_order_tv_name.setText(dataBean.getShperson());
                    confirm_order_tv_phone.setText(dataBean.getMobile());
                    // Joins province, city, county and street with no separators after the 收货地址:
                    // label.
                    confirm_order_tv_address.setText("收货地址:" + dataBean.getProvince() + dataBean.getCity() + dataBean.getCounty() + dataBean.getAddress());
                }
            } else {
                confirm_order_lr_kong_address.setVisibility(View.VISIBLE);
                confirm_order_lr_hve_address.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Order matters here: orderItems is created before initOrderList, and the adapter is attached
     * before the load request at the end, whose reply fills the list.
     */
    @Override
    public void initView() {
        StatusBarHelper.with(this, confirm_order_lr_top).init();
        confirm_order_scroll.smoothScrollTo(0, 20);

        orderItems = new ArrayList<>();

        Bundle bundle = getIntent().getExtras();   //三个值;
        if (bundle != null) {
            cartId = bundle.getString("greenmall_cardcatid");
            orderType = bundle.getString("greenmall_cardtype");
            mallName = bundle.getString("greenmall_name", "");
        }
        // In the points mall the cash total rows and the delivery selector are hidden. The same
        // name test later picks the 积分 suffixes and the points submit request.
        if (mallName.equals("积分商城")) {
            confirm_order_tv_hjrmb.setVisibility(View.GONE);
            confirm_order_tv_rmb.setVisibility(View.GONE);
            commodity_detail_lr_select_psfs.setVisibility(View.GONE);
        }
        tv_title.setText(getResources().getString(R.string.confirm_order_title));

        iv_left.setOnClickListener(new OnSingleClickListener() { //返回键;
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        confirm_order_lr_hve_address.setOnClickListener(new OnSingleClickListener() {   //选择收货地址;必填
            @Override
            public void onSingleClick(View v) {
                openActivityForResult(SelectReceivingAddressActivity.class, 300);
            }
        });
        confirm_order_lr_kong_address.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivityForResult(SelectReceivingAddressActivity.class, 300);
            }
        });

        initOrderList();

        commodity_detail_lr_select_psfs.setOnClickListener(new OnSingleClickListener() {//选择配送方式
            @Override
            public void onSingleClick(View v) {
                // The delivery row only closes the soft keyboard; it opens no choice.
                ScreenUtils.hideSoftInput(ConfirmOrderActivity.this, v);
            }
        });

        confirm_order_tv_tjdd_bottom.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {//提交订单;检查是否填写了收货地址;
                // The checks run in order: load success first, then an address shown, then the
                // mall name picks which request to send.
                if (!dataLoaded) {
                    ToastUtils.show(ConfirmOrderActivity.this, "数据加载失败");
                } else {
                    if (confirm_order_lr_hve_address.getVisibility() == View.GONE) {
                        ToastUtils.show(ConfirmOrderActivity.this, "请选择收货地址");
                    } else {
                        if (mallName.equals("积分商城")) {
                            submitPointsOrder();
                        } else {
                            submitOrder();
                        }
                    }
                }
            }
        });
        //加载确认订单信息;
        Map<String, String> params = new HashMap<>();
		// cart_id is left out when empty. The map is signed by RequestSigner.buildParams before
		// the presenter receives it.
		if(!StringUtils.isEmpty(cartId)){params.put("cart_id", cartId);}
        
        params.put("type", orderType);
        presenter.loadConfirmOrder(RequestSigner.buildParams(this, "10052", params));
    }


    /**
     * Cash order. It sends type, cart_id when non-empty, address_id, the remark text, and ship_way
     * fixed at "1".
     */
    private void submitOrder() { //提交订单
        Map<String, String> params = new HashMap<>();
        params.put("type", orderType);//订货类型
		if(!StringUtils.isEmpty(cartId)){params.put("cart_id", cartId);}
        params.put("address_id", addressId);//收货人信息
        params.put("remark", confirm_order_ed_ly.getText().toString());//订单备注信息
        params.put("ship_way", "1");//快递方式
        presenter.submitOrder(RequestSigner.buildParams(this, "10053", params));
    }

    /**
     * Points order. Unlike submitOrder it sends no type or cart_id, only address_id, remark and
     * ship_way "1", and it goes through the presenter's confirmTourismOrder.
     */
    private void submitPointsOrder() { //提交积分订单
        Map<String, String> params = new HashMap<>();

        params.put("address_id", addressId);//收货人信息
        params.put("remark", confirm_order_ed_ly.getText().toString());//订单备注信息

        params.put("ship_way", "1");//快递方式
        presenter.confirmTourismOrder(RequestSigner.buildParams(this, "10054", params));
    }

    /**
     * Builds the row adapter over orderItems. Each row reads mallName, which initView has already
     * set before calling this.
     */
    private void initOrderList() {
        orderAdapter = new BaseListAdapter<ConfirmOrderListBean>(context, orderItems, R.layout.item_green_orderdetail) {
            @Override
            public void convert(CommonViewHolder holder, ConfirmOrderListBean orderBean) {
                Space item_green_orderdetail_space = holder.getView(R.id.item_green_orderdetail_space);
                item_green_orderdetail_space.setVisibility(View.VISIBLE);
                ImageView img = holder.getView(R.id.item_green_orderdetail_img);//图片

                TextView item_green_orderdetail_tv_title = holder.getView(R.id.item_green_orderdetail_tv_title);//标题
                TextView item_green_orderdetail_tv_color = holder.getView(R.id.item_green_orderdetail_tv_color);//颜色
                TextView item_green_orderdetail_tv_num = holder.getView(R.id.item_green_orderdetail_tv_num);//数量
                TextView item_green_orderdetail_tv_price = holder.getView(R.id.item_green_orderdetail_tv_price);//价格

                item_green_orderdetail_tv_title.setText(orderBean.getItem_name());
                item_green_orderdetail_tv_color.setText(orderBean.getAttr_name());

                // The image path is a fixed base address plus getImg(). R.mipmap.ic_topimg is
                // passed for both trailing drawable arguments.
                ImageLoader.load(ConfirmOrderActivity.this, "http://shop.example/data/attachment/item/" + orderBean.getImg(), img, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);

                // The count shows as × plus the number, so "2" gives ×2. An empty number leaves
                // the text view untouched.
                if (!StringUtils.isEmpty(orderBean.getNumber())) {
                    item_green_orderdetail_tv_num.setText("×" + orderBean.getNumber());
                }//数量

                // Price examples: "12.50" shows as ¥12.50, or as 12.50积分 in the points mall. An
                // empty price shows ¥0.00 or 0积分.
                if (!StringUtils.isEmpty(orderBean.getPrice())) {
                    if (mallName.equals("积分商城")) {
                        item_green_orderdetail_tv_price.setText(orderBean.getPrice() + "积分");//价格
                    } else {
                        item_green_orderdetail_tv_price.setText("¥" + orderBean.getPrice());//价格
                    }
                } else {
                    if (mallName.equals("积分商城")) {
                        item_green_orderdetail_tv_price.setText("0" + "积分");
                    } else {
                        item_green_orderdetail_tv_price.setText("¥" + "0.00");
                    }
                }
            }
        };
        confirm_order_listview.setAdapter(orderAdapter);
        confirm_order_listview.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    /**
     * Maps each quantity row position to its checked state. QuantityAdapter.initCheckStates
     * creates it, so it is null until that adapter is built; the click listener and convert both
     * read it.
     */
    public Map<Integer, Boolean> checkedStates;
    private PopupWindow quantityPopup;
    private QuantityAdapter quantityAdapter;
    /**
     * Row labels for the quantity popup; QuantityAdapter is built over this same list.
     */
    private List<String> quantityOptions = new ArrayList<>();

    /**
     * Only a tap on an unchecked row does anything. It clears every entry and then checks the
     * tapped position, so exactly one option stays checked. Here nowChecked is always true.
     */
    private AdapterView.OnItemClickListener quantityItemClickListener = new ItemClickListener() {
        @Override
        public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
            if (!checkedStates.get(position)) {
                boolean nowChecked = !checkedStates.get(position);
                for (Integer key : checkedStates.keySet()) {
                    checkedStates.put(key, false);
                }
                checkedStates.put(position, nowChecked);
                quantityAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Each call appends 0个, 1个 and 2个 to quantityOptions, so a second call would produce six rows.
     * Building QuantityAdapter at the end also resets checkedStates so that row 0 is checked.
     */
    private void initBottomDialog() {
        for (int i = 0; i < 3; i++) {
            quantityOptions.add(i + "个");
        }
        View view = getLayoutInflater().inflate(R.layout.view_bottom_dialog_confirm_order, null, false);
        // The final true makes the popup focusable. Together with the background drawable and
        // outside-touchable setting below, this lets a touch outside the popup close it.
        quantityPopup = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        quantityPopup.setBackgroundDrawable(new BitmapDrawable());
        quantityPopup.setAnimationStyle(R.style.__picker_mystyle);
        quantityPopup.setOutsideTouchable(true);

        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.view_bottom_dialog_confir_rl);
        ListView listView = (ListView) view.findViewById(R.id.view_list_ty);
        listView.setClickable(true);
        listView.setFastScrollEnabled(true);
        // Blocks focus on row children such as the CheckBox, so the row itself receives the
        // clicks.
        listView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        TextView view_bottom_confirm_close = (TextView) view.findViewById(R.id.view_bottom_confirm_close);
        view_bottom_confirm_close.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                quantityPopup.dismiss();
            }
        });
        relativeLayout.setOnClickListener(new OnSingleClickListener() {  //点击背景区域关闭;
            @Override
            public void onSingleClick(View v) {
                quantityPopup.dismiss();
            }
        });

        // Built only after quantityOptions is filled, since initCheckStates sizes checkedStates
        // from that list.
        quantityAdapter = new QuantityAdapter();
        listView.setAdapter(quantityAdapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(quantityItemClickListener);
    }

    /**
     * Presenter messages go into the loading dialog, not a toast.
     */
    @Override
    public void showMessage(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * Marks the load as successful before reading the bean. Items are appended to orderItems and
     * handed back to the adapter; a null or empty list leaves the rows as they were.
     */
    @Override
    public void showConfirmOrder(ConfirmOrderBean bean) {
        dataLoaded = true;
        if (bean.getList() != null && bean.getList().size() > 0) {
            orderItems.addAll(bean.getList());
            orderAdapter.setData(orderItems);
        }
        // Shipping label: an empty fee or exactly "0.00" gives 快递:免邮, and "8.00" gives 快递:8.00. A
        // fee written as "0" is shown as a number, because only that exact string is matched.
        if (!StringUtils.isEmpty(bean.getShip_fee())) {//运费
            if (bean.getShip_fee().equals("0.00")) {
                confirm_order_tv_psfs.setText("快递:" + "免邮");//配送方式名字
            } else {
                confirm_order_tv_psfs.setText("快递:" + bean.getShip_fee());//配送方式名字
            }
        } else {
            confirm_order_tv_psfs.setText("快递:" + "免邮");//配送方式名字
        }

        // getAccount() is read without a null check, so the reply must carry it. A total of
        // "99.00" shows as 99.00, or as 99.00积分 in the points mall; an empty total gives 0.00 or
        // 0积分.
        if (!StringUtils.isEmpty(bean.getAccount().getTotal())) {//价格
            if (mallName.equals("积分商城")) {
                confirm_order_tv_price.setText(bean.getAccount().getTotal() + "积分");
            } else {
                confirm_order_tv_price.setText(bean.getAccount().getTotal());
            }
        } else {
            if (mallName.equals("积分商城")) {
                confirm_order_tv_price.setText("0积分");
            } else {
                confirm_order_tv_price.setText("0.00");
            }
        }

        // The bottom bar repeats the same total with the same formatting.
        if (!StringUtils.isEmpty(bean.getAccount().getTotal())) {
            if (mallName.equals("积分商城")) {
                confirm_order_tv_price_bottom.setText(bean.getAccount().getTotal() + "积分");
            } else {
                confirm_order_tv_price_bottom.setText(bean.getAccount().getTotal());
            }
        } else {
            if (mallName.equals("积分商城")) {
                confirm_order_tv_price_bottom.setText("0积分");
            } else {
                confirm_order_tv_price_bottom.setText("0.00");
            }
        }

        // A default address switches the blocks only when it has a non-empty id; otherwise
        // visibility and addressId stay as they were. This label joins only province and street.
        AddressManageBean dataBean = bean.getAddress();

        if (dataBean != null) {//收货地址
            if (!StringUtils.isEmpty(dataBean.getId())) {
                addressId = dataBean.getId();
                confirm_order_lr_hve_address.setVisibility(View.VISIBLE);
                confirm_order_lr_kong_address.setVisibility(View.GONE);
                confirm_order_tv_name.setText(dataBean.getShperson());
                confirm_order_tv_phone.setText(dataBean.getMobile());
                confirm_order_tv_address.setText("收货地址:" + dataBean.getProvince() + dataBean.getAddress());
            }
        }
    }

    /**
     * Clears the load flag so the submit button reports a failure instead of sending a request.
     */
    @Override
    public void showLoadError(String msg) {
        dataLoaded = false;
        ToastUtils.show(this, msg);
    }

    /**
     * Passes the order number and total to the payment screen under these keys, then finishes so
     * that back does not return to this screen.
     */
    @Override
    public void showSubmittedOrder(TourismOrderToFillInBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("tourism_productdetail_catid", bean.getOrder_sn());
        bundle.putString("tourism_price", bean.getTotal_price());
        openActivity(GreenMallOrderPaymentActivity.class, bundle);//进入支付;
        finish();
    }

    @Override
    public void showSubmitError(String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * Opens MerchandiseOrderActivity without extras and closes this screen; the bean is not read.
     */
    @Override
    public void showTourismOrderConfirmed(TourismOrderToFillInBean bean) {
        openActivity(MerchandiseOrderActivity.class);
        finish();
    }

    @Override
    public void showConfirmError(String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * Rows of the quantity popup; each row's checkbox mirrors checkedStates by position.
     */
    private class QuantityAdapter extends BaseListAdapter<String> {
        public QuantityAdapter() {
            super(ConfirmOrderActivity.this, quantityOptions, R.layout.view_bottom_dialog_confirm_item);
            initCheckStates();
        }

        /**
         * Replaces any earlier map, with position 0 checked and the rest unchecked. For example,
         * three options give {0=true, 1=false, 2=false}.
         */
        public void initCheckStates() {
            checkedStates = new HashMap<>();
            for (int i = 0; i < quantityOptions.size(); i++) {
                if (i == 0) {
                    checkedStates.put(i, true);
                } else {
                    checkedStates.put(i, false);
                }
            }
        }

        @Override
        public void convert(CommonViewHolder holder, String s) {
            TextView view_bottom_dialog_confirm_tv = holder.getView(R.id.item_bottom_dialog_confirm_tv);
            CheckBox checkBox = holder.getView(R.id.item_bottom_dialog_confirm_check);
            // Reads the state by holder position. A position missing from the map would fail when
            // unboxed, so the map must cover every row.
            checkBox.setChecked(checkedStates.get(holder.getPosition()));
        }
    }

}
