/*
 * Lays image URLs out as rows of three equal-width, 100dp-high cells stacked vertically, and hands
 * each URL to ImageLoader for its cell. setList builds everything in one pass. setStrImgHeader
 * must therefore come before it, because the header is copied into each cell only while the cells
 * are built. The click listener is read only at tap time, so it can be set before or after.
 */
package com.torvelio.base.widgets;

import com.torvelio.goworld.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvelio.base.glide.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of image thumbnails, three to a row, loaded from URLs. A tap on a thumbnail tells the
 * listener which one.
 */
public class MultiImageView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private static final int COLUMNS = 3;

    private List<String> list = new ArrayList<>();
    private String strImgHeader;
    private OnItemClickListener onItemClickListener;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** A name for this set of images; each thumbnail carries it as its tag. */
    public void setStrImgHeader(String strImgHeader) {
        this.strImgHeader = strImgHeader;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setList(List<String> urls) {
        // A null list is treated as empty. A non-null list is kept as given, not copied.
        list = urls == null ? new ArrayList<String>() : urls;
        removeAllViews();
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        int cell = (int) (100 * getResources().getDisplayMetrics().density);
        LinearLayout row = null;
        for (int i = 0; i < list.size(); i++) {
            // A new row starts at indexes 0, 3, 6 and so on. Only rows after the first get the top
            // gap.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                rowParams.topMargin = i == 0 ? 0 : gap;
                addView(row, rowParams);
            }
            // Copied into a final local so each click handler reports its own index.
            final int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setTag(R.id.multi_image_header, strImgHeader); // the plain tag is Glide's
            LayoutParams params = new LayoutParams(0, cell, 1);
            // The third cell of a row has no right margin, so the equal weights split the row
            // evenly with gaps only between cells.
            params.rightMargin = i % COLUMNS == COLUMNS - 1 ? 0 : gap;
            row.addView(imageView, params);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
            ImageLoader.load(getContext(), list.get(i), imageView, null, (int[]) null);
        }
        // A last row that is not full keeps its cells the same width as the others.
        if (row != null) {
            // Example: five URLs leave k = 5 % 3 = 2, so one blank weighted view fills the third
            // slot of the second row. When the count is a multiple of three, k starts at 0 and
            // nothing is added.
            for (int k = list.size() % COLUMNS; k != 0 && k < COLUMNS; k++) {
                row.addView(new View(getContext()), new LayoutParams(0, cell, 1));
            }
        }
    }
}
