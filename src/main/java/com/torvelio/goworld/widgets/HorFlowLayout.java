package com.torvelio.goworld.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.torvelio.goworld.util.HomePageFlowLayout;

import java.util.List;

/**
 * Word tags in wrapping rows (search history, hot searches). A tap on a tag reports the tag view,
 * its position and its text.
 */
public class HorFlowLayout extends HomePageFlowLayout {

    private OnGotoFlowListener onGotoFlowListener;

    public HorFlowLayout(Context context) {
        super(context);
    }

    public HorFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the tags with one per string, in order. */
    public void setData(List<String> data) {
        removeAllViews();
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            final String text = data.get(i);
            TextView tag = newTag(text);
            tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onGotoFlowListener != null) {
                        onGotoFlowListener.onGotoFlow(v, position, text);
                    }
                }
            });
            addView(tag);
        }
    }

    public void setOnGotoFlowListener(OnGotoFlowListener onGotoFlowListener) {
        this.onGotoFlowListener = onGotoFlowListener;
    }

    public interface OnGotoFlowListener {
        void onGotoFlow(View v, int position, String str);
    }
}
