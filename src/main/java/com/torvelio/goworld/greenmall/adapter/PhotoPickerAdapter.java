/*
 * Shows a grid of picked photo paths followed by one extra cell that acts as an add button, so the
 * item count is always the photo count plus one. The list is held by reference and not copied, so
 * addPhotos and setPhotos also change the caller's list. Tapping the add cell either warns that
 * nine photos are already chosen or posts the string event "duophoto" on the default EventBus.
 */
package com.torvelio.goworld.greenmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.torvelio.goworld.R;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

public class PhotoPickerAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<String> photos;
    int padding;

    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;

    }

    private int itemSize;

    public PhotoPickerAdapter(Context context, ArrayList<String> photos) {
        this.photos = photos;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Eight dp of padding is worked out once for every cell; at density 2.0 that gives 16 px.
        this.padding = dpToPx(8);
    }

    /**
     * Null or empty input changes nothing and triggers no refresh.
     */
    public void addPhotos(ArrayList<String> needAddPhotos) {
        if (needAddPhotos != null && needAddPhotos.size() > 0) {
            photos.addAll(needAddPhotos);
            notifyDataSetChanged();
        }
    }

    /**
     * Always clears and refreshes, so null or empty input leaves only the add cell.
     */
    public void setPhotos(ArrayList<String> needAddPhotos) {
        photos.clear();
        if (needAddPhotos != null && needAddPhotos.size() > 0) {
            photos.addAll(needAddPhotos);
        }
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPhotoViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((PhotoViewHolder) viewHolder, i);
    }

    public PhotoViewHolder createPhotoViewHolder(ViewGroup viewGroup, int type) {
        View itemView = inflater.inflate(R.layout.__picker_item_photo, viewGroup, false);
        return new PhotoViewHolder(itemView);
    }

    /**
     * dp转换成px
     */
    public int dpToPx(int dp) {
        // Adds 0.5 before the int cast to round to the nearest pixel. For example, 8 dp at density
        // 1.5 gives 12.5, which the cast cuts to 12.
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    public void bindItem(PhotoViewHolder holder, final int position) {
        holder.photoView.setPadding(padding, padding, padding, padding);
        // The last cell is the "add photo" button
        if (position == getItemCount() - 1) {
            // Loading an empty path makes Glide fall back to the pj_add placeholder or error
            // image, so this cell always shows the add icon.
            Glide.with(context).load("").centerCrop().thumbnail(0.1f)
                    .placeholder(R.mipmap.pj_add).error(R.mipmap.pj_add)
                    .into(holder.photoView);
            holder.photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Nine photos is the limit. With 9 photos the grid has 10 cells, and tapping
                    // the tenth shows a toast instead of posting the event.
                    if (photos != null && photos.size() == 9) {
                        Toast.makeText(context, "已选了9张图片", Toast.LENGTH_SHORT).show();
                    } else {
                        EventBus.getDefault().post("duophoto");
                    }

                }
            });
            holder.deleteView.setVisibility(View.GONE);

        } else {
            Glide.with(context).load(photos.get(position)).centerCrop().thumbnail(0.1f)
                    .into(holder.photoView);
            // Removes any add-button listener a recycled holder may still carry, so tapping a
            // photo does nothing.
            holder.photoView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return photos.size() + 1;
    }

    /**
     * The constructor hides the selection mark, the cover and the delete icon, and bindItem never
     * shows any of them again.
     */
    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView photoView;
        private View selectedView;
        public View coverView;
        public View deleteView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            photoView = (ImageView) itemView.findViewById(R.id.iv_photo);
            selectedView = itemView.findViewById(R.id.v_selected);
            selectedView.setVisibility(View.GONE);
            coverView = itemView.findViewById(R.id.cover);
            coverView.setVisibility(View.GONE);
            deleteView = itemView.findViewById(R.id.v_delete);
            deleteView.setVisibility(View.GONE);
        }
    }
}
