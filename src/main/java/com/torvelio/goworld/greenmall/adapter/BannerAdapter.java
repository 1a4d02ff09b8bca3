/*
 * Supplies the pages of an image banner for a ViewPager from a list of ads, one inflated image
 * view per page. There are at most five pages, and a single default-image page when the list is
 * empty. updateAds swaps the list and triggers a refresh. Because getItemPosition reports every
 * page as gone, the pager then destroys all pages and builds them again from the new list.
 */
package com.torvelio.goworld.greenmall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torvelio.base.glide.ImageLoader;
import com.torvelio.goworld.R;
import com.torvelio.goworld.main.bean.AdBean;

import java.util.List;

@SuppressLint("InflateParams")
public class BannerAdapter extends PagerAdapter {
    private Context context;
    private List<AdBean> ads;
    private boolean autoLoop = false;

    public BannerAdapter(Context mContext, List<AdBean> ads, boolean autoLoop) {
        this.context = mContext;
        this.ads = ads;
        this.autoLoop = autoLoop;
    }

    /**
     * Empties the current list before adopting the new one, so a null argument leaves the adapter
     * showing the single placeholder page instead of the old ads.
     */
    public void updateAds(List<AdBean> ads) {
        if (this.ads != null) {
            this.ads.clear();
        }

        if (ads != null) {
            this.ads = ads;
        }

        notifyDataSetChanged();
    }

    // At most five pages; a single placeholder page when there are no ads
    @Override
    public int getCount() {
        int count;
        if (ads.size() == 0) {
            count = 1;
        } else {
            // For example, 8 ads give 5 pages and 3 ads give 3 pages.
            count = ads.size() < 5 ? ads.size() : 5;
        }
        return count;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page instead of keeping stale
        // images.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_topimg, null);
        ImageView topImage = (ImageView) inflate.findViewById(R.id.top_image);
        topImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (ads.size() == 0) {
            topImage.setImageResource(R.mipmap.ic_topimg);
        } else {
            // position is below getCount, so it never goes past the fifth ad. The ad's image path
            // is appended to the item attachment base URL, and the default banner shows while
            // loading and on failure.
            ImageLoader.load(context, "http://shop.example/data/attachment/item/" + ads.get(position).getImg(),
                    topImage, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
        }
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ads.size() == 0) {
                }
            }
        });
        // The pager expects instantiateItem to add the view itself; the same view is returned as
        // the key that isViewFromObject compares.
        container.addView(inflate);
        return inflate;
    }
}
