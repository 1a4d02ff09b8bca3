/*
 * Shows a grid of image URLs passed in through fragment arguments and opens a full image pager
 * when a cell is tapped. newInstance stores the URL list and title in the argument Bundle.
 * initView reads them back, switches the loading layout to its empty or content state, and builds
 * the adapter. It then sends clicks to ImagePagerActivity. The adapter and the click handler share
 * the same imageUrls list, so a tapped position indexes the same URL that the grid shows.
 */
package com.torvelio.goworld.main;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseFragment;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.goworld.R;
import com.torvelio.goworld.home.ImagePagerActivity;
import com.torvelio.goworld.statelayout.LoadingLayout;

import java.util.ArrayList;

public class ScenicPicturesFragment extends BaseFragment {
    private ArrayList<String> imageUrls;//图片集

    @Bind(R.id.fragment_scenic_pictures_gride)
    GridView fragment_scenic_pictures_gride;

    @Bind(R.id.fragment_scenic_pictures_loadinglayout)
    LoadingLayout fragment_scenic_pictures_loadinglayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scenic_pictures;
    }

    @Override
    public void initData() {

    }

    private BaseListAdapter<String> adapter = null;

    /**
     * The keys "imgs" and "title" must match the ones initView reads, or the fragment comes up
     * empty and untitled.
     */
    public static ScenicPicturesFragment newInstance(ArrayList<String> imgs, String title) {
        ScenicPicturesFragment fragment = new ScenicPicturesFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("imgs", imgs);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    private String title;

    @Override
    protected void initView() {
        // Starts from an empty list so that a fragment created without arguments takes the
        // empty-state branch below.
        imageUrls = new ArrayList<>();
        //获取数据
        Bundle bundle = getArguments();
        if (bundle != null) {
            imageUrls = bundle.getStringArrayList("imgs");
            title = bundle.getString("title");
        }
        // An empty list shows the empty state, yet the adapter and click listener are still set up
        // over it.
        if (imageUrls.size() == 0) {
            fragment_scenic_pictures_loadinglayout.showEmpty();
        } else {
            fragment_scenic_pictures_loadinglayout.showContent();
        }

        // Runs after imageUrls is settled, because the adapter is built over that exact list
        // instance.
        initAdapter();

        //设置Item监听
        fragment_scenic_pictures_gride.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // The tapped cell's measured pixel size goes to the pager together with its
                // position, for example position 2 with a 240 by 240 cell.
                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                ImagePagerActivity.startWithTitle(getContext(), imageUrls, position, imageSize, title);
            }
        });

    }

    private void initAdapter() {
        adapter = new BaseListAdapter<String>(getActivity(), imageUrls, R.layout.item_scenic_pictures_gride) {
            @Override
            public void convert(CommonViewHolder holder, String imgUrl) {
                ImageView iv = (ImageView) holder.getView(R.id.item_scenic_pictures_gride_img);
                // Puts ic_topimg in both drawable slots and null in the fourth argument while the
                // URL loads into the cell's ImageView.
                ImageLoader.load(getActivity(), imgUrl, iv, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
            }
        };
        fragment_scenic_pictures_gride.setAdapter(adapter);
    }

}
