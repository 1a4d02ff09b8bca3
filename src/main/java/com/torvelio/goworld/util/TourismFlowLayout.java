package com.torvelio.goworld.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.torvelio.goworld.hotel.bean.HotelDetailAttrBean;

import java.util.List;

/**
 * The specification choices of a product as tags, one of which may be selected. A tap on an
 * unselected tag selects it (onSelect); a tap on the selected one clears the choice
 * (onNoneSelected).
 */
public class TourismFlowLayout extends HomePageFlowLayout {

    private static final int SELECTED_COLOR = Color.rgb(0x1E, 0x90, 0xFF);

    private int selected = -1;
    private OnSelectListener onSelectListener;

    public TourismFlowLayout(Context context) {
        super(context);
    }

    public TourismFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One tag per specification, showing its name. */
    public void setSpecs(List<HotelDetailAttrBean> attrs) {
        removeAllViews();
        selected = -1;
        if (attrs == null) {
            return;
        }
        for (int i = 0; i < attrs.size(); i++) {
            final int position = i;
            TextView tag = newTag(attrs.get(i).getAttr_name());
            tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selected == position) {
                        select(-1);
                        if (onSelectListener != null) {
                            onSelectListener.onNoneSelected();
                        }
                    } else {
                        select(position);
                        if (onSelectListener != null) {
                            onSelectListener.onSelect(position);
                        }
                    }
                }
            });
            addView(tag);
        }
    }

    /** Marks a tag as selected without telling the listener. */
    public void setDefaultSelect(int position) {
        select(position);
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tag = (TextView) getChildAt(i);
            GradientDrawable bg = (GradientDrawable) tag.getBackground();
            boolean on = i == position;
            bg.setStroke(1, on ? SELECTED_COLOR : Color.LTGRAY);
            tag.setTextColor(on ? SELECTED_COLOR : Color.DKGRAY);
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(int position);

        void onNoneSelected();
    }
}
