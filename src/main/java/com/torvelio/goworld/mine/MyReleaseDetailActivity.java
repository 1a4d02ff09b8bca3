/*
 * Shows one release in detail, with a toolbar, a swipeable row of full-size images, a row of guide
 * dots and text. initView wires the back and right toolbar buttons and fills imageUrls with four
 * fixed entries. It hands that list to a PhotoPagerAdapter and builds one dot per entry. dotViews
 * is shared between addGuideDots, which creates the dots, and the page listener, which reselects
 * them. Each pager page loads its image by position. Tapping the image closes the screen, and a
 * long press offers to save it.
 */
package com.torvelio.goworld.mine;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.glide.CircleImageView;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.widgets.FixScaleBUGViewPager;
import com.torvelio.base.widgets.SaveImageTask;
import com.torvelio.goworld.R;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 描述：我发布的详情
 */

public class MyReleaseDetailActivity extends BaseActivity {

    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_right)
    TextView tv_right;


    @Bind(R.id.my_release_detail_fr)
    FrameLayout my_release_detail_fr;
    @Bind(R.id.my_release_pager)
    FixScaleBUGViewPager my_release_pager;
    @Bind(R.id.my_release_guideGroup)
    LinearLayout my_release_guideGroup;
    @Bind(R.id.my_release_tv_content)
    TextView my_release_tv_content;
    @Bind(R.id.my_release_detail_scroll)
    ScrollView my_release_detail_scroll;

    @Bind(R.id.my_release_detail_img)
    CircleImageView my_release_detail_img;
    @Bind(R.id.my_release_detail_tv_name)
    TextView my_release_detail_tv_name;
    @Bind(R.id.my_release_detail_tv_timer)
    TextView my_release_detail_tv_timer;
    @Bind(R.id.my_release_detail_tv_content)
    TextView my_release_detail_tv_content;

    /**
     * Holds one dot per image. A dot's index equals the pager position it stands for, and
     * onPageSelected relies on this.
     */
    private List<View> dotViews = new ArrayList<>();
    /**
     * The adapter stores this same list object through setUrls, so the pager and the dots both
     * count pages from it.
     */
    private List<String> imageUrls = new ArrayList<String>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_release_detail;
    }

    /**
     * This screen creates no presenter.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The back button closes the screen; finishAnimation from BaseActivity runs after finish.
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        tv_title.setText(getString(R.string.my_release_detail_title));
        tv_right.setText(getString(R.string.my_collection_delete));
        // The right toolbar button only shows a toast with fixed text.
        tv_right.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ToastUtils.show(MyReleaseDetailActivity.this, "删除");
            }
        });
        // Lets this TextView scroll its own text without a surrounding ScrollView.
        my_release_tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Four identical entries, so the pager shows four pages and addGuideDots draws four dots.
        imageUrls.add("http://images.example/data/attachment/article/1704//08//170408140818_59.png");
        imageUrls.add("http://images.example/data/attachment/article/1704//08//170408140818_59.png");
        imageUrls.add("http://images.example/data/attachment/article/1704//08//170408140818_59.png");
        imageUrls.add("http://images.example/data/attachment/article/1704//08//170408140818_59.png");
        // The adapter needs the Activity both to inflate pages and to close the screen when an
        // image is tapped.
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(MyReleaseDetailActivity.this);
        adapter.setUrls(imageUrls);
        my_release_pager.setAdapter(adapter);
        my_release_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the dot whose index equals the new position stays selected. For position 2
                // with four dots, dots 0, 1 and 3 are deselected and dot 2 is selected.
                for (int i = 0; i < dotViews.size(); i++) {
                    dotViews.get(i).setSelected(i == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Index 0 is selected first because a ViewPager starts on page 0.
        addGuideDots(my_release_guideGroup, 0, imageUrls);
        // The listener returns false, so every touch still reaches the pager for swiping and
        // zooming.
        my_release_pager.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_POINTER_UP:
                        break;
                }

                return false;
            }
        });
    }

    /**
     * Adds one dot to guideGroup for each entry of imageUrls and selects the dot at selectedIndex.
     * On null or empty input it returns before touching dotViews.
     */
    private void addGuideDots(LinearLayout guideGroup, int selectedIndex, List<String> imageUrls) {
        // Only dotViews is cleared. Views already in guideGroup stay, so a second call adds its
        // dots beside the old ones.
        if (imageUrls != null && imageUrls.size() > 0) {
            dotViews.clear();
        } else {
            return;
        }
        for (int i = 0; i < imageUrls.size(); i++) {
            View dotView = new View(MyReleaseDetailActivity.this);
            dotView.setBackgroundResource(R.drawable.selector_guide_bg);
            // Exactly one dot starts selected, the one whose index equals selectedIndex. If
            // selectedIndex is outside the list, none is.
            dotView.setSelected(i == selectedIndex);
            // Dot size comes from dimension resources; the 10 passed to setMargins is a left
            // margin in raw pixels that spaces the dots apart.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    getResources().getDimensionPixelSize(R.dimen.gudieview_width),
                    getResources().getDimensionPixelSize(R.dimen.gudieview_heigh));
            lp.setMargins(10, 0, 0, 0);
            guideGroup.addView(dotView, lp);
            // Dots are added in list order, which keeps dot index i matched to page i.
            dotViews.add(dotView);
        }
    }

    /**
     * A static nested class holds no hidden reference to the outer activity; it is given the
     * Activity explicitly.
     */
    public static class PhotoPagerAdapter extends PagerAdapter {

        private List<String> urls = new ArrayList<>();
        private Activity activity;
        private LayoutInflater inflater;
        /**
         * Each instantiateItem call replaces this with a new ImageView, so it only refers to the
         * one made for the most recently created page.
         */
        private ImageView im = null;

        public PhotoPagerAdapter(Activity context) {
            super();
            activity = context;
            inflater = LayoutInflater.from(context);
        }

        /**
         * A null list is ignored and the previous list is kept. A non-null list is stored as is,
         * not copied.
         */
        public void setUrls(List<String> urls) {
            if (null != urls) {
                this.urls = urls;
            }
        }

        @Override
        public int getCount() {
            return urls == null ? 0 : urls.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself as its key, so a page matches its key
            // only when they are the same object.
            return arg0.equals(arg1);
        }

        @Override
        public Object instantiateItem(ViewGroup pager, int position) {
            // The page is inflated without attaching it to pager; it is added explicitly further
            // down.
            View photoView = inflater.inflate(R.layout.item_pager_image, pager, false);
            if (null != photoView) {
                // The item layout must contain a PhotoView with id image, and its root must be a
                // FrameLayout for the cast below.
                final PhotoView photo = (PhotoView) photoView.findViewById(R.id.image);
                // A CENTER_CROP ImageView that fills the page is added as the last child of the
                // page's root FrameLayout.
                im = new ImageView(activity);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                im.setScaleType(ImageView.ScaleType.CENTER_CROP);
                im.setLayoutParams(lp);

                ((FrameLayout) photoView).addView(im);

                // Tapping the photo closes the whole activity, not just the page.
                photo.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(View view, float x, float y) {
                        activity.finish();
                    }
                });
                // A long press opens a one-item dialog. Returning true consumes the press, so no
                // click follows it.
                photo.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        String[] str = {activity.getResources().getString(R.string.save_picture)};
                        builder.setItems(str, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The drawing cache captures what the PhotoView currently shows.
                                // If it yields null, for example before the view is drawn, nothing
                                // is saved.
                                photo.setDrawingCacheEnabled(true);
                                Bitmap bmp = photo.getDrawingCache();
                                if (bmp != null) {
                                    SaveImageTask saveImage = new SaveImageTask(activity, photo);
                                    saveImage.execute(bmp);
                                }
                            }
                        });
                        AlertDialog dialog = builder.create();
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                        return true;
                    }
                });
                // The page's URL is picked by position, so position must be below getCount.
                String url = urls.get(position);
                ImageLoader.load(activity, url, photo, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
                // The page goes into the container here because it was not attached when inflated.
                pager.addView(photoView, 0);
            }
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added and returned as the page key.
            container.removeView((View) object);
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }
    }
}
