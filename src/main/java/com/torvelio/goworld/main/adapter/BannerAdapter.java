/*
 * Supplies image rows for a banner or flow view. Each row loads its image with ImageLoader from a
 * fixed base URL plus the item's content string. Clicks on the image go to an optional
 * OnItemClickListener together with the row position.
 */
package com.torvelio.goworld.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.torvelio.base.glide.ImageLoader;
import com.torvelio.goworld.R;
import com.torvelio.goworld.home.bean.WelcomePageListBean;

import java.util.List;

public class BannerAdapter extends BaseAdapter {

    private Context context;

    private List<WelcomePageListBean> images;

    private OnItemClickListener listener;

    public BannerAdapter(Context context, List<WelcomePageListBean> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        // A null image list gives an empty banner instead of throwing.
        return images == null ? 0 : images.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the item's content string, the same value that is appended to the image URL,
        // rather than the bean.
        return images.get(position).getContent();
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so the layout parameters of the item's root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.viewflow_image_item, null);
        }
        ImageView view = (ImageView) convertView.findViewById(R.id.viewflow_image);
        // The URL is the base path with the content appended. position % images.size() keeps the
        // index inside the list.
        ImageLoader.load(context,
                "http://images.example/data/attachment/advert/".concat(images.get(position % images.size()).getContent()), view,
                null, (int[]) null);

        // A new listener is set on every bind so the position passed on matches the current row.
        // Clicks are ignored until setOnItemClickListener is called.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }

        });
        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
