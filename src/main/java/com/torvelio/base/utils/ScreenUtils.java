/*
 * Static helpers with no shared state. They cover screen size from the display metrics, hiding the
 * keyboard through the input method service, measuring a list's full height by measuring every
 * adapter row, and deleting or opening up files by path.
 */
package com.torvelio.base.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.io.File;

/**
 * Screen size, the soft keyboard, and a list's full content height.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static void hideSoftInput(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // The keyboard is dismissed by the view's window token, so the view must be attached to a
        // window for this to take effect.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The height the list would need to show all its rows, measured row by row (a grid by rows
     * of its column count).
     */
    public static int getViewHeight(AbsListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return 0;
        }
        int columns = 1;
        if (listView instanceof GridView) {
            // Clamped to at least 1 so the division and modulo below never see zero or a negative
            // column count.
            columns = Math.max(1, ((GridView) listView).getNumColumns());
        }
        // Before layout the list's width is 0, so the screen width is split among the columns
        // instead.
        int width = listView.getWidth() > 0 ? listView.getWidth() / columns : getScreenWidth(listView.getContext()) / columns;
        // AT_MOST lets narrower rows keep their own width, and an UNSPECIFIED height lets each row
        // report its natural height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int total = 0;
        int rowHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            // Rows inflated without a parent may have no layout params; measure needs some, so a
            // full-width, wrap-content default is set.
            if (item.getLayoutParams() == null) {
                item.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            item.measure(widthSpec, heightSpec);
            rowHeight = Math.max(rowHeight, item.getMeasuredHeight());
            // A grid row is as tall as its tallest cell. It is added when the row fills or at the
            // last item, so 5 items in 2 columns close rows after items 2, 4 and 5: three rows.
            if ((i + 1) % columns == 0 || i == adapter.getCount() - 1) {
                total += rowHeight;
                rowHeight = 0;
            }
        }
        if (listView instanceof ListView && adapter.getCount() > 1) {
            // n rows have n-1 dividers between them; 4 items with a 1 px divider add 3 px.
            total += ((ListView) listView).getDividerHeight() * (adapter.getCount() - 1);
        }
        return total + listView.getPaddingTop() + listView.getPaddingBottom();
    }

    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // Returns false both when nothing exists at the path and when the delete itself fails.
        return file.exists() && file.delete();
    }

    /** Makes a downloaded apk readable by the installer (chmod 644 on the file). */
    public static void setFilePermission(String apkPath) {
        try {
            // waitFor blocks until chmod exits. Any exception falls back to making the file
            // readable by all users through java.io.File.
            Runtime.getRuntime().exec(new String[]{"chmod", "644", apkPath}).waitFor();
        } catch (Exception e) {
            new File(apkPath).setReadable(true, false);
        }
    }
}
