package com.torvelio.base.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A list adapter over one row layout whose rows are ViewHolders; convert() fills a row.
 */
public abstract class CommonAdapter<T> extends BaseListAdapter<T> {

    public CommonAdapter(Context context, List<T> list, int layoutId) {
        super(context, list, layoutId);
    }

    /** Keeps the given list itself and redraws. */
    public void updateData(List<T> list) {
        setData(list);
    }

    @Override
    protected CommonViewHolder holder(View convertView, ViewGroup parent, int layoutId, int position) {
        return ViewHolder.get(context, convertView, parent, layoutId, position);
    }

    @Override
    public final void convert(CommonViewHolder holder, T item) {
        convert((ViewHolder) holder, item);
    }

    public abstract void convert(ViewHolder holder, T item);
}
