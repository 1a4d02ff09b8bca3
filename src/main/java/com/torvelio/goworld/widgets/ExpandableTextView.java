package com.torvelio.goworld.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvelio.goworld.R;

/**
 * A text that shows its first lines only, with a button under it that expands it to full length
 * and collapses it again. The button is hidden while the whole text fits in the collapsed lines.
 * It uses its children with ids attraction_detail_expandable_text (the text) and
 * attraction_detail_expand_collapse (the button) when the layout gives them, else builds both.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private static final int MAX_COLLAPSED_LINES = 4;

    private TextView textView;
    private ImageButton button;
    private boolean collapsed = true;
    private boolean relayout;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViews();
    }

    private void findViews() {
        if (textView != null) {
            return;
        }
        View text = findViewById(R.id.attraction_detail_expandable_text);
        View toggle = findViewById(R.id.attraction_detail_expand_collapse);
        if (text instanceof TextView) {
            textView = (TextView) text;
        } else {
            textView = new TextView(getContext());
            textView.setId(R.id.attraction_detail_expandable_text);
            addView(textView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (toggle instanceof ImageButton) {
            button = (ImageButton) toggle;
        } else {
            button = new ImageButton(getContext());
            button.setId(R.id.attraction_detail_expand_collapse);
            button.setBackground(null);
            addView(button, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        button.setImageResource(android.R.drawable.arrow_down_float);
        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        collapsed = !collapsed;
        button.setImageResource(collapsed ? android.R.drawable.arrow_down_float
                : android.R.drawable.arrow_up_float);
        relayout = true;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findViews();
        if (!relayout || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        relayout = false;
        button.setVisibility(GONE);
        textView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (textView.getLineCount() <= MAX_COLLAPSED_LINES) {
            return;
        }
        if (collapsed) {
            textView.setMaxLines(MAX_COLLAPSED_LINES);
        }
        button.setVisibility(VISIBLE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setText(CharSequence text) {
        findViews();
        relayout = true;
        textView.setText(text);
        setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }
}
