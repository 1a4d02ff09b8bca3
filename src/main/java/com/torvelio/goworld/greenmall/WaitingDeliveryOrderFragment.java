/*
 * Shows a list of order cards built from local arrays, with no request made. initData calls
 * initOrderList, which creates one VpGrBean per entry of images, pairing each with the title at
 * the same index. It also fills details with one string per image. Every card's inner ListView
 * gets an OrderDetailAdapter over that shared details list.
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

public class WaitingDeliveryOrderFragment extends BaseFragment {

    @Bind(R.id.order_list)
    ListView evaluation_list;

    private BaseListAdapter<VpGrBean> adapter = null;
    /**
     * images and titles are read by the same index, so titles needs at least as many entries as
     * images; both hold four entries.
     */
    private int[] images = {R.mipmap.jdmp_img1, R.mipmap.jdmp_img2, R.mipmap.jdmp_img3, R.mipmap.jdmp_img4};
    private String[] titles = {"\u53e4\u5610\u6c11\u4fd7\u535a\u89c8\u533a", "\u666f\u5fb7\u9547\u9676\u74f7\u9986",
            "\u5f97\u96e8\u751f\u6001\u56ed", "\u4e09\u5b9d\u56fd\u9645\u9676\u827a\u6751"};
    private List<VpGrBean> beans = new ArrayList<>();
    private List<String> details = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void initView() {
    }

    @Override
    protected void initData() {
        initOrderList();
    }

    private void initOrderList() {
        // Example: four images add four beans and four "i" entries to details. The lists are never
        // cleared, so a second call would append another four to each.
        for (int i = 0; i < images.length; i++) {
            details.add("i");
            VpGrBean bean = new VpGrBean();
            bean.setImg(images[i]);
            bean.setTitle(titles[i]);
            beans.add(bean);
        }
        adapter = new BaseListAdapter<VpGrBean>(getActivity(), beans, R.layout.item_order_list) {
            @Override
            public void convert(CommonViewHolder holder, final VpGrBean bean) {
                TextView tv_ddtype = (TextView) holder.getView(R.id.item_order_tv_dd_type);
                ListView view_list_ty = (ListView) holder.getView(R.id.view_list_ty);
                // A new inner adapter is made on every bind, but all cards share the same details
                // list. Each card's inner list therefore has as many rows as there are images.
                view_list_ty.setAdapter(new OrderDetailAdapter(getActivity(), details, R.layout.item_green_orderdetail));
                TextView tv_jjsp = (TextView) holder.getView(R.id.item_order_tv_jjsp);
                TextView tv_sumprice = (TextView) holder.getView(R.id.item_order_tv_sumprice);
                TextView tv_cancledd = (TextView) holder.getView(R.id.item_order_tv_cancledd);
                TextView tv_gofk = (TextView) holder.getView(R.id.item_order_tv_gofk);
                TextView tv_deletedd = (TextView) holder.getView(R.id.item_order_tv_deletedd);
                TextView tv_shentk = (TextView) holder.getView(R.id.item_order_tv_shentk);
                TextView tv_lookwl = (TextView) holder.getView(R.id.item_order_tv_lookwl);
                TextView tv_quesh = (TextView) holder.getView(R.id.item_order_tv_quesh);
                TextView tv_pj = (TextView) holder.getView(R.id.item_order_tv_pj);
                TextView tv_lookdetail = (TextView) holder.getView(R.id.item_order_tv_lookdetail);
            }
        };
        evaluation_list.setAdapter(adapter);
    }

    //orderDetail
    private class OrderDetailAdapter extends BaseListAdapter<String> {
        /**
         * Inner adapter for a card's item rows. Each row's bean is one string from details, and
         * the holder supplies that row's image, title, color, count and price views.
         */
        public OrderDetailAdapter(Context context, List<String> mList, int mLayoutId) {
            super(context, mList, mLayoutId);
        }

        @Override
        public void convert(CommonViewHolder holder, String bean) {
            ImageView img = (ImageView) holder.getView(R.id.item_green_orderdetail_img);
            TextView tv_title = (TextView) holder.getView(R.id.item_green_orderdetail_tv_title);
            TextView tv_color = (TextView) holder.getView(R.id.item_green_orderdetail_tv_color);
            TextView tv_num = (TextView) holder.getView(R.id.item_green_orderdetail_tv_num);
            TextView tv_price = (TextView) holder.getView(R.id.item_green_orderdetail_tv_price);
        }
    }
}
