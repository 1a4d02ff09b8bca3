/*
 * Shows a grid of pictures built from an array of image file names and a title passed as fragment
 * arguments, and opens a full-screen image pager on tap. newInstance packs both into the argument
 * bundle, and initData reads them back. initData builds the grid only when the array is present
 * and makes the back image finish the host activity with a backward transition. initGridView turns
 * each name into a full URL in imageUrls, and both the adapter and the pager launch share that
 * list, so a grid position is also the pager's start index.
 */
package com.torvelio.goworld.main;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseFragment;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.goworld.R;
import com.torvelio.goworld.home.ImagePagerActivity;

import java.util.ArrayList;
import java.util.List;

public class HotelAllPicturesFragment extends BaseFragment {
    @Bind(R.id.fragment_scenic_pictures_gride)
    GridView fragment_scenic_pictures_gride;
    @Bind(R.id.fragment_scenic_pictures_ljyd)
    ColorFilterImageView fragment_scenic_pictures_ljyd;
    private BaseListAdapter<String> gridAdapter = null;
    private List<String> imageUrls;
    private String[] imageNames;
    private String title;

    /**
     * The keys "imgs" and "title" must match the ones initData reads; a fragment created without
     * this method has no arguments to read.
     */
    public static HotelAllPicturesFragment newInstance(String[] imgs, String title) {
        HotelAllPicturesFragment fragment = new HotelAllPicturesFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArray("imgs", imgs);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scenic_pictures;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void initData() {
        imageNames = getArguments().getStringArray("imgs");
        title = getArguments().getString("title");
        // A null array leaves the grid without an adapter, so it shows nothing, while the back
        // button below is still wired.
        if (imageNames != null)
            initGridView();
        fragment_scenic_pictures_ljyd.setVisibility(View.VISIBLE);
        fragment_scenic_pictures_ljyd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getActivity().finish();
                // The transition is set right after finish so that it applies to this activity's
                // exit.
                getActivity().overridePendingTransition(R.anim.bga_sbl_activity_backward_enter, R.anim.bga_sbl_activity_backward_exit);
            }
        });
    }

    private void initGridView() {
        imageUrls = new ArrayList<>();

        for (int i = 0; i < imageNames.length; i++) {
            // Each file name is appended unchanged to a fixed attachment base URL, in array order,
            // so index i in the grid matches index i of the array.
            imageUrls.add("http://images.example/data/attachment/item/" + imageNames[i]);
        }
        gridAdapter = new BaseListAdapter<String>(getActivity(), imageUrls, R.layout.item_scenic_pictures_gride) {
            @Override
            public void convert(CommonViewHolder holder, String item) {
                ImageView img = (ImageView) holder.getView(R.id.item_scenic_pictures_gride_img);
                ImageLoader.load(getActivity(), item, img, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
            }
        };
        fragment_scenic_pictures_gride.setAdapter(gridAdapter);
        fragment_scenic_pictures_gride.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped cell's measured size is passed to the pager together with the full
                // URL list and the tapped position.
                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                ImagePagerActivity.startWithTitle(getContext(), imageUrls, position, imageSize, title);
            }
        });
    }
}
