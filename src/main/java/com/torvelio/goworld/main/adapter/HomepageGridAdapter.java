/*
 * Shows home-page goods in pages, each outer row holding a nested ScrollGridView whose cells are
 * filled by an anonymous CommonAdapter over one page of HomepageItemBean. Each cell loads an image
 * from a fixed URL prefix plus the bean's img, shows title and a ¥-prefixed price, and on click
 * starts CommodityDetailsActivity with the bean's id and type id in a Bundle. getCount and getView
 * use every page directly, while getItem and getItemId fold the position onto the first half of
 * the pages.
 */
package com.torvelio.goworld.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.widgets.CommonAdapter;
import com.torvelio.base.widgets.ViewHolder;
import com.torvelio.base.widgets.ScrollGridView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.greenmall.CommodityDetailsActivity;
import com.torvelio.goworld.main.bean.HomepageItemBean;

import java.util.List;

public class HomepageGridAdapter extends BaseAdapter {
    private Context context;
    private List<HomepageItemBean> items;
    private int lastPosition;
    private List<List<HomepageItemBean>> pages;
    /**
     * Only the adapter of the most recently bound row is kept here.
     */
    private CommonAdapter<HomepageItemBean> innerGridAdapter = null;
    @Override
    public Object getItem(int position) {
        return getPageItems(position);
    }

    public HomepageGridAdapter(Context context, List<HomepageItemBean> items, List<List<HomepageItemBean>> pages){
        this.context = context;
        this.items = items;
        this.pages = pages;
    }


    @Override
    public int getCount() {
        return pages.size();
    }

    public List<HomepageItemBean> getPageItems(int position) {
        // The divisor is the page count halved and rounded up: with 5 pages it is 3, so position 4
        // maps to 4 % 3 = 1 and returns pages.get(1); with 4 pages it is 2, so position 3 maps to
        // 1.
        int pageIndex = position % (pages.size() % 2 == 0 ? pages.size() / 2 : pages.size() / 2 + 1);
        return pages.get(pageIndex);
    }


   //返回数据集合的对应加载数据position
    @Override
    public long getItemId(int position) {
        // Uses the same folding as getPageItems, so the id equals the index of the page that
        // getItem returns for that position.
        return position % (pages.size() % 2 == 0 ? pages.size() / 2 : pages.size() / 2 + 1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated once; its inner grid is bound to this position's page every time.
        if (convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grideview, null);
        }
        lastPosition = position ;
        // The grid is looked up on every bind since no holder is stored in the row's tag.
        ScrollGridView gridview = (ScrollGridView) convertView.findViewById(R.id.item_scroll_grideview);

        // The inner adapter reads pages.get(position) without the folding applied in getItem, so a
        // bound row can show a different page than getItem reports for the same position.
        innerGridAdapter = new CommonAdapter<HomepageItemBean>(context, pages.get(position),R.layout.item_vpgr) {
            @Override
            public void convert(ViewHolder viewHolder,HomepageItemBean bean) {

                LinearLayout itemLayout = (LinearLayout) viewHolder.getView( R.id.ite_vpgr_lr_all );
                TextView dhxq = (TextView) viewHolder.getView( R.id.item_vpgr_dhxq );
                // The dhxq view is hidden in every cell, whatever the bean holds.
                dhxq.setVisibility( View.GONE );
                ImageView img = (ImageView) viewHolder.getView( R.id.ite_vpgr_img );
                TextView titleView = (TextView) viewHolder.getView( R.id.item_vpgr_tv );
                TextView priceView = (TextView) viewHolder.getView( R.id.item_vpgr_price );
                // The image address is the fixed prefix followed by the bean's img value, and
                // ic_topimg is passed for both of the last two image arguments.
                ImageLoader.load(context,
                        "http://img.example/data/attachment/item/" + bean.getImg(),img,
                        null,R.mipmap.ic_topimg,R.mipmap.ic_topimg);

                titleView.setText(bean.getTitle());
                // The price string is shown as it arrives, only prefixed with ¥, with no number
                // formatting.
                priceView.setText("¥" + bean.getPrice());


                itemLayout.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View paramView) {
                        Intent intent = new Intent(context, CommodityDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        // The item id goes under greenmall_ids and the type id under greenmall_id,
                        // while greenmall_name is always the same fixed text.
                        bundle.putString("greenmall_ids",bean.getId());
                        bundle.putString( "greenmall_id", bean.getType_id());
                        bundle.putString("greenmall_name","陶瓷");
                        intent.putExtras(bundle);
                        // context must be an Activity, because the transition call right after
                        // this casts it to one.
                        context.startActivity(intent);
                        ((Activity)context).overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
                    }
                } );

            }
        };
        // A fresh inner adapter is set on each bind, so a recycled row drops the cells of the page
        // it showed before.
        gridview.setAdapter(innerGridAdapter);
        return convertView;

    }
}
