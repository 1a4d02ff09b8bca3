/*
 * Feeds a pager one page per image address, each page with a "position/total" counter, or a single
 * placeholder page reading "1/1" when the list is empty. getCount and instantiateItem read the
 * held list on every call, so updateImages, which swaps or empties it and calls
 * notifyDataSetChanged, changes what the pager shows. getItemPosition always answers
 * POSITION_NONE, which makes the pager rebuild its current pages instead of keeping ones built
 * from the old list.
 */
package com.torvelio.goworld.hotel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvelio.base.glide.ImageLoader;
import com.torvelio.goworld.R;

import java.util.List;

@SuppressLint("InflateParams")
public class HotelTopImageAdapter extends PagerAdapter {
    private Context context;
    private List<String> images;

    /**
     * The list is kept by reference, not copied, and must not be null, because getCount and
     * instantiateItem call size() on it.
     */
    public HotelTopImageAdapter(Context context, List<String> images, final boolean isLoop) {
        this.context = context;
        this.images = images;
        this.loop = isLoop;

    }

    /**
     * The list currently held is emptied in place unless it is passed in again, so a caller still
     * holding a replaced list sees it empty. A null argument keeps that emptied list, which leaves
     * one placeholder page.
     */
    public void updateImages(List<String> images){
        if (this.images!=null && this.images!=images){
            this.images.clear();
        }
        if (images!=null){
            this.images = images;
        }
        // Because of POSITION_NONE in getItemPosition, this makes the pager throw away and rebuild
        // the pages it is showing.
        notifyDataSetChanged();

    }


    private boolean loop = false;

    @Override
    public int getCount() {
        // An empty list still yields one page, so the pager is never left with zero items: []
        // gives 1, and three addresses give 3.
        if (images.size() == 0) {
            return 1;
        } else {
            return images.size();

        }
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's view is its own key object, since instantiateItem returns the very view it
        // adds to the container.
        return view == object;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated with no parent and added by hand below; the view returned is the same object
        // destroyItem later casts and removes.
        View view = LayoutInflater.from(context).inflate(R.layout.item_topimg, null);
        ImageView im_content = (ImageView) view.findViewById(R.id.top_image);
        im_content.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LinearLayout topimg_lr_index = (LinearLayout) view.findViewById(R.id.topimg_lr_index);
        TextView top_index = (TextView) view.findViewById(R.id.top_index);
        TextView top_size = (TextView) view.findViewById(R.id.top_size);
        topimg_lr_index.setVisibility(View.VISIBLE);
        // This branch matches the one page getCount reports for an empty list, where position is
        // 0.
        if (images.size()==0){
            im_content.setImageResource(R.mipmap.ic_topimg);
            top_index.setText("1");
            top_size.setText("/1");
        }else{
            ImageLoader.load(context, images.get(position),im_content,null,R.mipmap.ic_topimg,R.mipmap.ic_topimg);
            // The counter is 1-based: with three images, position 0 shows "1" and "/3", and
            // position 2 shows "3" and "/3".
            top_index.setText((position+1)+"");
            top_size.setText("/"+images.size());

        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (images.size()==0) {

                }

            }

        });
        container.addView(view);
        return view;
    }
}
