/*
 * Lists VpGrBean options in a bottom dialog and highlights a single one, selectedPosition. The
 * highlighted row shows the item's selected icon, a check mark, primary-colour text and a
 * selected, pressed layout. Every other row shows the unselected icon and black text.
 * setSelectedPosition and setItems change the highlight and redraw the list.
 */
package com.torvelio.goworld.main.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvelio.goworld.R;
import com.torvelio.goworld.main.bean.VpGrBean;

import java.util.List;

public class BottomDialogAdapter extends BaseAdapter {
    private List<VpGrBean> items;

    private Context context;

    /**
     * Starts at 0, so the first item is highlighted until setSelectedPosition is called. A value
     * outside the list simply highlights nothing.
     */
    private int selectedPosition = 0;

    public BottomDialogAdapter(Context context, List<VpGrBean> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bottom_dialog, null, false);
            viewHolder.itemLayout = (LinearLayout) convertView.findViewById(R.id.item_bottom_dialog_lr_all);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.item_bottom_dialog_tv);
            viewHolder.checkIcon = (ImageView) convertView.findViewById(R.id.item_bottom_dialog_img);
            viewHolder.iconView = (ImageView) convertView.findViewById(R.id.item_bottom_dialog_tupian);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //设置控件值
        viewHolder.titleView.setText(items.get(position).getTitle());
        // The unselected icon is set first and replaced in the selected branch. Both branches
        // reset the check mark, colours and layout state because row views are recycled.
        viewHolder.iconView.setVisibility(View.VISIBLE);
        viewHolder.iconView.setImageResource(items.get(position).getImgUnSelect());
        if (selectedPosition == position) {
            //选中
            viewHolder.iconView.setImageResource(items.get(position).getImg());
            viewHolder.itemLayout.setSelected(true);
            // Sets the pressed state as well as selected, which is needed when the layout's
            // background reacts to the pressed state.
            viewHolder.itemLayout.setPressed(true);
            viewHolder.checkIcon.setVisibility(View.VISIBLE);
            viewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            viewHolder.iconView.setImageResource(items.get(position).getImgUnSelect());
            viewHolder.checkIcon.setVisibility(View.GONE);
            viewHolder.itemLayout.setSelected(false);
            viewHolder.itemLayout.setPressed(false);
            viewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.black));
        }

        return convertView;
    }

    /**
     * Stores the new position and redraws every row, so the old highlight is cleared and the new
     * one drawn in the same pass.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    class ViewHolder {
        LinearLayout itemLayout;
        ImageView iconView;
        TextView titleView;
        ImageView checkIcon;
    }

    /**
     * A null list is ignored. When the adapter has no list yet it keeps the caller's list itself.
     * When it already has a different list it copies the contents into that list. In all non-null
     * cases the highlight goes back to the first item, and setSelectedPosition redraws the rows.
     */
    public void setItems(List<VpGrBean> items) {
        if (items != null) {
            if (this.items == null) {
                this.items = items;
            } else if (this.items != items) {
                this.items.clear();
                this.items.addAll(items);
            }
            setSelectedPosition(0);
        }
    }
}
