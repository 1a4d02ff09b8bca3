/*
 * Shows a list of order cards built from arrays held in the class. initData calls setupList, which
 * turns the parallel images and titles arrays into VpGrBean rows, adds one entry to detailItems
 * per row, and then attaches an adapter to the bound evaluation_list. Each order card holds its
 * own nested ListView, fed by a fresh ReceivingOrderDetailAdapter over the shared detailItems
 * list, so every card shows the same number of detail rows. evaluation_list must already be bound
 * when initData runs, or setAdapter throws a NullPointerException.
 */
package com.torvelio.goworld.greenmall;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseFragment;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.goworld.R;
import com.torvelio.goworld.main.bean.VpGrBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Des 待收货
 */

public class ReceivingGoodsOrderFragment extends BaseFragment {

    private BaseListAdapter<VpGrBean> orderAdapter = null;

    /**
     * The companion ViewBinder fills this from the view with id order_list, which must exist in
     * fragment_order; it is null again after unbind.
     */
    @Bind(R.id.order_list)
    ListView evaluation_list;

    /**
     * Drawable ids, one per order card; titles must be at least this long because setupList reads
     * both arrays with the same index i.
     */
    private int[] images = {
            R.mipmap.jdmp_img1, R.mipmap.jdmp_img2,
            R.mipmap.jdmp_img3, R.mipmap.jdmp_img4
    };
    private String[] titles = {
            "古\u5610民俗博览区", "景德镇陶瓷馆",
            "得雨生态园", "三宝国际陶艺村"
    };
    /**
     * Rows backing orderAdapter; setupList only appends, so each further call adds four more
     * beans.
     */
    private List<VpGrBean> beans = new ArrayList<>();


    /**
     * Holds one placeholder per order card; its size sets the row count of every nested detail
     * list.
     */
    private List<String> detailItems = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void initData() {
        setupList();

    }


    /**
     * Example: images holds four ids, so the loop makes four beans and four detailItems entries,
     * giving four order cards with four detail rows each, sixteen detail rows in all.
     */
    private void setupList(){


        for (int i = 0; i < images.length; i++) {
            detailItems.add("i");
            VpGrBean bean = new VpGrBean();
            bean.setImg(images[i]);
            bean.setTitle(titles[i]);
            beans.add(bean);
        }
        orderAdapter = new BaseListAdapter<VpGrBean>(getActivity(), beans, R.layout.item_order_list) {
            @Override
            public void convert(CommonViewHolder holder, VpGrBean item) {
                TextView itemOrderTvDdType = holder.getView(R.id.item_order_tv_dd_type);

                ListView detailList = holder.getView(R.id.view_list_ty);
                // A new detail adapter is made on each convert call, and every one of them reads
                // the same detailItems list.
                detailList.setAdapter(new ReceivingOrderDetailAdapter(getActivity(), detailItems, R.layout.item_green_orderdetail));


                //总价
                TextView itemOrderTvJjsp = holder.getView(R.id.item_order_tv_jjsp);
                TextView itemOrderTvSumprice = holder.getView(R.id.item_order_tv_sumprice);
                //取消订单
                TextView itemOrderTvCancledd = holder.getView(R.id.item_order_tv_cancledd);
                //去付款
                TextView itemOrderTvGofk = holder.getView(R.id.item_order_tv_gofk);
                //删除订单
                TextView itemOrderTvDeletedd = holder.getView(R.id.item_order_tv_deletedd);
                //申请退款
                TextView itemOrderTvShentk = holder.getView(R.id.item_order_tv_shentk);
                //查看物流
                TextView itemOrderTvLookwl = holder.getView(R.id.item_order_tv_lookwl);
                //确认收货
                TextView itemOrderTvQuesh = holder.getView(R.id.item_order_tv_quesh);
                //评价

                TextView itemOrderTvPj = holder.getView(R.id.item_order_tv_pj);
                //查看详情

                TextView itemOrderTvLookdetail = holder.getView(R.id.item_order_tv_lookdetail);
            }
        };
        // evaluation_list must be bound by now; otherwise this call throws a NullPointerException.
        evaluation_list.setAdapter(orderAdapter);

    }

    /**
     * Adapter for the product rows nested in an order card, one row per detailItems entry, laid
     * out with item_green_orderdetail.
     */
    private class ReceivingOrderDetailAdapter extends BaseListAdapter<String> {

        public ReceivingOrderDetailAdapter(Context context, List<String> listBeans, int layoutId) {
            super(context, listBeans, layoutId);
        }

        @Override
        public void convert(CommonViewHolder holder, String item) {

//            产品图片
            ImageView itemGreenOrderdetailImg = holder.getView(R.id.item_green_orderdetail_img);
//            产品名字

            TextView itemGreenOrderdetailTvTitle = holder.getView(R.id.item_green_orderdetail_tv_title);
//            颜色
            TextView itemGreenOrderdetailTvColor = holder.getView(R.id.item_green_orderdetail_tv_color);
//            数量
            TextView itemGreenOrderdetailTvNum = holder.getView(R.id.item_green_orderdetail_tv_num);
//            价格
            TextView itemGreenOrderdetailTvPrice = holder.getView(R.id.item_green_orderdetail_tv_price);
        }
    }
}
