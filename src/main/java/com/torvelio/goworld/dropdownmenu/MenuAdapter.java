/*
 * Turns a String array into the rows of a drop-down menu, inflating a new row from menu_list_item
 * on every call with no view reuse. The text size and color are applied to every row. When
 * highlightSelected is on, the row at selectedPosition is drawn in the primary color and its
 * select icon is shown, using selectIconRes in place of the layout's image when that value is
 * nonzero. The setters only change fields and do not call notifyDataSetChanged, so callers must
 * refresh the list before a change shows.
 */
package com.torvelio.goworld.dropdownmenu;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvelio.goworld.R;

/**
 * list item作为Menu的Adapter
 */
public  class MenuAdapter extends BaseAdapter {
    private Context context;
    private String[] items;

    private int selectIconRes;//选中后后面显示的icon,默认为0
    private int selectedPosition;//选中的位置
    private boolean highlightSelected; //选中的是否高亮，默认false，采用符号进行标识
    private int textSize;
    private int textColor;

    public MenuAdapter(Context context,String[] items) {
        this.context = context;
        this.items = items;
        // The defaults are black text at size 15; TextView.setTextSize(float) reads that value as
        // sp.
        this.textColor=Color.BLACK;
        this.textSize=15;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Does not redraw the list; the new position takes effect only on the next getView pass.
        this.selectedPosition = selectedPosition;
    }

    public void setHighlightSelected(boolean highlightSelected) {
        this.highlightSelected = highlightSelected;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setSelectIconRes(int selectIconRes) {
        this.selectIconRes = selectIconRes;
    }

    @Override
    public int getCount() {
        return null==items ? 0:items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so each call inflates a new row. Passing parent with false gives
        // the row its layout params without attaching it.
        View view= LayoutInflater.from(context).inflate(R.layout.menu_list_item, parent,false);
        TextView tv_menu_item=(TextView) view.findViewById(R.id.tv_menu_item);

        tv_menu_item.setTextSize(textSize);
        tv_menu_item.setTextColor(textColor);
        if(items.length!=0){
            tv_menu_item.setText(""+items[position]);
        }
        // When highlighting is off, no row is marked, even though selectedPosition defaults to 0.
        if(highlightSelected){
            if(selectedPosition==position){
                tv_menu_item.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
                ImageView iv_menu_select=(ImageView) view.findViewById(R.id.iv_menu_select);
                iv_menu_select.setVisibility(View.VISIBLE);
                // Zero means no icon was set, so the layout's own image stays.
                if(selectIconRes!=0){
                    iv_menu_select.setImageResource(selectIconRes);
                }
            }
        }
        return view;
    }

}
