/*
 * Binds a ListView of evaluation rows, each with a picture, a free-text field and a grid of chosen
 * photos, and writes typed text back into the matching GridMallBean. Each row view keeps one
 * PositionTextWatcher, and holder.bind points it at the row's current position on every bind, so
 * edits land in the right bean. A touch on a text field records its row in selectedPosition, read
 * from the tag set in getView, and later getView calls give that row focus again. The photo grids
 * of all rows share one photos list.
 */
package com.torvelio.goworld.greenmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.torvelio.goworld.R;
import com.torvelio.goworld.greenmall.bean.GridMallBean;

import java.util.ArrayList;
import java.util.List;

public class EvaluationAdapter extends BaseAdapter {
    private Context context;
    public List<GridMallBean> beans;
    /**
     * -1 means no text field has been touched yet, so no row is refocused.
     */
    private int selectedPosition = -1;
    /**
     * Handed to every row's PhotoPickerAdapter, so all rows show and add to the same photo list.
     */
    private ArrayList<String> photos = new ArrayList<>();

    public EvaluationAdapter(Context context, List<GridMallBean> beans) {
        this.beans = beans;
        this.context = context;

    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        EvaluationHolder holder = null;
        if (convertView == null) {
            holder = new EvaluationHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_greenmall_evaluation, null, false);
            holder.firstButton = (RadioButton) convertView.findViewById(R.id.item_green_pj_firstbutton);
            holder.pjImage = (ImageView) convertView.findViewById(R.id.item_green_pj_img);
            holder.textInput = (EditText) convertView.findViewById(R.id.item_green_pj_text);
            holder.photoList = (RecyclerView) convertView.findViewById(R.id.item_green_pj_tjimg);

            // Remember which row's text field was touched so focus can be restored on rebind
            holder.textInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(final View v, MotionEvent event) {
                    // Reads the position tag set on each bind, so the value follows the row the
                    // view shows now, not the row it was first created for.
                    selectedPosition = (Integer) v.getTag();
                    // Returning false lets the EditText still handle the touch and take focus.
                    return false;
                }
            });
            holder.watcher = new PositionTextWatcher();
            holder.textInput.addTextChangedListener(holder.watcher);
            // bind must run before the setText below, because setText fires afterTextChanged. A
            // watcher still pointing at the old position would copy this row's text into another
            // bean.
            holder.bind(position);
            convertView.setTag(holder);
        } else {
            holder = (EvaluationHolder) convertView.getTag();
            holder.bind(position);
        }
        holder.pjImage.setBackgroundResource(beans.get(position).getPjimg());
        holder.textInput.setText(beans.get(position).getPjtext());

        // A new four-column grid and a new PhotoPickerAdapter are created on every bind, and both
        // read the shared photos list.
        holder.photoList.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        PhotoPickerAdapter photoAdapter = new PhotoPickerAdapter(context, photos);
        holder.photoList.setAdapter(photoAdapter);

        holder.textInput.setTag(position);
        if (selectedPosition == position) {
            holder.textInput.requestFocus();
            // Puts the cursor at the end of the restored text.
            holder.textInput.setSelection(holder.textInput.getText().length());
        } else {
            holder.textInput.clearFocus();
        }
        return convertView;
    }

    public void updateBeans(List<GridMallBean> beans) {
        // The identity check keeps a call with the adapter's own list from clearing that list
        // before copying it. The list is refilled in place, and no refresh is triggered here.
        if (beans != null && this.beans != beans) {
            this.beans.clear();
            this.beans.addAll(beans);
        }
    }

    class EvaluationHolder {
        RadioButton firstButton;
        ImageView pjImage;
        EditText textInput;
        RecyclerView photoList;
        PositionTextWatcher watcher;

        public void bind(int position) {
            watcher.setPosition(position);
        }
    }

    class PositionTextWatcher implements TextWatcher {
        private int position;

        public PositionTextWatcher() {

        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // position is whatever bind last set, which is the row this view is showing now.
            GridMallBean bean = beans.get(position);
            bean.setPjtext(s.toString());
            beans.set(position, bean);
        }
    }

}
