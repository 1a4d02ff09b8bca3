/*
 * Adapter that shows each HotelTypeBean name as a label, breaking names of four or more characters
 * over two lines and styling each label selected or unselected from a position-to-Boolean map that
 * the caller owns. getView inflates a row once and caches its TextView in a ViewHolder tag. On
 * every call it resets text size, text, selected and pressed state, background and color, so
 * reused rows carry nothing over. setData swaps in a new list and map.
 */
package com.torvelio.goworld.vacationhome.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.goworld.R;
import com.torvelio.goworld.hotel.bean.HotelTypeBean;

import java.util.List;
import java.util.Map;

public class VacationBottomAdapter extends BaseAdapter {

    private List<HotelTypeBean> items;
    /**
     * Shared with the caller by reference; once it is non-empty, getView unboxes the entry for
     * each drawn position, so every such position needs a key.
     */
    private Map<Integer, Boolean> checkedMap;
    private Context context;
    private int selectedPosition = 0;//选中的位置

    public VacationBottomAdapter(Context context, List<HotelTypeBean> mList, Map<Integer, Boolean> checkedMap)

    {
        this.items = mList;
        this.context = context;
        this.checkedMap = checkedMap;
    }

    @Override
    public int getCount() {
        // A null list yields no rows.
        return null == items ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vaction_bottom_dialog, null, false);
            viewHolder.label = (TextView) convertView.findViewById(R.id.item_vacation_bottom_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (!StringUtils.isEmpty(items.get(i).getName())) {
            // 长名称分两行显示
            if (items.get(i).getName().length() == 4) {
                // Four characters split two and two at 14sp, e.g. a name ABCD shows as AB over CD.
                String text1 = items.get(i).getName().substring(0, 2);
                String text2 = items.get(i).getName().substring(2);
                viewHolder.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                viewHolder.label.setText(text1 + "\n" + text2);
            }else if (items.get(i).getName().length() >= 5){
                // Five or more characters split after the third at 12sp, e.g. a seven-character
                // name becomes three over four.
                String text1 = items.get(i).getName().substring(0, 3);
                String text2 = items.get(i).getName().substring(3);
                viewHolder.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                viewHolder.label.setText(text1 + "\n" + text2);
            }else {
                // One to three characters stay on one line.
                viewHolder.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                viewHolder.label.setText(items.get(i).getName());
            }
        } else {
            viewHolder.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            viewHolder.label.setText("");
        }
        //如果传过来的数据为空
        if (checkedMap.isEmpty()) {
            // An empty map draws every row unselected.
            viewHolder.label.setSelected(false);
            viewHolder.label.setPressed(false);
            viewHolder.label.setBackgroundResource(R.drawable.vacation_bottom_dialog_unselect);
            viewHolder.label.setTextColor(ContextCompat.getColor(context, R.color.orderpayment_bottomddzf));
        } else {
            if (checkedMap.get(i)) {
                viewHolder.label.setSelected(true);
                viewHolder.label.setPressed(true);
                viewHolder.label.setTextColor(ContextCompat.getColor(context, R.color.white));
                viewHolder.label.setBackgroundResource(R.drawable.vacation_bottom_dialog_select);
            } else {
                viewHolder.label.setSelected(false);
                viewHolder.label.setPressed(false);
                viewHolder.label.setBackgroundResource(R.drawable.vacation_bottom_dialog_unselect);
                viewHolder.label.setTextColor(ContextCompat.getColor(context, R.color.orderpayment_bottomddzf));
            }
        }
        return convertView;
    }

    class ViewHolder {
        TextView label;
    }

    public void setSelectedPosition(int position)
    {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setData(List<HotelTypeBean> bottomStrings, Map<Integer, Boolean> checkedMap) {
        // A null list is ignored, map included.
        if (null != bottomStrings) {
            // When the list is a different object, its contents are copied into the current list,
            // which is the one the constructor received, so the caller's original list changes
            // too. The old map is emptied before the new one is adopted, so passing the same map
            // object again leaves it empty and every row unselected. Passing the same list object
            // keeps the current map and only redraws.
            if (items != bottomStrings) {
                items.clear();
                items.addAll(bottomStrings);
                this.checkedMap.clear();
                this.checkedMap = checkedMap;
            }
            notifyDataSetChanged();
        }
    }
}
