/*
 * Exercises the attraction, global search and home page presenters against the test server, with
 * Recorder keeping each delivered bean or error. Each helper clears its Recorder field, sends the
 * signed request and waits for the field, so repeated calls in one test never read a stale result.
 * Some tests store a login id first, because the collect and search-history results are per user.
 */
package com.torvelio.goworld.main;

import static com.torvelio.goworld.TestServer.fields;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.View;

import com.torvelio.base.utils.PreferenceHelper;
import com.torvelio.goworld.QuietView;
import com.torvelio.goworld.TestServer;
import com.torvelio.goworld.main.bean.AttractionItemBean;
import com.torvelio.goworld.main.bean.AttractionsBean;
import com.torvelio.goworld.main.bean.AttractionsDetaileBean;
import com.torvelio.goworld.main.bean.HomePageSearchBean;
import com.torvelio.goworld.main.bean.HomePageSearchListBean;
import com.torvelio.goworld.main.bean.HomepageBean;
import com.torvelio.goworld.main.bean.HomepageItemBean;
import com.torvelio.goworld.main.bean.XxBean;
import com.torvelio.goworld.util.RequestSigner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The home page and attraction screens' requests, through their own presenters, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class MainServerTest {
    private Context context;
    private Recorder view;

    @Before
    public void setUp() {
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        view = new Recorder();
    }

    @Test
    public void attractionListFollowsPlaceStarAndTypeFilters() {
        AttractionsPresenter presenter = new AttractionsPresenter(view);
        // The arguments are place, star level and type; "0", "不限", "0" leaves the list unfiltered,
        // with six attractions.
        assertEquals(6, list(presenter, "0", "不限", "0").size());
        assertEquals(titles("瑶里古镇", "浮梁古县衙"), titlesOf(list(presenter, "3", "不限", "0")));
        // Adding the "5A" star level to place "3" narrows its two attractions to one, so the
        // filters combine.
        assertEquals(titles("瑶里古镇"), titlesOf(list(presenter, "3", "5A", "0")));
        // Type "1" with every other filter open gives these two attractions, compared in order.
        assertEquals(titles("古窑民俗博览区", "三宝国际陶艺村"), titlesOf(list(presenter, "1", "不限", "1")));
        // hotitem is read from the last list call, and it must hold one entry.
        assertEquals(1, view.attractions.getHotitem().size());
    }

    @Test
    public void attractionDetailCarriesTicketsCommentAndTheUsersCollect() {
        PreferenceHelper.getInstance(context).put("loginiid", "7001");
        AttractionsPresenter presenter = new AttractionsPresenter(view);
        // For user 7001, attraction 3001 starts out not collected ("0").
        assertEquals("0", detail(presenter, "3001").getItem().getCollect());
        AttractionsDetaileBean bean = view.detail;
        assertEquals(2, bean.getAttrs().size());
        assertEquals("古窑成人票", bean.getAttrs().get(0).getAttr().get(0).getTitle());
        assertEquals("4", bean.getComment().getDegrees());
        assertEquals(3, bean.getItem_img().size());

        // Interface 10028 with type "2" toggles the collect: the first call answers "1" and the
        // detail then reports collect "1".
        presenter.loadText(RequestSigner.buildParams(context, "10028", fields("id", "3001", "type", "2")));
        TestServer.await(() -> view.text != null);
        assertEquals("1", view.text);
        assertEquals("1", detail(presenter, "3001").getItem().getCollect());
        view.text = null;
        presenter.loadText(RequestSigner.buildParams(context, "10028", fields("id", "3001", "type", "2")));
        TestServer.await(() -> view.text != null);
        // The second call on the same attraction answers "2".
        assertEquals("2", view.text);

        // An unknown id must reach showDetailError with the not-found message, not the detail
        // callback.
        presenter.loadAttractionsDetail(RequestSigner.buildParams(context, "10040", fields("id", "9999")));
        TestServer.await(() -> view.error != null);
        assertEquals("景点不存在", view.error);
    }

    @Test
    public void globalSearchCountsPerAreaAndKeepsHistoryUntilDeleted() {
        PreferenceHelper.getInstance(context).put("loginiid", "7002");
        SearchPresenter presenter = new SearchPresenter(view);
        // With delete "1" and a keyword, the keyword heads the user's history, and per-area counts
        // come back.
        HomePageSearchBean bean = search(presenter, fields("delete", "1", "keyword", "古窑"));
        assertEquals("古窑", bean.getHistory().get(0));
        String attractions = null;
        for (HomePageSearchListBean row : bean.getCount()) {
            if (row.getType().equals("3")) {
                attractions = row.getCount();
            }
        }
        // Exactly one attraction matches, read from the count row whose type is "3".
        assertEquals("1", attractions);
        // delete "0" with no keyword must leave the history empty.
        assertEquals(0, search(presenter, fields("delete", "0")).getHistory().size());
    }

    @Test
    public void homePageShowsTheMallCeramicsAndTheToursByCategory() {
        // The home page request is signed with no extra fields.
        new HomepagePresenter(view).loadHomepage(RequestSigner.buildParams(context, "10009", null));
        // Waiting for either the page or an error keeps a failed request from hanging the wait;
        // the assert then rejects the error.
        TestServer.await(() -> view.home != null || view.error != null);
        assertNull(view.error);
        assertEquals(3, view.home.getHuodong().size());
        for (HomepageItemBean item : view.home.getItem()) {
            // Every listed item must have type_id "3".
            assertEquals("3", item.getType_id());
        }
        assertEquals("周边游", view.home.getYou().get(0).getName());
        assertEquals("古窑一日游", view.home.getYou().get(0).getXx().get(0).getTitle());
    }

    private List<AttractionItemBean> list(AttractionsPresenter presenter, String place, String star, String type) {
        view.attractions = null;
        // The star level is sent under the key "start".
        presenter.loadAttractions(RequestSigner.buildParams(context, "10013", fields("place_id", place, "start", star, "type", type)));
        TestServer.await(() -> view.attractions != null);
        return view.attractions.getItem();
    }

    private AttractionsDetaileBean detail(AttractionsPresenter presenter, String id) {
        view.detail = null;
        presenter.loadAttractionsDetail(RequestSigner.buildParams(context, "10040", fields("id", id)));
        TestServer.await(() -> view.detail != null);
        return view.detail;
    }

    private HomePageSearchBean search(SearchPresenter presenter, Map<String, String> data) {
        view.search = null;
        presenter.search(RequestSigner.buildParams(context, "10093", data));
        TestServer.await(() -> view.search != null);
        return view.search;
    }

    /**
     * The list is compared with List.equals, so both the titles and their order must match.
     */
    private static List<String> titles(String... titles) {
        List<String> list = new ArrayList<>();
        for (String t : titles) {
            list.add(t);
        }
        return list;
    }

    private static List<String> titlesOf(List<AttractionItemBean> items) {
        List<String> list = new ArrayList<>();
        for (AttractionItemBean i : items) {
            list.add(i.getTitle());
        }
        return list;
    }


    /** Stands in for the screens: keeps what each presenter call delivers. */
    static class Recorder extends QuietView implements AttractionsView, SearchView, HomepageView {
        AttractionsBean attractions;
        AttractionsDetaileBean detail;
        HomePageSearchBean search;
        HomepageBean home;
        String text;
        String error;

        @Override public void showAttractions(AttractionsBean bean) { attractions = bean; }
        @Override public void showAttractionsDetail(AttractionsDetaileBean bean) { detail = bean; }
        @Override public void showDetailError(String msg) { error = msg; }
        @Override public void showText(String t) { text = t; }
        @Override public void showTextError(String msg) { error = msg; }
        @Override public void showSearchResult(HomePageSearchBean bean) { search = bean; }
        @Override public void showHomepage(HomepageBean bean) { home = bean; }
        /**
         * Tab views are never drawn here, so null is returned.
         */
        @Override public View getTabView(int index) { return null; }
        @Override public void onTabSelected(int index, int size, List<XxBean> xx) { }
        @Override public View getSubTabView(int index) { return null; }
        @Override public void onSubTabSelected(int index, int size, List<XxBean> xx) { }
        @Override public void showError(String msg) { error = msg; }
    }
}
