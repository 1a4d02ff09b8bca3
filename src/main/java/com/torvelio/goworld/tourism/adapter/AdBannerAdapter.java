/*
 * Pager adapter for an advert banner: each page inflates item_topimg and loads an advert image
 * into it, or shows a built-in placeholder image when there are no adverts. setAds swaps the list
 * and rebuilds all pages.
 */
package com.torvelio.goworld.tourism.adapter;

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
public class AdBannerAdapter extends PagerAdapter {

	private Context context;
	private List<AdBean> ads;
	private boolean looping = false;
	public AdBannerAdapter(Context mContext, List<AdBean> ads,
			boolean looping) {
		this.context = mContext;
		this.ads = ads;
		this.looping = looping;
	}

	public void setAds(List<AdBean> ads_list) {
		// The old list is emptied first, and if ads_list is null the emptied list is kept, so only
		// the placeholder page remains.
		if (ads != null) {
			ads.clear();
		}
		if (ads_list != null) {
			ads = ads_list;
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// An empty list still yields one page so the placeholder shows: 0 adverts give 1 page, 3
		// adverts give 3.
		return ads.size() == 0 ? 1 : ads.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {

		// instantiateItem returns the page view itself as its key, so an identity check is enough.
		return view == object;
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager discard and re-create every page after setAds.
		return POSITION_NONE;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_topimg, null);
		ImageView imageView = (ImageView) view.findViewById(R.id.top_image);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		if (ads.size() == 0) {
			imageView.setImageResource(R.mipmap.ic_topimg);
		} else {
			ImageLoader.load(
					context,
					"http://images.example/data/attachment/advert/"
							+ ads.get(position).getContent(), imageView, null,
					R.mipmap.ic_topimg, R.mipmap.ic_topimg);
		}

		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (ads.size()==0)
					return;
			}
		});

		container.addView(view);
		return view;
	}

}
