/*
 * Shows a grid of four local room pictures and a button that opens hotel booking. When the base
 * fragment calls initData, the fragment fills imageUrls and builds VpGrBean items from the
 * parallel imageIds and titles arrays. It then binds those items to the grid through a
 * BaseListAdapter. Tapping a cell passes the URL list, the tapped position and the cell's measured
 * size to ImagePagerActivity, so grid positions line up with indexes in imageUrls. The grid and
 * button fields are set by the matching ViewBinder and nulled on unbind.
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

public class HotelRoomPicturesFragment extends BaseFragment {

    /**
     * Set by the ViewBinder from R.id.fragment_scenic_pictures_gride, and null again after unbind.
     */
    @Bind(R.id.fragment_scenic_pictures_gride)
    GridView fragment_scenic_pictures_gride;


    @Bind(R.id.fragment_scenic_pictures_ljyd)
    ColorFilterImageView fragment_scenic_pictures_ljyd;

    /**
     * Drawables shown in the grid cells. setupGridView reads titles with the same index, so titles
     * needs at least as many entries as this array.
     */
    private int[] imageIds = new int[]{R.mipmap.jdmp_img1, R.mipmap.jdmp_img2, R.mipmap.jdmp_img3, R.mipmap.jdmp_img4};
    private String[] titles = new String[]{"古嘐民俗博览区", "景德镇陶瓷馆", "得雨生态园", "三宝国际陶艺村"};

    private List<VpGrBean> beans;

    private BaseListAdapter<VpGrBean> adapter = null;

    /**
     * The pager opens at the tapped grid position within this list, so its order must follow the
     * grid's order.
     */
    private List<String> imageUrls = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scenic_pictures;
    }

    @Override
    public void initView() {

    }

    /**
     * Fills the URL list before setupGridView installs the click listener that reads it. The list
     * is never cleared, so each call appends four more entries.
     */
    @Override
    protected void initData() {
        imageUrls.add("http://images.example/data/attachment/article/1704//08//170408140818_59.png");
        imageUrls.add("http://images.example/data/attachment/article/1704//08//170408140818_59.png");
        imageUrls.add("http://images.example/data/attachment/article/1704//08//170408140818_59.png");
        imageUrls.add("http://images.example/data/attachment/article/1704//08//170408140818_59.png");

        setupGridView();
        // The button is made visible here. OnSingleClickListener routes the tap to onSingleClick,
        // which opens BookingHotelHomeActivity.
        fragment_scenic_pictures_ljyd.setVisibility(View.VISIBLE);
        fragment_scenic_pictures_ljyd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(getActivity(), BookingHotelHomeActivity.class);
            }
        });
    }

    /**
     * Rebuilds beans from scratch on each call, one bean per drawable, and attaches a fresh
     * adapter to the grid.
     */
    private void setupGridView() {
        beans = new ArrayList<>();
        for (int i = 0; i < imageIds.length; i++) {
            VpGrBean vpGrBean = new VpGrBean();
            vpGrBean.setImg(imageIds[i]);
            vpGrBean.setTitle(titles[i]);
            beans.add(vpGrBean);
        }

        // convert runs for each visible cell and sets only the image from the bean; the bean's
        // title is not shown in this grid.
        adapter = new BaseListAdapter<VpGrBean>(getActivity(), beans, R.layout.item_scenic_pictures_gride) {
            @Override
            public void convert(CommonViewHolder holder, VpGrBean o) {
                ((ImageView) holder.getView(R.id.item_scenic_pictures_gride_img)).setImageResource(o.getImg());
            }
        };

        fragment_scenic_pictures_gride.setAdapter(adapter);
        fragment_scenic_pictures_gride.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped cell's measured width and height are handed on as the image size. For
                // example, tapping the third cell opens the pager at index 2 of imageUrls.
                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                ImagePagerActivity.start(getContext(), imageUrls, position, imageSize);
            }
        });

    }


}
