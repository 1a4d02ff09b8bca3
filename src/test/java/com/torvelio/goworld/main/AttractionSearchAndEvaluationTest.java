/*
 * Checks the attraction search and the evaluation list through HotelSearchPresenter and
 * EvaluationPresenter, whose results Recorder keeps. The helpers search and evaluations clear the
 * matching Recorder field, send the signed request and wait for the field to be filled. The third
 * test uses the photo picker alone. It starts the picker from a plain activity and registers a
 * camera app with the package manager, then taps the grid's first cell. The picker is recreated
 * before the capture result arrives. The result is then delivered with a content cursor for the
 * output URI, and the test checks that the photo counts as selected.
 */
package com.torvelio.goworld.main;

import static com.torvelio.goworld.TestServer.fields;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import com.torvelio.base.photopick.PhotoPicker;
import com.torvelio.base.photopick.PhotoPickerActivity;

import com.torvelio.goworld.QuietView;
import com.torvelio.goworld.TestServer;
import com.torvelio.goworld.hotel.HotelSearchPresenter;
import com.torvelio.goworld.hotel.HotelSearchView;
import com.torvelio.goworld.hotel.bean.HotelVacationSearchBean;
import com.torvelio.goworld.main.bean.AttractionSearchBean;
import com.torvelio.goworld.main.bean.AttractionSearchListBean;
import com.torvelio.goworld.order.EvaluationPresenter;
import com.torvelio.goworld.order.EvaluationView;
import com.torvelio.goworld.order.bean.EvaluationAllBean;
import com.torvelio.goworld.tourism.bean.TourismSearchBean;
import com.torvelio.goworld.tourism.bean.TourismSearchListBean;
import com.torvelio.goworld.util.RequestSigner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;

import java.util.Map;

/** The attraction search and the visitor evaluations, through the presenters those screens borrow, and the photo picker the evaluation opens. */
@RunWith(RobolectricTestRunner.class)
public class AttractionSearchAndEvaluationTest {
    private Context context;
    private Recorder view;

    @Before
    public void setUp() {
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        view = new Recorder();
    }

    @Test
    public void attractionSearchPagesMatchesAndHotWordsFollowTheKeyword() {
        HotelSearchPresenter presenter = new HotelSearchPresenter(view);
        // With pagesize "2", page 1 holds two matches, page 3 holds one and page 4 none. The
        // matches therefore run out partway through page 3.
        assertEquals(2, search(presenter, "景德镇", 1).getList().size());
        assertEquals(1, search(presenter, "景德镇", 3).getList().size());
        assertEquals(0, search(presenter, "景德镇", 4).getList().size());

        // Interface 10046 returns the hot words for the keyword, and "古" must give three.
        presenter.loadAttractionList(RequestSigner.buildParams(context, "10046", fields("keyword", "古")));
        TestServer.await(() -> view.words != null);
        assertEquals(3, view.words.getList().size());
    }

    @Test
    public void evaluationTabsListNewestFirstAndPictureTabOnlyWithPictures() {
        EvaluationPresenter presenter = new EvaluationPresenter(view);
        // hasimg "0" lists all evaluations of item 3001; two are expected, with star "4" on the
        // first.
        EvaluationAllBean all = evaluations(presenter, "0");
        assertEquals(2, all.getMsg().size());
        assertEquals("4", all.getMsg().get(0).getStar());
        // hasimg "1" keeps only evaluations with pictures: one here, carrying two images.
        EvaluationAllBean withPictures = evaluations(presenter, "1");
        assertEquals(1, withPictures.getMsg().size());
        assertEquals(2, withPictures.getMsg().get(0).getImg().size());
    }

    @Test
    public void photoTakenWhileThePickerWasRecreatedIsSelected() {
        Activity evaluation = Robolectric.buildActivity(Activity.class).setup().get();
        // The camera cell is turned on, and preview is turned off so a selection is counted
        // directly.
        PhotoPicker.builder().setShowCamera(true).setPreviewEnabled(false).start(evaluation);
        // The picker is built from the intent the evaluation activity started, so it gets the
        // builder's options as extras.
        ActivityController<PhotoPickerActivity> picker = Robolectric.buildActivity(PhotoPickerActivity.class,
                shadowOf(evaluation).getNextStartedActivity()).setup();
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        // The package manager is given an app that resolves ACTION_IMAGE_CAPTURE, so the camera
        // tap can start a capture.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ViewGroup screen = (ViewGroup) ((ViewGroup) picker.get().findViewById(android.R.id.content)).getChildAt(0);
        ((GridView) screen.getChildAt(1)).performItemClick(null, 0, 0);
        // The capture intent is kept for its EXTRA_OUTPUT URI and for handing the result back.
        Intent capture = shadowOf(picker.get()).getNextStartedActivityForResult().intent;

        // Recreating the picker between the capture request and its result is the case under test;
        // the new instance must still know where the photo was written.
        picker.recreate();
        // Any query on the output URI returns a cursor that moves to its first row and gives the
        // same file path for every column.
        shadowOf(picker.get().getContentResolver()).setCursor((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT), new BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            @Override public String getString(int column) { return "/sdcard/DCIM/taken.jpg"; }
            @Override public void close() { }
        });
        // The result is delivered to the recreated instance, not the one that asked for the
        // capture.
        shadowOf(picker.get()).receiveResult(capture, Activity.RESULT_OK, null);
        // The view tree is looked up again because recreation replaced it.
        screen = (ViewGroup) ((ViewGroup) picker.get().findViewById(android.R.id.content)).getChildAt(0);
        // The done button of the top bar must show one of nine picked.
        assertEquals("完成(1/9)", ((Button) ((ViewGroup) screen.getChildAt(0)).getChildAt(1)).getText().toString());
    }

    private AttractionSearchBean search(HotelSearchPresenter presenter, String keyword, int page) {
        view.found = null;
        presenter.loadAttraction(RequestSigner.buildParams(context, "10045", fields("keyword", keyword, "p", String.valueOf(page), "pagesize", "2")));
        TestServer.await(() -> view.found != null);
        return view.found;
    }

    private EvaluationAllBean evaluations(EvaluationPresenter presenter, String hasImg) {
        view.evaluations = null;
        // Evaluations for item 3001 are requested through uploadImages with a null second
        // argument, and they come back through showEvaluationResult.
        presenter.uploadImages(RequestSigner.buildParams(context, "10113", fields("item_id", "3001", "type", "3",
                "hasimg", hasImg, "pagesize", "10", "p", "1")), null);
        TestServer.await(() -> view.evaluations != null);
        return view.evaluations;
    }


    /** Stands in for SearchAttractionActivity and AllEvaluationFragment. */
    static class Recorder extends QuietView implements HotelSearchView, EvaluationView {
        AttractionSearchBean found;
        AttractionSearchListBean words;
        EvaluationAllBean evaluations;

        @Override public void showAttraction(AttractionSearchBean bean) { found = bean; }
        @Override public void showAttractionList(AttractionSearchListBean bean) { words = bean; }
        @Override public void showEvaluationResult(EvaluationAllBean bean) { evaluations = bean; }
        /**
         * Callbacks no test here waits on are left empty.
         */
        @Override public void showAttractionError(String error) { }
        @Override public void showAttractionListError(String error) { }
        @Override public void showHotelVacation(HotelVacationSearchBean bean) { }
        @Override public void showHotelVacationError(String error) { }
        @Override public void showTourism(TourismSearchBean bean) { }
        @Override public void showTourismError(String error) { }
        @Override public void showTourismList(TourismSearchListBean bean) { }
        @Override public void showTourismListError(String error) { }
        @Override public void showError(String msg) { }
    }
}
