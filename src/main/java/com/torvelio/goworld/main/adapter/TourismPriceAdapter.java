/*
 * Shows departure price cells in a grid, followed by one extra trailing cell that displays a
 * "more" layout in place of a price. Each price cell shows two fields from
 * TourismProductDetailPrice. The cell at selectedPosition gets primary-colour text and the
 * selected background. setPrices replaces the data, and setSelectedPosition moves the highlight;
 * both redraw the grid.
 */
package com.torvelio.goworld.main.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvelio.goworld.R;
import com.torvelio.goworld.tourism.bean.TourismProductDetailPrice;

import java.util.ArrayList;
import java.util.List;

public class TourismPriceAdapter extends BaseAdapter {

    private List<TourismProductDetailPrice> prices;

    private Context context;

    /**
     * -1 means no cell is highlighted, because positions start at 0.
     */
    private int selectedPosition = -1;

    public TourismPriceAdapter(Context context, List<TourismProductDetailPrice> prices) {
        this.prices = prices;
        this.context = context;
    }

    @Override
    public int getCount() {
        // size + 1 leaves room for the trailing "more" cell. For example, 4 prices give 5 cells
        // with the more cell at position 4. An empty list gives only the more cell, and a null
        // list gives no cells at all.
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
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tourism_product_detail_chuyougride, null, false);
            viewHolder.moreLayout = (LinearLayout) convertView.findViewById(R.id.item_tourism_product_detailcy_lr_much);
            viewHolder.itemLayout = (LinearLayout) convertView.findViewById(R.id.item_tourism_product_detailcy_lr);
            viewHolder.timerView = (TextView) convertView.findViewById(R.id.item_tourism_product_detailcy_tv_timer);
            viewHolder.priceView = (TextView) convertView.findViewById(R.id.item_tourism_product_detailcy_tv_price);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //设置控件数据
        viewHolder.timerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // Both text sizes are set to 12sp on every bind, so recycled views do not keep a different
        // size.
        viewHolder.priceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // The last position shows the "more" layout and hides the price layout. Every other
        // position does the opposite.
        if (position == getCount() - 1) {
            viewHolder.itemLayout.setVisibility(View.GONE);
            viewHolder.moreLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.itemLayout.setVisibility(View.VISIBLE);
            viewHolder.moreLayout.setVisibility(View.GONE);
            // Guards against a null or empty list. In that case the text views keep whatever a
            // recycled view held.
            if (prices != null && prices.size() != 0) {
                viewHolder.timerView.setText(prices.get(position).getPrice());
                viewHolder.priceView.setText(prices.get(position).getStart_time());
            }
        }
        // Selection styling is applied to every position, including the more cell, whose item
        // layout is hidden.
        if (selectedPosition == position) {
            //选中状态
            viewHolder.timerView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            viewHolder.priceView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            viewHolder.itemLayout.setBackgroundResource(R.drawable.torism_product_chuyou_select);
        } else {
            viewHolder.timerView.setTextColor(ContextCompat.getColor(context, R.color.ordertofillin_ywrq));
            viewHolder.priceView.setTextColor(ContextCompat.getColor(context, R.color.ordertofillin_ywrq));
            viewHolder.itemLayout.setBackgroundResource(R.drawable.torism_product_chuyou_unselect);
        }

        return convertView;
    }

    /**
     * Moves the highlight and redraws the grid. Pass -1 to clear the highlight.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored. With no list yet, the adapter takes its own ArrayList copy, so later
     * changes to the caller's list do not reach it. With a different existing list, that list is
     * cleared and refilled in place. Unlike BottomDialogAdapter, the selection is kept, so an
     * index may now point at a different price or at the more cell.
     */
    public void setPrices(List<TourismProductDetailPrice> prices) {
        if (prices != null) {
            if (this.prices == null) {
                this.prices = new ArrayList<>(prices);
            } else if (this.prices != prices) {
                this.prices.clear();
                this.prices.addAll(prices);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Cached widgets of a grid cell, stored in the cell view's tag.
     */
    class ViewHolder {
        LinearLayout moreLayout;
        LinearLayout itemLayout;
        TextView timerView;
        TextView priceView;
    }
}
