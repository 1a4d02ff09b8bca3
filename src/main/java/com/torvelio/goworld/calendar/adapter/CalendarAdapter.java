/*
 * Shows one row per CalendarMonth: its title and a grid of its days, bound through a fresh
 * DayGridAdapter. Taps on day cells reach the OnDayClickListener only for cells whose dateText is
 * not empty. The listener field is read at tap time, so setting it after rows are bound still
 * takes effect.
 */
package com.torvelio.goworld.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvelio.base.widgets.ScrollGridView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.calendar.model.CalendarMonth;
import com.torvelio.goworld.calendar.model.CalendarMonth.CalendarDay;

import java.util.List;

public class CalendarAdapter extends BaseAdapter {
    private Context context;

    private List<CalendarMonth> months;

    public CalendarAdapter(Context context, List<CalendarMonth> list) {
        this.context = context;
        this.months = list;
    }

    @Override
    public int getCount() {
        return months.size();
    }

    @Override
    public Object getItem(int position) {
        return months.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Copies into the list given to the constructor, so that list must be mutable and the caller
     * sees the change; null is ignored. When the same list is passed, clearing first would empty
     * the source too, so the copy is skipped and only a redraw is requested.
     */
    public void updateData(List<CalendarMonth> list) {
        if (list != null) {
            if (months != list) {
                months.clear();
                months.addAll(list);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MonthViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new MonthViewHolder();
            // Inflated with a null parent, so the layout params on the row layout's root are
            // dropped.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_calendar, null);
            viewHolder.title = (TextView) convertView
                    .findViewById(R.id.tv_yyyyMonth);
            viewHolder.grid = (ScrollGridView) convertView
                    .findViewById(R.id.gv_calendar);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MonthViewHolder) convertView.getTag();
        }
        CalendarMonth cm = months.get(position);
        viewHolder.title.setText(cm.getTitle());
        List<CalendarDay> list = cm.getDays();
        // A recycled row still holds the previous month's grid adapter and listener, so both are
        // replaced on every bind.
        DayGridAdapter adapter = new DayGridAdapter(context, list);
        viewHolder.grid.setAdapter(adapter);
        viewHolder.grid.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Reads the tapped day from the grid's current adapter, so it always matches the
                // month bound last.
                CalendarDay day = (CalendarDay) parent.getAdapter().getItem(
                        position);
                // An empty dateText marks a padding cell, and taps on it are ignored. A null
                // dateText does not equal "" and so passes this check.
                if (!"".equals(day.getDateText()) && listener != null) {
                    listener.onDayClick(view, day);
                }
            }
        });
        return convertView;
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        this.listener = listener;
    }

    private OnDayClickListener listener;

    public interface OnDayClickListener {
        public void onDayClick(View view, CalendarDay day);
    }

    public class MonthViewHolder {
        TextView title;
        ScrollGridView grid;
    }
}
