/*
 * Drives the community presenters against a fresh stub server, with one Recorder standing in for
 * both views. Each call sends params built by RequestSigner.buildParams from an interface code and
 * fields. TestServer.await then runs the main looper until the matching Recorder field is set.
 * Likes are checked for toggling and for showing in the list. Publishing is checked by reading the
 * post back from the photo feed.
 */
package com.torvelio.goworld.community;

import static com.torvelio.goworld.TestServer.fields;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.torvelio.base.utils.PreferenceHelper;
import com.torvelio.goworld.QuietView;
import com.torvelio.goworld.TestServer;
import com.torvelio.goworld.community.bean.CommunityBean;
import com.torvelio.goworld.community.bean.CommunityDianZanBean;
import com.torvelio.goworld.community.bean.CommunityReleaseBean;
import com.torvelio.goworld.util.RequestSigner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

/** The community lists, likes and publishing, through their presenters, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class CommunityServerTest {
    private Context context;
    private Recorder view;

    /**
     * This runs before each test, so every test gets a newly seeded server and a fresh Recorder.
     * loginiid 1001 is the signed-in id, stored under the same key UserLoginBizTest checks.
     */
    @Before
    public void setUp() {
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        PreferenceHelper.getInstance(context).put("loginiid", "1001");
        view = new Recorder();
    }

    @Test
    public void likeTogglesAndTheListShowsIt() {
        CommunityPresenter presenter = new CommunityPresenter(view);
        presenter.praise(RequestSigner.buildParams(context, "10017", fields("id", "6002")));
        TestServer.await(() -> view.like != null);
        assertEquals(1, view.like.getStatus());
        assertEquals("1", view.like.getCount());

        presenter.loadCommunity(RequestSigner.buildParams(context, "10016", fields("type", "1", "page", "1", "pagesize", "10")));
        TestServer.await(() -> view.list != null);
        assertEquals("6002", view.list.getComment().get(0).getId());
        assertEquals(1, view.list.getComment().get(0).getStatus());

        // Clearing the field is what makes the next await wait for the second response; left set,
        // the await would return at once with the first like.
        view.like = null;
        presenter.praise(RequestSigner.buildParams(context, "10017", fields("id", "6002")));
        TestServer.await(() -> view.like != null);
        assertEquals(0, view.like.getStatus());
        assertEquals("0", view.like.getCount());
    }

    @Test
    public void publishedPostLeadsThePhotoFeedWithItsPictures() throws Exception {
        // The same temp file is sent twice, so the post should carry two pictures. Each stored
        // copy's address is expected to end in an underscore and the file's name, which the last
        // assertion checks.
        File photo = File.createTempFile("yamen", ".png");
        new CommunityReleasePresenter(view).publish(RequestSigner.buildParams(context, "10060", fields("info", "浮梁古县衙")),
                Arrays.asList(photo, photo));
        TestServer.await(() -> view.released != null);
        CommunityPresenter presenter = new CommunityPresenter(view);
        presenter.loadCommunity(RequestSigner.buildParams(context, "10016", fields("type", "3", "page", "1", "pagesize", "10")));
        TestServer.await(() -> view.list != null);
        assertEquals("浮梁古县衙", view.list.getComment().get(0).getInfo());
        assertEquals("小游", view.list.getComment().get(0).getNickname());
        assertEquals(2, view.list.getComment().get(0).getUrl().size());
        assertTrue(view.list.getComment().get(0).getUrl().get(1).getUrl().endsWith("_" + photo.getName()));
    }


    static class Recorder extends QuietView implements CommunityView, CommunityReleaseView {
        CommunityBean list;
        CommunityDianZanBean like;
        CommunityReleaseBean released;
        String error;

        @Override public void showCommunity(CommunityBean bean) { list = bean; }
        @Override public void showDianZan(CommunityDianZanBean bean) { like = bean; }
        /**
         * A null model is still recorded, as an empty bean, so the await on released ends on any
         * success.
         */
        @Override public void onReleaseSuccess(CommunityReleaseBean model) { released = model == null ? new CommunityReleaseBean() : model; }
        @Override public void showLoadError(String message) { error = message; }
        @Override public void showPraiseError(String message) { error = message; }
        @Override public void onReleaseError(String message) { error = message; }
        @Override public void showError(String msg) { error = msg; }
    }
}
