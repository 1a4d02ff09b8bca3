/*
 * Renders a list of collection beans in one of five row layouts. A single adapter-wide mode
 * selects the layout, and that mode is set in the constructor or in updateItems. getItemViewType
 * turns the mode into a view-type constant, and getView switches on that constant to inflate or
 * reuse the matching holder and bind the bean's fields. Each price is shown with a "¥" prefix and
 * a "起" suffix, and an empty price is shown as 0.00.
 */
package com.torvelio.goworld.mine.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.widgets.RatingBar;
import com.torvelio.goworld.R;
import com.torvelio.goworld.mine.bean.MyCollectionBean;

import java.util.List;

public class MyCollectionAdapter extends BaseAdapter {

    /**
     * Each constant equals the mode value that selects it. VIEW_TYPE_COUNT is 6 so that types 0
     * through 5 are all valid: ListView requires every type returned by getItemViewType to be
     * below getViewTypeCount().
     */
    private final int VIEW_TYPE_COLLECTION_POINTS = 2;//收藏+积分
    private final int VIEW_TYPE_HOTEL = 4; //酒店
    private final int VIEW_TYPE_TOURISM = 3; //特色旅游
    private final int VIEW_TYPE_COLLECTION = 1;//收藏
    private final int VIEW_TYPE_LOCAL_FUN = 5;//当地乐子
    private final int VIEW_TYPE_COUNT = 6;

    private Context context;
    private List<MyCollectionBean> items;
    /**
     * The mode applies to every row, so all rows share one view type at any given time.
     */
    private int viewType;


    public MyCollectionAdapter(Context context, List<MyCollectionBean> items, int viewType) {
        this.context = context;
        // The list reference is kept as given, not copied. updateItems later clears and refills
        // this same list object, which changes the caller's list too.
        this.items = items;
        this.viewType = viewType;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, rather than the bean at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Modes 1–5 map to the constant with the same value; for example, mode 4 gives
        // VIEW_TYPE_HOTEL. Any other mode leaves the type at 0.
        int _Type = 0;
        switch (viewType) {
            case 1:
                _Type = VIEW_TYPE_COLLECTION;
                break;
            case 2:
                _Type = VIEW_TYPE_COLLECTION_POINTS;
                break;
            case 3:
                _Type = VIEW_TYPE_TOURISM;
                break;
            case 4:
                _Type = VIEW_TYPE_HOTEL;
                break;
            case 5:
                _Type = VIEW_TYPE_LOCAL_FUN;
                break;
        }
        return _Type;
    }

    /**
     * 刷新Listview
     */
    public void updateItems(List<MyCollectionBean> list, int viewType) {
        // A null list is ignored entirely: the mode is not changed and no refresh happens.
        if (list != null) {
            // When the caller passes back the list already held, it must not be cleared, because
            // clear() would empty the source before addAll copied from it. The identity check
            // skips the copy in that case.
            if (this.items != list) {
                this.items.clear();
                this.items.addAll(list);
            }
            // The mode is updated even when the list instance is unchanged, and
            // notifyDataSetChanged makes the visible rows rebind under the new type.
            this.viewType = viewType;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // ListView recycles views per view type, so a non-null view here was created by the same
        // case and carries the holder class this case casts to.
        switch (getItemViewType(i)) {

            case VIEW_TYPE_COLLECTION_POINTS://收藏+积分
                CollectionAttentionViewHolder viewHolder;
                if (view == null) {
                    viewHolder = new CollectionAttentionViewHolder();
                    // The points layout and the plain collection layout inflate the same resource
                    // but use different holder classes. They are distinct view types, so a view
                    // from one case is never handed to the other.
                    view = LayoutInflater.from(context).inflate(R.layout.item_mycollection_list, null, false);
                    viewHolder.image = (ImageView) view.findViewById(R.id.item_collection_img);
                    viewHolder.title = (TextView) view.findViewById(R.id.item_collection_title);
                    viewHolder.price = (TextView) view.findViewById(R.id.item_collection_maney);
                    viewHolder.deleteText = (TextView) view.findViewById(R.id.tv_to_delete);
                    viewHolder.pointsText = (TextView) view.findViewById(R.id.item_collection_attarcetion_jifen);
                    viewHolder.cateText = (TextView) view.findViewById(R.id.item_collection_attarcetion_jddj);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (CollectionAttentionViewHolder) view.getTag();
                }
                // The image URL is built by appending the bean's getImg() value to a fixed
                // attachment path.
                ImageLoader.load(context, "http://images.example/data/attachment/item/" + items.get(i).getImg(), viewHolder.image, null, R.mipmap.ic_bigimg, R.mipmap.ic_bigimg);
                viewHolder.title.setText(items.get(i).getTitle());
                // For example, a price of "128" shows "¥128起", while a price that
                // StringUtils.isEmpty reports as empty shows "¥0.00起".
                viewHolder.price.setText(StringUtils.isEmpty(items.get(i).getPrice()) ? "¥" + "0.00" + "起" : "¥" + items.get(i).getPrice() + "起");
                // For example, points of "30" show "30分", and empty points show "0分".
                viewHolder.pointsText.setText(StringUtils.isEmpty(items.get(i).getPoints()) ? "0" + "分" : items.get(i).getPoints() + "分");
                viewHolder.cateText.setText(items.get(i).getCate());
                break;
            case VIEW_TYPE_TOURISM://特色旅游
                TourismViewHolder tourismViewHolder;
                if (view == null) {
                    tourismViewHolder = new TourismViewHolder();
                    view = LayoutInflater.from(context).inflate(R.layout.item_tourism_list, null, false);
                    tourismViewHolder.image = (ImageView) view.findViewById(R.id.item_tourism_img);
                    tourismViewHolder.score = (TextView) view.findViewById(R.id.item_tourism_jifen);
                    tourismViewHolder.price = (TextView) view.findViewById(R.id.item_tourism_maney);
                    tourismViewHolder.title = (TextView) view.findViewById(R.id.item_tourism_title);
                    view.setTag(tourismViewHolder);
                } else {
                    tourismViewHolder = (TourismViewHolder) view.getTag();
                }
                tourismViewHolder.title.setText(items.get(i).getTitle());
                tourismViewHolder.price.setText(StringUtils.isEmpty(items.get(i).getPrice()) ? "¥" + "0.00" + "起" : "¥" + items.get(i).getPrice() + "起");
                ImageLoader.load(context, "http://images.example/data/attachment/item/" + items.get(i).getImg(), tourismViewHolder.image, null, R.mipmap.ic_bigimg, R.mipmap.ic_bigimg);
                // The score is set as stored, with no fallback for an empty value, unlike the
                // price.
                tourismViewHolder.score.setText(items.get(i).getScore());
                break;
            case VIEW_TYPE_HOTEL://酒店
                HotelViewHolder hotelViewHolder;
                if (view == null) {
                    hotelViewHolder = new HotelViewHolder();
                    view = LayoutInflater.from(context).inflate(R.layout.item_hotel_list, null, false);
                    hotelViewHolder.image = (ImageView) view.findViewById(R.id.item_hotel_img);
                    hotelViewHolder.star = (TextView) view.findViewById(R.id.item_hotel_jddj);
                    hotelViewHolder.points = (TextView) view.findViewById(R.id.item_hotel_jifen);
                    hotelViewHolder.price = (TextView) view.findViewById(R.id.item_hotel_maney);
                    hotelViewHolder.title = (TextView) view.findViewById(R.id.item_hotel_title);
                    view.setTag(hotelViewHolder);
                } else {
                    hotelViewHolder = (HotelViewHolder) view.getTag();
                }
                ImageLoader.load(context, "http://images.example/data/attachment/item/" + items.get(i).getImg(), hotelViewHolder.image, null, R.mipmap.ic_bigimg, R.mipmap.ic_bigimg);
                hotelViewHolder.title.setText(items.get(i).getTitle());
                hotelViewHolder.price.setText(StringUtils.isEmpty(items.get(i).getPrice()) ? "¥" + "0.00" + "起" : "¥" + items.get(i).getPrice() + "起");
                hotelViewHolder.points.setText(StringUtils.isEmpty(items.get(i).getPoints()) ? "0" + "分" : items.get(i).getPoints() + "分");
                hotelViewHolder.star.setText(items.get(i).getStar());
                break;
            case VIEW_TYPE_COLLECTION://普通收藏

                CollectionViewHolder collectionViewHolder;
                if (view == null) {
                    collectionViewHolder = new CollectionViewHolder();
                    view = LayoutInflater.from(context).inflate(R.layout.item_mycollection_list, null, false);
                    collectionViewHolder.image = (ImageView) view.findViewById(R.id.item_collection_img);
                    collectionViewHolder.title = (TextView) view.findViewById(R.id.item_collection_title);
                    collectionViewHolder.price = (TextView) view.findViewById(R.id.item_collection_maney);
                    collectionViewHolder.attentionLayout = (LinearLayout) view.findViewById(R.id.item_collection_attarcetion_lr_ff);
                    view.setTag(collectionViewHolder);
                } else {
                    collectionViewHolder = (CollectionViewHolder) view.getTag();
                }
                // This mode reuses the points layout and hides its attention block, which the
                // points case leaves visible.
                collectionViewHolder.attentionLayout.setVisibility(View.GONE);
                ImageLoader.load(context, "http://images.example/data/attachment/item/" + items.get(i).getImg(), collectionViewHolder.image, null, R.mipmap.ic_bigimg, R.mipmap.ic_bigimg);
                collectionViewHolder.title.setText(items.get(i).getTitle());
                collectionViewHolder.price.setText(StringUtils.isEmpty(items.get(i).getPrice()) ? "¥" + "0.00" + "起" : "¥" + items.get(i).getPrice() + "起");
                break;
            case VIEW_TYPE_LOCAL_FUN://当地乐子
                LocalFunViewHolder localFunViewHolder;
                if (view == null) {
                    localFunViewHolder = new LocalFunViewHolder();
                    view = LayoutInflater.from(context).inflate(R.layout.item_local_fun_list, null, false);
                    localFunViewHolder.ratingBar = (RatingBar) view.findViewById(R.id.view_ratingbars);
                    localFunViewHolder.scoreText = (TextView) view.findViewById(R.id.item_local_fun_tv_score);
                    localFunViewHolder.image = (ImageView) view.findViewById(R.id.item_local_fun_img);
                    localFunViewHolder.title = (TextView) view.findViewById(R.id.item_local_fun_title);
                    view.setTag(localFunViewHolder);
                } else {
                    localFunViewHolder = (LocalFunViewHolder) view.getTag();
                }
                ImageLoader.load(context, "http://images.example/data/attachment/item/" + items.get(i).getImg(), localFunViewHolder.image, null, R.mipmap.ic_bigimg, R.mipmap.ic_bigimg);
                localFunViewHolder.title.setText(items.get(i).getTitle());
                // The score is parsed as a float. The star bar keeps the fraction while the text
                // drops it, so "4.7" gives 4.7 stars and "4分". A score that is not a number makes
                // parseFloat throw NumberFormatException.
                if (!StringUtils.isEmpty(items.get(i).getScore())) {
                    float s = Float.parseFloat(items.get(i).getScore());
                    localFunViewHolder.scoreText.setText((int) s + "分");
                    localFunViewHolder.ratingBar.setStar(s);
                    localFunViewHolder.ratingBar.setStarCount(5);
                } else {
                    // An empty score still shows a five-star scale, with zero stars filled and the
                    // text "0分".
                    localFunViewHolder.ratingBar.setStar(0);
                    localFunViewHolder.ratingBar.setStarCount(5);
                    localFunViewHolder.scoreText.setText("0分");
                }
                break;
        }
        return view;
    }

    /**
     * Each holder caches the child views of one layout, so that findViewById runs only when a row
     * view is first inflated.
     */
    private class CollectionAttentionViewHolder {
        private ImageView image;
        private TextView title, price, deleteText, pointsText, cateText;
    }

    private class CollectionViewHolder {
        private ImageView image;
        private LinearLayout attentionLayout;
        private TextView title, price;
    }

    private class TourismViewHolder {
        private ImageView image;
        private TextView title, score, price;
    }

    private class HotelViewHolder {
        private ImageView image;
        private TextView title, points, price, star;
    }

    private class LocalFunViewHolder {
        private RatingBar ratingBar;
        private TextView title, scoreText;
        private ImageView image;
    }

}
