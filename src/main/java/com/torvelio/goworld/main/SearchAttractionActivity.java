/*
 * Runs an attraction search screen: a grid of suggested keywords fetched for the typed text, and a
 * paged result list inside a pull-to-refresh layout. Requests go out through the presenter as
 * signed parameter maps; answers come back through showAttractionList for the grid and
 * showAttraction or showAttractionError for result pages. pageNum, lastKeyword and attractionItems
 * are shared by new searches, pull-up loading and those callbacks, so page 1 replaces the rows and
 * later pages append. Result callbacks set a pending flag and post to uiHandler, which closes the
 * pull gesture and clears the flags. A keyword from the launch extras is searched only after the
 * first grid response.
 */
package com.torvelio.goworld.main;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.ItemClickListener;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableListView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ScrollGridView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.home.MemberLoginActivity;
import com.torvelio.goworld.hotel.FootprintActivity;
import com.torvelio.goworld.hotel.HotelSearchModel;
import com.torvelio.goworld.hotel.HotelSearchPresenter;
import com.torvelio.goworld.hotel.HotelSearchView;
import com.torvelio.goworld.hotel.bean.HotelDetailImgBean;
import com.torvelio.goworld.hotel.bean.HotelVacationSearchBean;
import com.torvelio.goworld.main.bean.AttractionItemBean;
import com.torvelio.goworld.main.bean.AttractionSearchBean;
import com.torvelio.goworld.main.bean.AttractionSearchListBean;
import com.torvelio.goworld.statelayout.LoadingLayout;
import com.torvelio.goworld.tourism.bean.TourismSearchBean;
import com.torvelio.goworld.tourism.bean.TourismSearchListBean;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchAttractionActivity extends BaseActivity<HotelSearchPresenter,HotelSearchModel> implements PullToRefreshLayout.OnRefreshListener, HotelSearchView {
    @Bind(R.id.attractions_left)
    LinearLayout attractions_left;
    @Bind(R.id.search_attraction_fl_lz)
    FrameLayout search_attraction_fl_lz;
    @Bind(R.id.attraction_search_refresh)
    PullToRefreshLayout attraction_search_refresh;
    @Bind(R.id.vaction_hotel_lr_remen_sousuo)
    LinearLayout vaction_hotel_lr_remen_sousuo;
    @Bind(R.id.attraction_search_list)
    PullableListView attraction_search_list;
    @Bind(R.id.search_attraction_loading)
    LoadingLayout search_attraction_loading;
    @Bind(R.id.attraction_search_ed)
    EditText attraction_search_ed;
    @Bind(R.id.search_attraction_img_indexss)
    ImageView search_attraction_img_indexss;
    @Bind(R.id.attraction_lr_sousuo)
    LinearLayout attraction_lr_sousuo;
    @Bind(R.id.attraction_img_sousuo)
    ImageView attraction_img_sousuo;
    @Bind(R.id.attraction_search_gride)
    ScrollGridView attraction_search_gride;
    @Bind(R.id.search_attraction_view_line)
    View search_attraction_view_line;
    @Bind(R.id.search_attraction_lr_timer)
    LinearLayout search_attraction_lr_timer;
    @Bind(R.id.search_attraction_img_zj)
    ColorFilterImageView search_attraction_img_zj;
    @Bind(R.id.search_attraction_lr_address)
    LinearLayout search_attraction_lr_address;
    @Bind(R.id.search_attraction_img_top)
    ColorFilterImageView search_attraction_img_top;
    /**
     * Rows of the result list; this same list object is handed to attractionAdapter and read by
     * the row click handler, so it is cleared and refilled in place rather than replaced.
     */
    private List<AttractionItemBean> attractionItems;
    /**
     * True only while a finger drags the list; onScroll moves the back-to-top button only in that
     * state.
     */
    private boolean isScrolling=false;
    /**
     * Keywords shown in the grid, shared in place with hotKeywordAdapter and indexed by position
     * in the grid click handler.
     */
    private List<HotelDetailImgBean> hotKeywordItems;
    /**
     * First visible row recorded at the last direction change in onScroll, compared with the new
     * one to tell scrolling down from scrolling up.
     */
    private int lastFirstVisible=0;
    private BaseListAdapter<HotelDetailImgBean> hotKeywordAdapter=null;
    /**
     * 1-based page sent as "p". A new search starts it at 1; onLoadMore raises it before each request.
     */
    private int pageNum=1;
    /**
     * Rows asked for per page, sent as the "pagesize" parameter by both searchAttractions and
     * onLoadMore.
     */
    private int pageSize=10;
    private BaseListAdapter<AttractionItemBean> attractionAdapter=null;
    /**
     * Set by onRefresh; while it is true, uiHandler closes the pull-down header.
     */
    private boolean pullDownPending;
    /**
     * Set by both result callbacks; uiHandler closes the pull-up footer while it is true and
     * pullDownPending is not.
     */
    private boolean pullUpPending;
    /**
     * Keyword from the launch extras waiting for the first keyword-grid response, which searches
     * with it and empties it; a grid tap also empties it.
     */
    private String searchKeyword;
    /**
     * Cleaned keyword of the current search, reused by onLoadMore; it starts empty, so a pull-up
     * before any search sends an empty keyword.
     */
    private String lastKeyword="";

    /**
     * Message codes for uiHandler: done closes the pending gesture as succeeded, failed closes it
     * as failed.
     */
    private static final int MSG_LOAD_DONE=1;
    private static final int MSG_LOAD_FAILED=2;




    /**
     * Created with no Looper argument, so it handles messages on the thread that builds the
     * activity, the main thread, where the refresh layout may be touched.
     */
    private Handler uiHandler = new Handler() {


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_LOAD_DONE:
                    // The null checks skip the layout calls once the bound views are gone, such as
                    // after unbind has nulled them.
                    if(attraction_search_refresh != null){
                        // A pull-down takes precedence: when both flags are set only the header is
                        // closed, and the clearing below still drops the pull-up.
                        if(pullDownPending){
                            attraction_search_refresh.refreshFinish(PullToRefreshLayout.SUCCEED);
                        }else if(pullUpPending){
                            // After a result page, an empty row list switches the loading layout
                            // to its empty state; for example a first search that returns no rows
                            // ends here.
                            if(attractionItems.size()==0&&search_attraction_loading!=null){
                                search_attraction_loading.showEmpty();
                            }
                            attraction_search_refresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
                        }
                    }
                    break;

                case MSG_LOAD_FAILED:
                    // Unlike the done case, each pending gesture is checked on its own, so one
                    // failed message can close both as failed.
                    if(pullDownPending && attraction_search_refresh != null){
                        attraction_search_refresh.refreshFinish(PullToRefreshLayout.FAIL);
                    }
                    if(pullUpPending && attraction_search_refresh != null){
                        attraction_search_refresh.loadMoreFinish(PullToRefreshLayout.FAIL);
                    }
                    break;
            }

            // Both flags are cleared after every message, so each gesture is closed once and a
            // later message with no new flag leaves the layout alone.
            pullDownPending = false;
            pullUpPending = false;
        }

    };


    @Override
    public void initPresenter() {
        presenter=new HotelSearchPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_attraction;
    }

    @Override
    public void initView() {
        // The row lists must exist before initHotKeywordGrid and initAttractionList run, since
        // those hand the lists to their adapters.
        attractionItems=new ArrayList<AttractionItemBean>();
        hotKeywordItems=new ArrayList<HotelDetailImgBean>();
        search_attraction_lr_address.setVisibility(View.GONE);
        attraction_search_refresh.setOnRefreshListener(this);
        attraction_search_refresh.setCustomRefreshView(LayoutInflater.from(this).inflate(R.layout.view_load_empty,null,false));
        initHotKeywordGrid();
        initAttractionList();

        attraction_lr_sousuo.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // An empty box shows a prompt toast and sends nothing; otherwise the rows are
                // cleared at once so old results vanish before the new page arrives.
                if(StringUtils.isEmpty(attraction_search_ed.getText().toString())){
                    ToastUtils.show(SearchAttractionActivity.this,"请输入景点名称");
                    return;
                }
                attractionItems.clear();
                attractionAdapter.setData(attractionItems);
                ScreenUtils.hideSoftInput(SearchAttractionActivity.this,v);
                searchAttractions(attraction_search_ed.getText().toString());
            }
        });

        attractions_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ScreenUtils.hideSoftInput(SearchAttractionActivity.this,v);
                finish();
                finishAnimation();
            }
        });



        // Fixed visibility for this screen: the timer row and divider line stay hidden, and the
        // back-to-top button starts invisible until scrolling shows it.
        search_attraction_img_indexss.setVisibility(View.VISIBLE);
        search_attraction_lr_timer.setVisibility(View.GONE);
        search_attraction_view_line.setVisibility(View.GONE);
        attraction_img_sousuo.setImageResource(R.mipmap.white_big_search);
        attraction_search_list.setOnScrollListener(listScrollListener);
        search_attraction_img_top.setVisibility(View.INVISIBLE);
        search_attraction_img_top.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                scrollListTo(0);
            }
        });

        search_attraction_img_zj.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The footprint screen needs a signed-in user; without one the login screen opens
                // instead.
                if(!UserLoginBiz.getInstance(SearchAttractionActivity.this).detectUserLoginStatus()){
                    openActivity(MemberLoginActivity.class);
                }else{
                    openActivity(FootprintActivity.class);
                }
            }
        });

        Bundle b=getIntent().getExtras();

        // With extras, the passed keyword fills the box and is sent as a grid request, and
        // showAttractionList then runs the search for it. Without extras the grid is requested for
        // an empty keyword and no search starts.
        if(b!=null){
            searchKeyword=b.getString("home_serach_text");
            attraction_search_ed.setText(searchKeyword);
            searchHotKeywords(searchKeyword);
        }else{
            searchHotKeywords("");
        }

        // The watcher is attached after the setText above, so filling the box from the extras does
        // not send a second keyword request.
        attraction_search_ed.addTextChangedListener(searchTextWatcher);
    }



    /**
     * smoothScrollToPosition exists from API level 8 (FROYO); earlier devices jump straight to the
     * row with setSelection.
     */
    private void scrollListTo(int i) {
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.FROYO){
            attraction_search_list.smoothScrollToPosition(i);
        }else{
            attraction_search_list.setSelection(i);
        }
    }


    /**
     * Starts a new search: resets to page 1 and stores the keyword, minus line breaks, in
     * lastKeyword so pull-up loading continues the same search. For example "park\n" is sent as
     * "park" with p=1 and pagesize=10, and showAttraction then replaces the rows because pageNum
     * is 1.
     */
    private void searchAttractions(String key){
        pageNum=1;
        Map params=new HashMap();
        lastKeyword=key.replace("\n","");
        params.put("keyword",lastKeyword);
        params.put("p",pageNum+"");
        params.put("pagesize",pageSize+"");
        presenter.loadAttraction(RequestSigner.buildParams(this,"10045",params));
    }
    /**
     * Requests suggested keywords for the given text, which may be empty; the answer arrives in
     * showAttractionList or showAttractionListError.
     */
    private void searchHotKeywords(String key) {

                Map params=new HashMap();
                params.put("keyword",key);
        presenter.loadAttractionList(RequestSigner.buildParams(this,"10046",params));
    }

    /**
     * Every text change, typed or set in code after the watcher is attached, sends a keyword-grid
     * request for the whole current text; no attraction search runs from here.
     */
    private TextWatcher searchTextWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            searchHotKeywords(s.toString());

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    private void initHotKeywordGrid() {
        // Each grid cell shows only the keyword's title.
        hotKeywordAdapter=new BaseListAdapter<HotelDetailImgBean>(SearchAttractionActivity.this,hotKeywordItems,R.layout.item_search_attration) {
            @Override
            public void convert(CommonViewHolder holder, HotelDetailImgBean element) {
                ((TextView) holder.getView(R.id.item_sear_attraction_gride_tv)).setText(element.getTitle());
            }
        };
                attraction_search_gride.setAdapter(hotKeywordAdapter);
                // Clearing searchKeyword first stops a pending launch keyword from being searched
                // when the next grid response arrives. A cell with an empty title does nothing;
                // otherwise its title fills the box, which also fires the watcher's grid request,
                // and a new search starts.
                attraction_search_gride.setOnItemClickListener(new ItemClickListener() {
                    @Override
                    public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                       searchKeyword="";

                        if(!StringUtils.isEmpty(hotKeywordItems.get(position).getTitle())){
                            attraction_search_ed.setText(hotKeywordItems.get(position).getTitle());
                            searchAttractions(attraction_search_ed.getText().toString());
                        }
                    }
                });
    }

    private void initAttractionList() {
        // Binds one result row; price, title, distance and category are set only when present,
        // while a missing score is shown as 0分.
        attractionAdapter=new BaseListAdapter<AttractionItemBean>(this,attractionItems,R.layout.item_attraction_listview) {
            @Override
            public void convert(CommonViewHolder holder, AttractionItemBean element) {
                ImageView imageView=(ImageView) holder.getView(R.id.item_attarcetion_list_img);
                TextView titleView=(TextView) holder.getView(R.id.item_attarcetion_list_title);
                TextView scoreView=(TextView) holder.getView(R.id.item_attarcetion_list_jifen);
                TextView priceView=(TextView) holder.getView(R.id.item_attarcetion_list_maney);
                TextView distanceView=(TextView) holder.getView(R.id.item_attarcetion_list_juli);
                TextView cateView=(TextView) holder.getView(R.id.item_attarcetion_list_jddj);
                // The image path is appended to a fixed base address, with ic_topimg given for
                // both placeholder arguments.
                ImageLoader.load(SearchAttractionActivity.this,"http://cdn.example/data/attachment/item/"+element.getImg(),imageView,null,R.mipmap.ic_topimg,R.mipmap.ic_topimg);
                if(!StringUtils.isEmpty(element.getPrice())){
                    priceView.setText("¥"+element.getPrice());
                }
                if(!StringUtils.isEmpty(element.getTitle())){
                    titleView.setText(element.getTitle());
                }

                if(!StringUtils.isEmpty(element.getDegress())){
                    scoreView.setText(element.getDegress()+"分");

                }else{
                    scoreView.setText("0分");
                }
                if(!StringUtils.isEmpty(element.getDistance())){
                    distanceView.setText(element.getDistance());
                }
                if(!StringUtils.isEmpty(element.getCate())){
                    cateView.setText(element.getCate());
                }

            }
        };
        attraction_search_list.setAdapter(attractionAdapter);
        // The tapped row's id and title are passed to AttractionsDetailActivity under the
        // attractiondetail_ keys; position indexes attractionItems directly.
        attraction_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle b=new Bundle();
                b.putString("attractiondetail_catid",attractionItems.get(position).getId());
                b.putString("attractiondetail_title",attractionItems.get(position).getTitle());
                openActivity(AttractionsDetailActivity.class,b);
            }
        });
    }

    /**
     * Shows or hides the back-to-top button from the list's scroll state and scroll direction.
     */
    private AbsListView.OnScrollListener listScrollListener=new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Only a finger drag sets isScrolling; flings and the idle state clear it, so movement
            // after the finger lifts does not change the button.
            switch (scrollState){
                case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                    isScrolling=false;
                    break;
                case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                    isScrolling=true;
                    break;
                // When scrolling stops, reaching the last row shows the button and being at row 0
                // hides it; the hide check runs second, so a list short enough to show both ends
                // keeps it hidden. For example with 3 rows all visible, last index 2 equals
                // count-1 and shows it, then first 0 hides it.
                case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                    isScrolling=false;
                    int lastindex=attraction_search_list.getLastVisiblePosition();
                    if(lastindex==attraction_search_list.getCount()-1){
                        //回到列表最顶部的按钮出来
                        search_attraction_img_top.setVisibility(View.VISIBLE);
                    }
                    //滑动到顶部时隐藏回到顶部的按钮
                    int firstVisible=attraction_search_list.getFirstVisiblePosition();
                    if(firstVisible==0){
                        search_attraction_img_top.setVisibility(View.INVISIBLE);
                    }
                    break;

            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if(isScrolling){
                //列表高度不小于屏幕高度时才处理回到顶部的按钮
                if(ScreenUtils.getViewHeight(attraction_search_list)>=ScreenUtils.getScreenHeight(SearchAttractionActivity.this)){

                    // For example moving the first visible row from 2 to 4 shows the button and 4
                    // to 3 hides it; an unchanged row returns early.
                    if(firstVisibleItem>lastFirstVisible){//向下浏览时显示按钮
                        search_attraction_img_top.setVisibility(View.VISIBLE);

                    }else if(firstVisibleItem<lastFirstVisible){//向上浏览时隐藏按钮
                        search_attraction_img_top.setVisibility(View.INVISIBLE);
                    }else{ //位置未变
                        return;
                    }
                    lastFirstVisible=firstVisibleItem;
                }

            }
        }
    };

    /**
     * showSearchHint and the hotel and tourism callbacks below do nothing here; this screen only
     * issues loadAttraction and loadAttractionList requests.
     */
    public void showSearchHint(String data) {

    }

    @Override
    public void showHotelVacation(HotelVacationSearchBean data) {

    }

    @Override
    public void showHotelVacationError(String error) {

    }

    @Override
    public void showTourismList(TourismSearchListBean data) {

    }

    @Override
    public void showTourismListError(String error) {

    }

    @Override
    public void showTourism(TourismSearchBean data) {

    }

    @Override
    public void showTourismError(String error) {

    }

    /**
     * A pull-down sends no request. It only marks the gesture pending and posts MSG_LOAD_DONE so
     * the header closes right away.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        pullDownPending=true;
        // With pullDownPending set, uiHandler takes the refreshFinish branch, and the rows already
        // shown stay as they are.
        uiHandler.sendEmptyMessage(MSG_LOAD_DONE);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The page advances before the request. For example, after the first page (p=1), the next
        // pull-up asks for p=2 with pagesize 10, using the keyword of the current search.
        pageNum++;
        Map params=new HashMap();
        params.put("keyword",lastKeyword);
        params.put("p",pageNum+"");
        params.put("pagesize",pageSize+"");
        // showAttractionError undoes the increment on failure, so the next pull-up asks for this
        // page again.
        presenter.loadAttraction(RequestSigner.buildParams(this,"10045",params));
    }

    @Override
    public void showError(String error) {
        // showErrorTip comes from BaseActivity; the result list and the pending flags are left
        // untouched.
        showErrorTip(error);
    }

    public void onLoadComplete() {
        stopLoading();
    }

    @Override
    public void showAttraction(AttractionSearchBean data) {
        // The result container is made visible on any answer, including an empty one.
        search_attraction_fl_lz.setVisibility(View.VISIBLE);

        // A null or empty page shows the "没有更多啦" toast; it clears the rows only on page 1.
        if(data.getList()!=null&&data.getList().size()>0){
            if(search_attraction_loading!=null){
                search_attraction_loading.showContent();
            }
            // A new search (page 1) replaces the list; a later page is appended to it.
            if(pageNum==1) attractionItems.clear();
            attractionItems.addAll(data.getList());
            attractionAdapter.setData(attractionItems);
        }else{
            if(pageNum==1){
                attractionItems.clear();
                attractionAdapter.setData(attractionItems);
            }
            ToastUtils.show(SearchAttractionActivity.this,"没有更多啦");
        }
        // Set for every result, not only pull-ups, so uiHandler closes the footer and shows the
        // empty state when there are no rows; a pull-down pending at the same moment takes the
        // header branch instead.
        pullUpPending=true;
        uiHandler.sendEmptyMessage(MSG_LOAD_DONE);
    }

    @Override
    public void showAttractionError(String error) {
        ToastUtils.show(SearchAttractionActivity.this,error);
        // Rolls back the page onLoadMore advanced: a failed p=3 sets pageNum to 2, so the next
        // pull-up requests 3 again. A failed page 1 stays at 1.
        if(pageNum>1){
            pageNum--;
        }
        // With no rows at all the empty state shows here, since the failed branch of uiHandler
        // does not check for it.
        if(attractionItems.size()==0&&search_attraction_loading!=null){
            search_attraction_loading.showEmpty();
        }
        pullUpPending=true;
        uiHandler.sendEmptyMessage(MSG_LOAD_FAILED);
    }

    @Override
    public void showAttractionList(AttractionSearchListBean data) {
        // A non-empty answer replaces the grid contents and shows the section; an empty or missing
        // list hides the section but leaves the old keywords in hotKeywordItems.
        if(data.getList()!=null&&data.getList().size()>0){
            vaction_hotel_lr_remen_sousuo.setVisibility(View.VISIBLE);
            hotKeywordItems.clear();
            hotKeywordItems.addAll(data.getList());
            hotKeywordAdapter.setData(hotKeywordItems);
        }else{
            vaction_hotel_lr_remen_sousuo.setVisibility(View.GONE);
        }
        // The first hot-word response runs the attraction search with the passed-in keyword,
        // which is then cleared. A grid tap also clears it.
        if(!StringUtils.isEmpty(searchKeyword)){
            String key=searchKeyword;
            searchKeyword="";
            searchAttractions(key);
        }
    }

    @Override
    public void showAttractionListError(String error) {
        // Only a toast: the grid keeps its contents and a pending searchKeyword stays set, so the
        // launch keyword is searched only when a later grid response arrives.
        ToastUtils.show(SearchAttractionActivity.this,error);
    }
}
