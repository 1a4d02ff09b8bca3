/*
 * Shows the user's cart as a list, tracks which rows are ticked, and drives quantity changes,
 * deletion and checkout through a presenter. loadCart runs on every onResume, on pull-to-refresh,
 * and after an add, an update, an update error or a delete result. Replies come back through the
 * ShoppingCartView methods, chiefly showShoppingCart, which refills cartList and resets all
 * selection. Selection lives in three places that must move together: checkedStates by row
 * position, selectedIds by cart id, and selectedCount. The row checkbox listener and
 * setAllSelected keep those three in step, then refresh the total and the settlement button. A
 * Handler closes the pull-refresh or load-more animation once a reply arrives.
 */
package com.torvelio.goworld.greenmall;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.views.PullableScrollView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.greenmall.bean.CommdityAddCardBean;
import com.torvelio.goworld.greenmall.bean.DeleteShoppingCartBean;
import com.torvelio.goworld.greenmall.bean.ShoppingCartBean;
import com.torvelio.goworld.greenmall.bean.ShoppingCartListBean;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.widgets.ConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the presenter's view and also listens for clicks on the two select-all boxes and for
 * pull-layout refresh events.
 */
public class ShoppingCartActivity extends BaseActivity<ShoppingCartPresenter, ShoppingCartModel> implements View.OnClickListener, PullToRefreshLayout.OnRefreshListener, ShoppingCartView{

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.iv_left)
    LinearLayout iv_left;

    @Bind(R.id.tv_right)
    TextView tv_right;

    /**
     * A second select-all box. A click on either box goes through setAllSelected, and every code
     * path that sets checkAll sets this box to the same value.
     */
    @Bind(R.id.shopingcart_checbox_mj)
    CheckBox shopingcart_checbox_mj;

    @Bind(R.id.mListView)
    ScrollListView mListView;

    @Bind(R.id.tvAll)
    TextView tvAll;

    @Bind(R.id.tvPrice)
    TextView tvPrice;

    /**
     * Although it is typed as a TextView, this acts as the checkout button. It is enabled only
     * while selectedCount > 0, and its label shows that count.
     */
    @Bind(R.id.btnSettlement)
    TextView btnSettlement;


    @Bind(R.id.cb_choosAll)
    CheckBox checkAll;

    @Bind(R.id.tvbuhayf)
    TextView tvbuhayf;

    @Bind(R.id.cartEmptyView)
    RelativeLayout cartEmptyView;

    @Bind(R.id.tvGetCoupon)
    TextView tvGetCoupon;

    @Bind(R.id.shopingcart_zgg)
    TextView shopingcart_zgg;

    @Bind(R.id.shopingcart_pullrefresh)
    PullToRefreshLayout shopingcart_pullrefresh;

    @Bind(R.id.shopingcart_scroll)
    PullableScrollView shopingcart_scroll;

    @Bind(R.id.shopcart_lr_havashu)
    LinearLayout shopcart_lr_havashu;

    @Bind(R.id.shopcart_bottom)
    LinearLayout shopcart_bottom;

    @Bind(R.id.shopcart_tv_zmmj)
    TextView shopcart_tv_zmmj;

    private CartListAdapter adapter;
    /**
     * The current cart rows. showShoppingCart clears and refills this same instance, and a row
     * position indexes both this list and checkedStates.
     */
    private List<ShoppingCartListBean> cartList;
    /**
     * Cart ids of the ticked rows, joined with commas for checkout and delete. The list may hold
     * empty strings, which both joins skip.
     */
    private List<String> selectedIds;
    public boolean allChecked = true;

    private String greenmallName;
    private String greenmallId;
    /**
     * Number of ticked rows. It enables the settlement button when > 0 and ticks both select-all
     * boxes when it equals cartList.size().
     */
    private int selectedCount = 0;

    /**
     * Maps row position to ticked. clearSelection and selectAll replace the whole array, and an
     * unset key reads as false.
     */
    public SparseBooleanArray checkedStates;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shoppingcart;
    }

    @Override
    public void initPresenter() {
        presenter = new ShoppingCartPresenter(this);
    }

    /**
     * Reads the mall id and name from the intent when extras exist, and leaves both null
     * otherwise. Then sets up the title bar, listeners and a disabled settlement button, and
     * attaches the adapter. The cart itself is only loaded in onResume.
     */
    @Override
    public void initView() {
        selectedIds = new ArrayList<>();
        cartList = new ArrayList<>();
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            greenmallId = extras.getString("greenmall_id");
            greenmallName = extras.getString("greenmall_name");
        }

        shopingcart_pullrefresh.setOnRefreshListener(this);
        // The load-more footer is an empty layout. onLoadMore fetches nothing and simply closes
        // the footer through the handler.
        shopingcart_pullrefresh.setCustomLoadmoreView(getLayoutInflater().inflate(R.layout.view_load_empty, null, false));

        // The delete action stays hidden until showShoppingCart receives a non-empty cart.
        tv_right.setVisibility(View.GONE);
        tv_right.setText("删除");
        tv_title.setText(getString(R.string.shoppingcart_title));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ShoppingCartActivity.this.finish();
                ShoppingCartActivity.this.finishAnimation();
            }
        });
        // The coupon link and shopingcart_zgg close this screen the same way the back button does.
        tvGetCoupon.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ShoppingCartActivity.this.finish();
                ShoppingCartActivity.this.finishAnimation();
            }
        });
        // Deletion happens only after the user confirms in the dialog.
        tv_right.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showDeleteDialog();
            }
        });
        shopingcart_zgg.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ShoppingCartActivity.this.finish();
                ShoppingCartActivity.this.finishAnimation();
            }
        });

        // Starts disabled and grey because no row is ticked yet.
        btnSettlement.setEnabled(false);
        btnSettlement.setClickable(false);
        btnSettlement.setBackgroundColor(ContextCompat.getColor(this, R.color.main_gray_color));
        btnSettlement.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Joins the non-empty ids with commas. For example, ["12","","15"] gives "12,15,"
                // and the trailing comma is cut below, leaving "12,15".
                String ids = "";
                for (int i = 0; i < selectedIds.size(); i++) {
                    if(!StringUtils.isEmpty(selectedIds.get(i))) {
                        ids += selectedIds.get(i) +",";
                    }
                }
                // With nothing selected the click does nothing.
                if (ids.length() == 0) {
                    return;
                }
                ids = ids.substring(0,ids.length() - 1);
                Bundle bundle = new Bundle();
                // The id list is passed under greenmall_cardcatid, along with a fixed name and a
                // card type.
                bundle.putString("greenmall_name","购物车");
                bundle.putString("greenmall_cardtype","0");
                bundle.putString("greenmall_cardcatid",ids);
                openActivity(ConfirmOrderActivity.class,bundle);
            }
        });

        // Must come after cartList is created: the adapter constructor calls clearSelection, which
        // reads cartList.size(). That call also gives checkedStates a value before convert first
        // reads it.
        adapter = new CartListAdapter();
        mListView.setAdapter(adapter);
        checkAll.setOnClickListener(this);
        shopingcart_checbox_mj.setOnClickListener(this);
    }


    /**
     * Reloading on every resume also resets all selection, because showShoppingCart clears it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadCart();
    }

    /**
     * Sends the signed cart-list request with no extra parameters.
     */
    private void loadCart(){
        presenter.loadShoppingCart(RequestSigner.buildParams(this, "10050", null));
    }

    @Override
    public void onClick(View v) {
        // A CheckBox has already toggled when its click listener runs, so isChecked() is the new
        // state. setAllSelected then copies that state to the other box.
        if (v.getId() == R.id.cb_choosAll) {
            setAllSelected(checkAll.isChecked());
        } else if (v.getId() == R.id.shopingcart_checbox_mj) {
            setAllSelected(shopingcart_checbox_mj.isChecked());
        }
    }

    @Override
    public void showMessage(String msg) {
        showLoading(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String msg) {
    }

    private class CartListAdapter extends BaseListAdapter<ShoppingCartListBean> {

        /**
         * Uses the activity's cartList as its data, so cartList must already be non-null when this
         * runs.
         */
        public CartListAdapter(){
            this(ShoppingCartActivity.this, cartList, R.layout.item_shopcart_layout);
            clearSelection();
        }

        public CartListAdapter(Context ctx, List<ShoppingCartListBean> datas, int resId){
            super(ctx,datas,resId);
        }

        /**
         * 设置初始默认数据 全不选
         */
        public void clearSelection() {
            // Sized from cartList at call time, so it must run after cartList changes, as
            // showShoppingCart does after addAll.
            checkedStates = new SparseBooleanArray();
            for (int i = 0; i < cartList.size(); i++) {
                checkedStates.put(i, false);
            }
        }

        /**
         * 设置初始默认数据 全选
         */
        public void selectAll() {
            // Same as clearSelection, but every row is set to true.
            checkedStates = new SparseBooleanArray();
            for (int i = 0; i < cartList.size(); i++) {
                checkedStates.put(i, true);
            }
        }

        @Override
        public void convert(final CommonViewHolder holder, final ShoppingCartListBean item) {
            final CheckBox box = (CheckBox) holder.getView(R.id.cb_shopping_cart_checkbox);
            ImageView img = (ImageView) holder.getView(R.id.item_shopcart_img);
            TextView title = (TextView) holder.getView(R.id.item_shopcart_title);
            TextView type = (TextView) holder.getView(R.id.item_shopcart_type);
            TextView price = (TextView) holder.getView(R.id.item_shopcart_price);
            final TextView quantityView = (TextView) holder.getView(R.id.item_shopcart_etAmount);
            Button decreaseButton = (Button) holder.getView(R.id.item_shopcart_btnDecrease);
            Button increaseButton = (Button) holder.getView(R.id.item_shopcart_btnIncrease);

            //设置商品数量
            if(!StringUtils.isEmpty(item.getNumber())){
                // Shows the stored quantity, or 1 if none is stored. The +/- listeners parse this
                // text back with Integer.parseInt.
                quantityView.setText(item.getNumber());
            }else {
                quantityView.setText("1");
            }
            // Quantity never goes below 1. For example, 3 becomes 2 and an update request with
            // number "2" is sent at once; at 1 nothing happens.
            decreaseButton.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    int quantityInt = Integer.parseInt(quantityView.getText().toString());
                    if (quantityInt > 1) {
                        quantityInt--;
                        quantityView.setText("" + quantityInt);
                        updateCartNumber(item.getId(),""+quantityInt);
                    }
                }
            });
            // Picks the upper limit for this row. A type "2" row with did > 0 uses attr_info's
            // quota, any other type "2" row uses the item quota, and other types use inventory.
            // Whichever value is needed, an empty one caps the quantity at "1".
            increaseButton.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    int quantityInt = Integer.parseInt(quantityView.getText().toString());

                    // A row with an empty type id never increases.
                    if(!StringUtils.isEmpty(item.getType_id())) {
                        if(item.getType_id().equals("2")){
                            if(!StringUtils.isEmpty(item.getDid())) {
                                if(Integer.parseInt(item.getDid()) > 0){
                                    if(!StringUtils.isEmpty(item.getAttr_info().getQuota())) {
                                        increaseNumber(quantityView, quantityInt, item.getAttr_info().getQuota(), item.getId());
                                    }else {
                                        increaseNumber(quantityView, quantityInt, "1", item.getId());
                                    }
                                }else {
                                    if(!StringUtils.isEmpty(item.getQuota())) {
                                        increaseNumber(quantityView, quantityInt, item.getQuota(), item.getId());
                                    }else {
                                        increaseNumber(quantityView, quantityInt, "1", item.getId());
                                    }
                                }
                            }else {
                                if(!StringUtils.isEmpty(item.getQuota())) {
                                    increaseNumber(quantityView, quantityInt, item.getQuota(), item.getId());
                                }else {
                                    increaseNumber(quantityView, quantityInt, "1", item.getId());
                                }
                            }
                        }else {
                            if(!StringUtils.isEmpty(item.getInventory())) {
                                increaseNumber(quantityView, quantityInt, item.getInventory(), item.getId());
                            }else {
                                increaseNumber(quantityView, quantityInt, "1", item.getId());
                            }
                        }
                    }
                }
            });
            // The spec name is shown only for type "2" items with did > 0; other rows show none.
            type.setText("");
            if(!StringUtils.isEmpty(item.getType_id()) && item.getType_id().equals("2")) {
                if(!StringUtils.isEmpty(item.getDid())){
                    if(Integer.parseInt(item.getDid()) > 0){
                        type.setText(item.getAttr_info().getAttr_name());
                    }
                }else if(!StringUtils.isEmpty(item.getDid()) && Integer.parseInt(item.getDid()) > 0){
                    type.setText(item.getAttr_info().getAttr_name());
                }
            }
            // The image path is the item's img value appended to a fixed host path, and ic_topimg
            // is passed for both fallback images.
            ImageLoader.load(ShoppingCartActivity.this,"http://img.shop.example/data/attachment/item/" + item.getImg(),img,null,R.mipmap.ic_topimg,R.mipmap.ic_topimg);
            title.setText(item.getItem_name());
            // An empty price is shown as 0.00, matching updateTotalPrice, which counts it as 0.
            if(!StringUtils.isEmpty(item.getPrice())) {
                price.setText(item.getPrice());
            }else {
                price.setText("0.00");
            }
            // The box state comes from checkedStates by position, so a reused row shows its own
            // state rather than the previous row's.
            box.setChecked(checkedStates.get(holder.getPosition()));

            box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("click==", checkedStates.get(holder.getPosition()) + "=");
                    // Unticking clears the flag, lowers the count and removes this item's id.
                    // Ticking sets the flag, raises the count and adds the id if it is new. The
                    // ticking loop also appends "" for each other position: in a 3-row cart,
                    // ticking row 1 with new id 12 appends "", "12", "".
                    if (checkedStates.get(holder.getPosition())) {

                        Log.e("click==", "true" + "=");
                        checkedStates.put(holder.getPosition(), false);
                        selectedCount--;
                        for (int i = 0; i < cartList.size(); i++) {
                            if(i==holder.getPosition()){
                                for (int j = 0; j < selectedIds.size(); j++) {
                                    if(item.getId().equals(selectedIds.get(j))){
                                        selectedIds.remove(j);
                                    }
                                }
                            }
                        }
                    } else {
                        Log.e("click==", "false" + "=");
                        checkedStates.put(holder.getPosition(), true);
                        selectedCount++;
                        for (int i = 0; i < cartList.size(); i++) {
                            if(i==holder.getPosition()){
                                boolean alreadySelected = false;
                                if (selectedIds.size() != 0) {
                                    for (int j = 0; j < selectedIds.size(); j++) {
                                        if(item.getId().equals(selectedIds.get(j))) {
                                            alreadySelected = true;
                                            break;
                                        }
                                    }
                                }
                                if(!alreadySelected) {
                                    selectedIds.add(item.getId());
                                }
                            }else {
                                selectedIds.add("");
                            }
                        }
                    }
                    // 修改结算的背景色
                    if (selectedCount > 0) {
                        btnSettlement.setEnabled(true);
                        btnSettlement.setClickable(true);
                        btnSettlement.setBackgroundResource(R.drawable.shoppingcard_js_select);
                    } else {
                        btnSettlement.setEnabled(false);
                        btnSettlement.setClickable(false);
                        btnSettlement.setBackgroundColor(ContextCompat.getColor(ShoppingCartActivity.this, R.color.main_gray_color));
                    }
                    // 做全选按钮的处理
                    if (selectedCount == cartList.size()) {
                        checkAll.setChecked(true);
                        shopingcart_checbox_mj.setChecked(true);
                    } else {
                        checkAll.setChecked(false);
                        shopingcart_checbox_mj.setChecked(false);
                    }
                    updateTotalPrice();
                    btnSettlement.setText("结算(" + selectedCount + ")");
                }
            });
        }

    }

    /**
     * Rebuilds all selection state at once. Ticking sets every flag true, sets the count to
     * cartList.size() and lists every row id in order. Unticking sets every flag false, the count
     * to 0 and empties the list. setData then redraws the rows so their boxes show the new flags.
     */
    private void setAllSelected(boolean checked) {
        if(checked){
            shopingcart_checbox_mj.setChecked(true);
            checkAll.setChecked(true);
            adapter.selectAll();
            selectedCount = cartList.size();
            allChecked = true;
            btnSettlement.setEnabled(true);
            btnSettlement.setClickable(true);
            btnSettlement.setBackgroundResource(R.drawable.shoppingcard_js_select);
            selectedIds = new ArrayList<>();
            for (int i = 0; i < cartList.size(); i++) {
                selectedIds.add(cartList.get(i).getId());
            }
        }else {
            allChecked = false;
            shopingcart_checbox_mj.setChecked(false);
            checkAll.setChecked(false);
            adapter.clearSelection();
            selectedCount = 0;
            btnSettlement.setEnabled(false);
            btnSettlement.setClickable(false);
            btnSettlement.setBackgroundColor(ContextCompat.getColor(this, R.color.main_gray_color));
            selectedIds = new ArrayList<>();
        }
        String settleLabel = "结算(" + selectedCount + ")";
        updateTotalPrice();
        btnSettlement.setText(settleLabel);
        adapter.setData(cartList);
    }

    /**
     * Sums price × number over the ticked rows, counting an empty price as 0 and an empty number
     * as 1. For example, "12.50" × "2" plus "3" × empty gives 28. It reads the stored number, not
     * the on-screen text, so a +/- change affects the total only after the reload returns.
     */
    private void updateTotalPrice(){
        float total = 0;

        for(int i=0;i<cartList.size();i++){
            if(checkedStates.get(i)) {
                String priceStr = cartList.get(i).getPrice();
                String numberStr = cartList.get(i).getNumber();
                float price = StringUtils.isEmpty(priceStr) ? 0 : Float.parseFloat(priceStr);
                float lineTotal = (StringUtils.isEmpty(numberStr) ? 1 : Float.parseFloat(numberStr)) * price;
                total = total + lineTotal;
            }
        }
        tvPrice.setText(StringUtils.format(String.valueOf(total),"0.00"));
    }

    @Override
    public void showShoppingCart(ShoppingCartBean shoppingCartBean) {
        // Clears in place so the adapter keeps the same list instance.
        cartList.clear();
        selectedIds = new ArrayList<>();
        selectedCount = 0;
        if (shoppingCartBean.getList() != null && shoppingCartBean.getList().size() > 0) {
            shopcart_bottom.setVisibility(View.VISIBLE);
            shopcart_lr_havashu.setVisibility(View.VISIBLE);
            cartEmptyView.setVisibility(View.GONE);
            tv_right.setVisibility(View.VISIBLE);
            cartList.addAll(shoppingCartBean.getList());
            // Must follow addAll, because clearSelection sizes checkedStates from cartList.
            adapter.clearSelection();
            adapter.setData(cartList);
            shopingcart_checbox_mj.setChecked(false);
            checkAll.setChecked(false);
            btnSettlement.setEnabled(false);
            btnSettlement.setClickable(false);
            btnSettlement.setText("结算(" + selectedCount + ")");
            btnSettlement.setBackgroundColor(ContextCompat.getColor(ShoppingCartActivity.this, R.color.main_gray_color));
            updateTotalPrice();
            for(int i = 0; i < cartList.size(); i++){
                if(checkedStates.get(i)){
                    selectedIds.add(cartList.get(i).getId());
                }
            }
            for(int i = 0; i < checkedStates.size(); i++){
                if(checkedStates.get(i)){
                    updateTotalPrice();
                }
            }
        } else {
            // With an empty cart, the empty view replaces the list, the bottom bar and the delete
            // action.
            tv_right.setVisibility(View.GONE);
            cartEmptyView.setVisibility(View.VISIBLE);
            shopcart_bottom.setVisibility(View.GONE);
            shopcart_lr_havashu.setVisibility(View.GONE);
            adapter.clearSelection();
            adapter.setData(cartList);
        }
        // With an empty tip price the label is hidden. Zero or less shows the free-shipping text,
        // and a positive value shows how much more to spend. A non-numeric value makes
        // Float.parseFloat throw.
        if(!StringUtils.isEmpty(shoppingCartBean.getTip_price())) {
            shopcart_tv_zmmj.setVisibility(View.VISIBLE);
            if(Float.parseFloat(shoppingCartBean.getTip_price()) <= 0){
                shopcart_tv_zmmj.setText("免运费");
            }else {
                shopcart_tv_zmmj.setText("再买" + shoppingCartBean.getTip_price() +"元，免运费");
            }
        }else {
            shopcart_tv_zmmj.setVisibility(View.GONE);
        }
        // Message 1 closes a pending refresh or load-more as succeeded.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void showLoadError(String error) {
        ToastUtils.show(this,error);
        // Message 2 marks only a pending refresh as failed.
        handler.sendEmptyMessage(2);
    }

    @Override
    public void showAddToCart(CommdityAddCardBean commdityAddCardBean) {
        loadCart();
    }

    @Override
    public void showAddError(String error) {
        ToastUtils.show(this, error);
    }

    /**
     * The cart id and the new quantity go to the presenter at once; the reply, success or error,
     * reloads the cart.
     */
    private void updateCartNumber(String id,String number) {
        HashMap<String, String> params = new HashMap<>();
        params.put("cart_id", id);
        params.put("number",number);
        presenter.updateCartItem(RequestSigner.buildParams(this, "10055", params));
    }

    /**
     * id may be a single cart id or a comma-joined list.
     */
    private void deleteCartItems(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("cart_id", id);
        presenter.deleteCartItem(RequestSigner.buildParams(this, "10051", params));
    }

    /**
     * Set by onRefresh or onLoadMore, and cleared after every handled message.
     */
    private boolean refreshing;
    private boolean loadingMore;
    /**
     * The no-argument Handler attaches to the looper of the thread that builds the activity, so
     * messages run on that thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    // The view may already be null after unbinding.
                    if(shopingcart_pullrefresh != null) {
                        if(refreshing){
                            shopingcart_pullrefresh.refreshFinish(PullToRefreshLayout.SUCCEED);
                        }else if(loadingMore){
                            shopingcart_pullrefresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
                        }
                    }
                    break;
                case 2:
                    if(shopingcart_pullrefresh != null) {
                        if(refreshing) {
                            shopingcart_pullrefresh.refreshFinish(PullToRefreshLayout.FAIL);
                        }
                    }
                    break;
            }
            // The flags reset after any message, so a second message leaves the layout unchanged.
            refreshing = false;
            loadingMore = false;
        }
    };
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        refreshing = true;
        loadCart();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // There is nothing to page, so load-more closes at once as succeeded.
        loadingMore = true;
        handler.sendEmptyMessage(1);
    }

    private void increaseNumber(TextView quantityView, int quantityInt, String quota,String cartId){
        // Raises the quantity only while it is below quota, which must parse as an int. With quota
        // "3", 2 becomes 3 and a request is sent; at 3 a limit-reached toast is shown instead.
        if (quantityInt < Integer.parseInt(quota)) {
            quantityInt++;
            quantityView.setText("" + quantityInt);
            updateCartNumber(cartId, "" + quantityInt);
        } else {
            ToastUtils.show(ShoppingCartActivity.this, "数量已上限");
        }
    }

    private void showDeleteDialog(){
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setTitle("删除商品");
        dialog.setMessage("确定是否删除选中的商品？");
        // The listener is set after show(); clicks only start later, so the dialog still works.
        dialog.show();
        dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Joins ids the same way as the settlement button, and shows a nothing-selected
                // toast when no id remains.
                String ids = "";
                for(int i = 0; i < selectedIds.size();i++){
                    if(!StringUtils.isEmpty(selectedIds.get(i))) {
                        ids += selectedIds.get(i) + ",";
                    }
                }
                if(ids.length()>0) {
                    ids = ids.substring(0,ids.length()-1);
                    deleteCartItems(ids);
                }else {
                    ToastUtils.show(ShoppingCartActivity.this,"没有选择商品");
                }
            }
        });
    }

    @Override
    public void showDeleteResult(DeleteShoppingCartBean bean) {
        for(int i = 0; i < cartList.size(); i++){
            if(checkedStates.get(i)){
                // Drops the ids of the ticked rows before reloading. showShoppingCart then
                // rebuilds the list and clears all selection.
                selectedIds.remove(cartList.get(i).getId());
            }
        }
        loadCart();
    }

    @Override
    public void showDeleteError(String error) {
        ToastUtils.show(this,error);
    }

    @Override
    public void showUpdateResult(CommdityAddCardBean commdityAddCardBean) {
        // Reloading brings in the stored quantity that updateTotalPrice reads.
        loadCart();
    }

    @Override
    public void showUpdateError(String error) {
        // Reloading puts back the server's quantity over the value the +/- button already showed.
        loadCart();
        ToastUtils.show(this, error);
    }

}
