/*
 * Keeps its own copy of a path list and draws it through an inner adapter that builds every cell
 * in code. init or setPhotos replaces the list, and onActivityResult feeds the picker's selection
 * into setPhotos; in pick mode the adapter counts one position past the last photo for the add
 * cell. A deletion changes the list in place and redraws the whole grid. The screen hears about
 * add taps and deletions only through EventBus posts, so something must be registered there to
 * react.
 */
package com.torvelio.base.photopick.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torvelio.base.photopick.PhotoPicker;
import com.torvelio.base.utils.ToastUtils;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

/**
 * The chosen photos of a form, four to a row. In pick mode (type 1) each photo has a delete badge
 * and a last "+" cell posts "duophoto" on EventBus so the screen can open the picker (nine photos
 * at most); a deletion posts the remaining paths as an ArrayList<String>.
 */
public class MultiPickResultView extends RecyclerView {

    /**
     * Only this type value turns on pick mode; any other type shows the photos read-only, with no
     * badges and no add cell.
     */
    public static final int ACTION_SELECT = 1;
    private static final int MAX_PHOTOS = 9;

    private Activity activity;
    private int type;
    private ArrayList<String> photos = new ArrayList<>();
    private final PhotoAdapter adapter = new PhotoAdapter();

    public MultiPickResultView(Context context) {
        this(context, null);
    }

    public MultiPickResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four columns. onCreateViewHolder also makes each cell a quarter of the parent's width
        // tall, so cells come out square.
        setLayoutManager(new GridLayoutManager(context, 4));
        setAdapter(adapter);
    }

    /**
     * Until this is called, type is 0, so the grid is read-only and shows no add cell.
     */
    public void init(Activity activity, int type, ArrayList<String> photos) {
        this.activity = activity;
        this.type = type;
        setPhotos(photos);
    }

    /** Shows these paths (a copy is kept). */
    public void setPhotos(ArrayList<String> photos) {
        // A null list becomes an empty one. Copying means later changes to the caller's list don't
        // reach the grid.
        this.photos = photos == null ? new ArrayList<String>() : new ArrayList<>(photos);
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the list the grid draws from, not a copy.
     */
    public ArrayList<String> getPhotos() {
        return photos;
    }

    /** Takes the picker's answer (request code 233): its selection replaces the shown photos. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Another request code, a cancel or a null intent leaves the shown photos as they are. A
        // result without the extra clears the grid, through setPhotos' null case.
        if (requestCode == PhotoPicker.REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            setPhotos(data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS));
        }
    }

    private boolean pickMode() {
        return type == ACTION_SELECT;
    }

    private class PhotoAdapter extends Adapter<ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout cell = new FrameLayout(parent.getContext());
            // Before the parent has been laid out its width is 0, so the height falls back to
            // WRAP_CONTENT rather than 0. For example, a width of 1080 px gives 270 px cells.
            int size = parent.getWidth() > 0 ? parent.getWidth() / 4 : LayoutParams.WRAP_CONTENT;
            cell.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, size));
            // 4 dp; at density 3 that is 12 px on each side.
            int pad = (int) (4 * parent.getResources().getDisplayMetrics().density);
            cell.setPadding(pad, pad, pad, pad);
            return new ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            FrameLayout cell = (FrameLayout) holder.itemView;
            // Cells are reused for other positions, so the views from the previous binding are
            // cleared before this position's views are added.
            cell.removeAllViews();
            FrameLayout.LayoutParams full = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // With three photos, positions 0 to 2 are photos and position 3 is the add cell.
            // getItemCount only creates this extra position in pick mode.
            if (position == photos.size()) {
                TextView add = new TextView(cell.getContext());
                add.setText("+");
                add.setTextSize(30);
                add.setGravity(Gravity.CENTER);
                add.setBackgroundColor(Color.parseColor("#EEEEEE"));
                cell.addView(add, full);
                add.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nine photos are already chosen: only a toast is shown and nothing is
                        // posted.
                        if (photos.size() >= MAX_PHOTOS) {
                            ToastUtils.show(getContext(), "已选了9张图片");
                        } else {
                            // Posts a plain String event; opening the picker is left to whoever
                            // receives it.
                            EventBus.getDefault().post("duophoto");
                        }
                    }
                });
                return;
            }
            ImageView image = new ImageView(cell.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, full);
            Glide.with(cell.getContext()).load(photos.get(position)).centerCrop().into(image);
            if (pickMode()) {
                TextView delete = new TextView(cell.getContext());
                delete.setText("×");
                delete.setTextColor(Color.WHITE);
                delete.setBackgroundColor(Color.parseColor("#88000000"));
                delete.setGravity(Gravity.CENTER);
                // A 20 dp square badge, placed in the top end corner over the image.
                int badge = (int) (20 * cell.getResources().getDisplayMetrics().density);
                cell.addView(delete, new FrameLayout.LayoutParams(badge, badge, Gravity.TOP | Gravity.END));
                delete.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        photos.remove(position);
                        notifyDataSetChanged();
                        // Posts a copy of the list, so receivers can't change the grid's own list
                        // through the event.
                        EventBus.getDefault().post(new ArrayList<>(photos));
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // The extra one is the add cell, so an empty list in pick mode still shows a single
            // "+" cell.
            return photos.size() + (pickMode() ? 1 : 0);
        }
    }
}
