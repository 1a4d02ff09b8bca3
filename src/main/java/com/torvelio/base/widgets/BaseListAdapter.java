package com.torvelio.base.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over one row layout: each row gets a CommonViewHolder and convert() fills it.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context context;
    private List<T> list;
    private final int layoutId;

    public BaseListAdapter(Context context, List<T> list, int layoutId) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    /**
     * Keeps the given list itself (callers often pass the very list the adapter already holds,
     * after changing it) and redraws.
     */
    public void setData(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonViewHolder holder = holder(convertView, parent, layoutId, position);
        convert(holder, getItem(position));
        return holder.getConvertView();
    }

    /** The row's holder, made or reused from convertView. */
    protected CommonViewHolder holder(View convertView, ViewGroup parent, int layoutId, int position) {
        return CommonViewHolder.get(context, convertView, parent, layoutId, position);
    }

    public abstract void convert(CommonViewHolder holder, T item);
}
