/*
 * Shows a fixed grid of four drawable images and a button that opens BookingHotelHomeActivity.
 * initView fills imageUrls, builds the grid through setupGrid and wires the button. Tapping a grid
 * cell opens ImagePagerActivity on the URL list at the tapped position, so grid cells and
 * imageUrls entries are matched by index. initData is empty, so the fragment loads no data of its
 * own.
 */
package com.torvelio.goworld.main;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseFragment;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.goworld.R;
import com.torvelio.goworld.home.ImagePagerActivity;
import com.torvelio.goworld.hotel.BookingHotelHomeActivity;
import com.torvelio.goworld.main.bean.VpGrBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 景区图片Interior
 */

public class HotelInteriorPicturesFragment extends BaseFragment {

    @Bind(R.id.fragment_scenic_pictures_gride)
    GridView fragment_scenic_pictures_gride;
    @Bind(R.id.fragment_scenic_pictures_ljyd)
    ColorFilterImageView fragment_scenic_pictures_ljyd;

    /**
     * setupGrid reads imageResIds and titles by the same index and loops over imageResIds.length,
     * so titles needs at least as many entries as imageResIds.
     */
    private int[] imageResIds = {R.mipmap.jdmp_img1,R.mipmap.jdmp_img2,R.mipmap.jdmp_img3,R.mipmap.jdmp_img4};
    private String[] titles = {
            "古嘐民俗博览区",
            "景德镇陶瓷馆",
            "得雨生态园",
            "三宝国际陶艺村",
    };

    private List<VpGrBean> beans;
    private BaseListAdapter<VpGrBean> adapter = null;
    /**
     * Holds one URL per grid cell. The pager opens at the tapped grid position inside this list,
     * so the list needs at least as many entries as the grid has cells.
     */
    private List<String> imageUrls = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scenic_pictures;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initView() {
        imageUrls.add("http://images.example/data/attachment/article/1704//08//170408140818_59.png");
        imageUrls.add("http://images.example/data/attachment/article/1704//08//170408140818_59.png");
        imageUrls.add("http://images.example/data/attachment/article/1704//08//170408140818_59.png");
        imageUrls.add("http://images.example/data/attachment/article/1704//08//170408140818_59.png");
        setupGrid();
        fragment_scenic_pictures_ljyd.setVisibility(View.VISIBLE);
        // Tapping the button opens BookingHotelHomeActivity through BaseFragment.openActivity,
        // with the host activity as the context.
        fragment_scenic_pictures_ljyd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(getActivity(), BookingHotelHomeActivity.class);
            }
        });
    }

    private void setupGrid() {
        beans = new ArrayList<>();
        for (int i = 0; i < imageResIds.length; i++) {
            VpGrBean bean = new VpGrBean();
            bean.setImg(imageResIds[i]);
            bean.setTitle(titles[i]);
            beans.add(bean);
        }

        // The adapter gets the bean list and the cell layout item_scenic_pictures_gride. convert
        // receives a CommonViewHolder and a bean and sets only the cell's image, from the bean's
        // resource id.
        adapter = new BaseListAdapter<VpGrBean>(getActivity(), beans, R.layout.item_scenic_pictures_gride){

            @Override
            public void convert(CommonViewHolder holder, VpGrBean item) {
                ImageView item_scenic_pictures_gride_img = (ImageView) holder.getView(R.id.item_scenic_pictures_gride_img);

                //进行绑定
                item_scenic_pictures_gride_img.setImageResource(item.getImg());
            }
        };
        fragment_scenic_pictures_gride.setAdapter(adapter);
        fragment_scenic_pictures_gride.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped cell's measured width and height go to the pager as an ImageSize.
                // Tapping the third cell (position 2) opens the pager on the third URL.
                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                ImagePagerActivity.start(getContext(), imageUrls, position,
                        imageSize);

            }
        });
    }
}
