/*
 * Shows a list of image URLs full screen in a swipeable pager, with a back button, a title and a
 * "current / total" counter. Callers launch it through start or startWithTitle, which put the
 * URLs, the starting position, an optional frame size and an optional title into the intent.
 * initView reads these extras back, fills the header and builds the pager. ImagePagerAdapter
 * inflates one page per URL and loads the image into a PhotoView; a tap closes the screen and a
 * long press offers to save the picture. ImageSize is the Serializable width/height pair carried
 * in the intent; when present, it sizes an extra view on each page.
 */
package com.torvelio.goworld.home;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.widgets.FixScaleBUGViewPager;
import com.torvelio.base.widgets.SaveImageTask;
import com.torvelio.goworld.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 全屏图片浏览
 */
public class ImagePagerActivity extends BaseActivity {
    /**
     * Intent extra keys shared by the start methods and readIntentExtras. A launch without
     * IMG_URLS_KEY leaves imageUrls null, and initView then fails when it reads the list size.
     */
    public static final String IMG_URLS_KEY = "imgurls";
    public static final String POSITION_KEY = "position";
    public static final String IMAGE_SIZE_KEY = "imagesize";
    public static final String TITLE_KEY = "title";

    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.pager)
    FixScaleBUGViewPager viewPager;
    @Bind(R.id.guideGroup)
    LinearLayout guideGroup;
    @Bind(R.id.tv_selectwhere)
    TextView tv_selectwhere;
    @Bind(R.id.tv_sum)
    TextView tv_sum;

    /**
     * Filled by readIntentExtras at the start of initView, before any view uses them.
     */
    private ArrayList<String> imageUrls;
    private int currentPosition;
    public ImageSize imageSize;
    /**
     * Dot views made by addGuideDots, one per image, kept in list order.
     */
    private List<View> guideViews = new ArrayList<>();
    private String title;

    /**
     * context must be an Activity, because it is cast to apply the slide-in transition. imgUrls
     * must be non-null, because it is copied into an ArrayList for the extra. No title extra is
     * added, so the screen shows its default title.
     */
    public static void start(Context context, List<String> imgUrls, int position, ImageSize imageSize) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putStringArrayListExtra(IMG_URLS_KEY, new ArrayList<>(imgUrls));
        intent.putExtra(POSITION_KEY, position);
        intent.putExtra(IMAGE_SIZE_KEY, imageSize);

        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.bga_sbl_activity_forward_enter,
                R.anim.bga_sbl_activity_forward_exit);
    }

    /**
     * Same launch as start, plus a title extra for the header; a null or empty title still falls
     * back to the default.
     */
    public static void startWithTitle(Context context, List<String> imgUrls, int position, ImageSize imageSize,
                                      String title) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putStringArrayListExtra(IMG_URLS_KEY, new ArrayList<>(imgUrls));
        intent.putExtra(POSITION_KEY, position);
        intent.putExtra(IMAGE_SIZE_KEY, imageSize);
        intent.putExtra(TITLE_KEY, title);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.bga_sbl_activity_forward_enter,
                R.anim.bga_sbl_activity_forward_exit);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_imagepager;
    }

    @Override
    public void initData(){

    }

    @Override
    public void initView() {
        // Must run first, since the title, the counter and the adapter below all use the extras.
        readIntentExtras();

        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        if (StringUtils.isEmpty(title)) {
            tv_title.setText("景区图片");
        } else {
            tv_title.setText(title);
        }
        // The counter is one-based: with five URLs and position 2, tv_selectwhere shows 3 and
        // tv_sum shows 5.
        tv_selectwhere.setText(currentPosition + 1 + "");
        tv_sum.setText(imageUrls.size() + "");
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(this);
        imagePagerAdapter.setImages(imageUrls);
        imagePagerAdapter.setImageSize(imageSize);
        viewPager.setAdapter(imagePagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the counter in step with swipes by adding one to the zero-based page
                // index.
                tv_selectwhere.setText(position + 1 + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after setAdapter, since the pager has no pages to move to before it has an
        // adapter.
        viewPager.setCurrentItem(currentPosition);
        // The listener consumes nothing, so the pager and the PhotoView still receive every touch
        // for swiping and zooming.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_POINTER_UP:
                        break;
                }
                return false;  //把事件传递下去
            }
        });
    }

    private void readIntentExtras() {
        // A missing position defaults to 0, and a missing size or title becomes null; with a null
        // imageSize, pages get no sized overlay view.
        currentPosition = getIntent().getIntExtra(POSITION_KEY, 0);
        imageUrls = getIntent().getStringArrayListExtra(IMG_URLS_KEY);
        imageSize = (ImageSize) getIntent().getSerializableExtra(IMAGE_SIZE_KEY);
        title = getIntent().getStringExtra(TITLE_KEY);
    }

    /**
     * 顶部小点点
     */
    private void addGuideDots(LinearLayout guideGroup, int currentPosition, ArrayList<String> guideImags) {
        // A null or empty list adds nothing. Otherwise one dot is added per entry, and only the
        // dot at currentPosition is marked selected so the selector drawable can draw it
        // differently. Each dot is sized from dimens and placed 10 px after the previous one.
        if (guideImags != null && guideImags.size() > 0) {
            guideViews.clear();
            for (int i = 0; i < guideImags.size(); i++) {
                View v = new View(this);
                v.setBackgroundResource(R.drawable.selector_guide_bg);
                v.setSelected(i == currentPosition);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().
                        getDimensionPixelSize(R.dimen.gudieview_width), getResources()
                        .getDimensionPixelSize(R.dimen.gudieview_heigh));
                params.setMargins(10, 0, 0, 0);
                guideGroup.addView(v, params);
                guideViews.add(v);
            }
        }
    }

    /**
     * Each page is keyed by its own root view: instantiateItem returns it, isViewFromObject
     * matches it with equals, and destroyItem removes it from the container.
     */
    public static class ImagePagerAdapter extends PagerAdapter {
        private List<String> images = new ArrayList<>();
        private LayoutInflater inflater;
        private Activity activity;
        private ImageSize imageSize;
        /**
         * Holds the overlay made by the most recent instantiateItem call, which is not necessarily
         * the page on screen.
         */
        private ImageView currentImageView = null;

        public ImagePagerAdapter(Activity activity) {
            this.activity = activity;
            inflater = LayoutInflater.from(activity);
        }

        public void setImages(List<String> images) {
            // A null list is ignored and the current one is kept (empty at first), so getCount
            // stays valid. The list is stored as given, not copied.
            if (images != null) {
                this.images = images;
            }
        }

        public void setImageSize(ImageSize imageSize) {
            this.imageSize = imageSize;
        }

        @Override
        public int getCount() {
            return images == null ? 0 : images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            // Inflated without attaching, so it can be added at index 0 further down.
            View mImageLayout = inflater.inflate(R.layout.item_pager_image, view, false);
            if (mImageLayout != null) {
                final PhotoView mImageView = (PhotoView) mImageLayout.findViewById(R.id.image);
                // When a size was passed, an extra ImageView of exactly that many pixels is
                // centred on the page. The cast below requires the item layout's root to be a
                // FrameLayout.
                if (imageSize != null) {
                    currentImageView = new ImageView(activity);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(imageSize.getWidth(), imageSize.getHeight());
                    params.gravity = Gravity.CENTER;
                    currentImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    currentImageView.setLayoutParams(params);
                    ((FrameLayout) mImageLayout).addView(currentImageView);
                }
                // Tapping anywhere on the photo closes the whole activity.
                mImageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(View arg0, float x, float y) {
                        activity.finish();

                    }
                });
                mImageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setItems(new String[]{
                                activity.getResources().getString(R.string.save_picture)
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The drawing cache is turned on so getDrawingCache can return the
                                // view's current rendering; if it still returns null, nothing is
                                // saved.
                                mImageView.setDrawingCacheEnabled(true);
                                Bitmap imgCache = mImageView.getDrawingCache();
                                if (imgCache != null) {
                                    new SaveImageTask(activity, mImageView).execute(imgCache);
                                }
                            }
                        });
                        AlertDialog dialog = builder.create();
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                        // Returning true consumes the long press, so it is not also handled as an
                        // ordinary click.
                        return true;
                    }
                });
                // position is used directly as a list index; the pager only asks for positions
                // from 0 up to getCount() minus one.
                String imgUrl = images.get(position);
                ImageLoader.load(activity, imgUrl, mImageView, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
                view.addView(mImageLayout, 0);
            }
            return mImageLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        /**
         * The adapter keeps no state of its own: restoreState ignores its input and saveState
         * returns null.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }
    }

    /**
     * Serializable so it can travel as an intent extra through putExtra and getSerializableExtra.
     * The adapter uses width and height as pixel sizes for the overlay view.
     */
    public static class ImageSize implements Serializable {
        private int width;
        private int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }


}
