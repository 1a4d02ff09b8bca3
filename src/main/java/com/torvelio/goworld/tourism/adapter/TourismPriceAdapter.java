/*
 * List adapter for a product's departure prices: one cell per price with its start date and price,
 * plus a final "more" cell. One position can be highlighted through setSelectedPosition, and
 * setPrices refreshes the data; both redraw the whole list.
 */
package com.torvelio.goworld.tourism.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.goworld.R;
import com.torvelio.goworld.tourism.bean.TourismProductDetailPrice;

import java.util.ArrayList;
import java.util.List;

public class TourismPriceAdapter extends BaseAdapter {
    private List<TourismProductDetailPrice> prices;
    /**
     * -1 means no cell is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;
    private Context context;

    public TourismPriceAdapter(Context context, List<TourismProductDetailPrice> prices) {
        this.prices = prices;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The extra slot is the trailing "more" cell: 3 prices give 4 cells, with positions 0-2
        // priced and 3 as "more". An empty list gives only the "more" cell, and null gives no
        // cells.
        return prices == null ? 0 : prices.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return prices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PriceViewHolder viewHolder = null;
        // A new row is inflated only when no recycled view is offered. Its views are looked up
        // once and cached in a PriceViewHolder stored as the row's tag.
        if (convertView == null){
            viewHolder = new PriceViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tourism_product_detail_chuyougride,null,false);
            viewHolder.moreContainer = (LinearLayout) convertView.findViewById(R.id.item_tourism_product_detailcy_lr_much);
            /**价格*/
            viewHolder.container = (LinearLayout) convertView.findViewById(R.id.item_tourism_product_detailcy_lr);
            viewHolder.timerView = (TextView) convertView.findViewById(R.id.item_tourism_product_detailcy_tv_timer);
            viewHolder.priceView = (TextView) convertView.findViewById(R.id.item_tourism_product_detailcy_tv_price);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (PriceViewHolder) convertView.getTag();
        }

        // 最后一项显示“更多”
        if (position == getCount() - 1){
            viewHolder.container.setVisibility(View.GONE);
            viewHolder.moreContainer.setVisibility(View.VISIBLE);
        }else {
            viewHolder.container.setVisibility(View.VISIBLE);
            viewHolder.moreContainer.setVisibility(View.GONE);
            if (prices != null && prices.size() != 0){
                if (!StringUtils.isEmpty(prices.get(position).getStart_time())){
                    viewHolder.timerView.setText(StringUtils.formatDate(prices.get(position).getStart_time()));
                }else {
                    // Blank text is set explicitly so a recycled row does not keep an earlier
                    // date.
                    viewHolder.timerView.setText("");
                }
                if (!StringUtils.isEmpty(prices.get(position).getPrice())){
                    viewHolder.priceView.setText("¥" + prices.get(position).getPrice()+"起");
                }else {
                    // A missing price shows as ¥0.00起 rather than an empty cell.
                    viewHolder.priceView.setText("¥"+"0.00"+"起");
                }
            }
        }

        // Both branches set the background and text colors, because recycled rows carry over the
        // previous cell's styling.
        if (selectedPosition == position){
            viewHolder.container.setBackgroundResource(R.drawable.torism_product_chuyou_select);
            viewHolder.timerView.setTextColor(android.support.v4.content.ContextCompat.getColor(context,R.color.nearby_detail_tiemer_color));
            viewHolder.priceView.setTextColor(android.support.v4.content.ContextCompat.getColor(context,R.color.nearby_detail_tiemer_color));
        }else {
            viewHolder.container.setBackgroundResource(R.drawable.torism_product_chuyou_unselect);
            viewHolder.timerView.setTextColor(android.support.v4.content.ContextCompat.getColor(context,R.color.main_gray_color));
            viewHolder.priceView.setTextColor(android.support.v4.content.ContextCompat.getColor(context,R.color.main_gray_color));
        }
        return convertView;
    }

    class PriceViewHolder{
        LinearLayout container;
        TextView timerView;
        TextView priceView;
        LinearLayout moreContainer;
    }


    public void setSelectedPosition(int position){
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setPrices(List<TourismProductDetailPrice> list){
        // A null list is ignored and does not refresh the list.
        if (list != null){
            // The first list is copied, so later changes to the caller's list do not reach the
            // adapter.
            if (prices == null){
                prices = new ArrayList<TourismProductDetailPrice>(list);
            }else if (prices != list){
                prices.clear();
                prices.addAll(list);
            }
            notifyDataSetChanged();
        }

    }
}
