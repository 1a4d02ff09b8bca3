/*
 * Gives CommonViewHolder's row creation and reuse this subclass type, so get returns it without a
 * cast at the call site.
 */
package com.torvelio.base.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The row holder of CommonAdapter: a CommonViewHolder under the name its callers use.
 */
public class ViewHolder extends CommonViewHolder {

    public ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        super(context, parent, layoutId, position);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        // A recycled row goes to CommonViewHolder.get and the result is cast. The cast holds only
        // if that row was first built here.
        return (ViewHolder) CommonViewHolder.get(context, convertView, parent, layoutId, position);
    }
}
