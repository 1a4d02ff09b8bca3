/*
 * Sets up the evaluation screen: a header with a right-hand action, a back control and a list of
 * evaluation entries. The list entries come from two parallel arrays built into the class. A
 * "duophoto" event starts the photo flow: request camera and storage permissions, open PhotoPicker
 * once they are granted, and receive the picker's result in onActivityResult. A denial leads to a
 * dialog pointing the user to the app settings instead.
 */
package com.torvelio.goworld.greenmall;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.fcpermission.PermissionUtil;
import com.torvelio.base.fcpermission.PermissionCallbacks;
import com.torvelio.base.photopick.PhotoPicker;
import com.torvelio.base.status.StatusBarHelper;
import com.torvelio.goworld.R;
import com.torvelio.goworld.greenmall.adapter.EvaluationAdapter;
import com.torvelio.goworld.greenmall.adapter.PhotoPickerAdapter;
import com.torvelio.goworld.greenmall.bean.GridMallBean;

import java.util.ArrayList;
import java.util.List;

public class GreenMallEvaluationActivity extends BaseActivity implements PermissionCallbacks.PermissionCallback {

    @Bind(R.id.green_evaluation_lr)
    LinearLayout green_evaluation_lr;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_right)
    TextView tv_right;

    @Bind(R.id.green_evaluation_listview)
    ListView green_evaluation_listview;

    /**
     * Each image is paired with the entry at the same index in evaluationTexts. initListView
     * indexes the texts by this array's length, so evaluationTexts must be at least as long.
     */
    private int[] evaluationImages = {R.mipmap.dzfdd_jdmp_logo, R.mipmap.dzfdd_jdmp_logo,
            R.mipmap.dzfdd_jdmp_logo,};
    private String[] evaluationTexts = {"", "",
            "",};

    /**
     * initListView appends to this list without clearing it, so a second call would duplicate all
     * three entries.
     */
    private List<GridMallBean> evaluationItems = new ArrayList<>();
    private EvaluationAdapter evaluationAdapter = null;
    private PhotoPickerAdapter imageAdapter;
    private ArrayList<String> selectedPhotos = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_green_evaluation;
    }


    @Override
    public void initPresenter() {

    }


    @Override
    public void initView() {
        StatusBarHelper.with(this, green_evaluation_lr).init();

        // The layout's right-hand header text is made visible here and used as the publish label.
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(getString(R.string.green_evaluation_fb));
        tv_title.setText(getString(R.string.main_attractiondetail_pj));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });

        initListView();
    }



    /**
     * Builds one GridMallBean per image/text pair. Three pairs give three rows in the list.
     */
    private void initListView() {
        for (int i = 0; i < evaluationImages.length; i++) {
            GridMallBean bean = new GridMallBean();
            bean.setPjimg(evaluationImages[i]);
            bean.setPjtext(evaluationTexts[i]);

            evaluationItems.add(bean);
        }
        evaluationAdapter = new EvaluationAdapter(this, evaluationItems);
        green_evaluation_listview.setAdapter(evaluationAdapter);
    }

    /**
     * Only the exact message "duophoto" triggers the permission request; other messages are
     * ignored. A null msg would throw here.
     */
    public void onEventMainThread(String msg) {
        if (msg.equals("duophoto"))
            requestPhotoPermission();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The photo picker's selection is read but not used here
        if (resultCode == Activity.RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            data.getStringArrayListExtra("SELECTED_PHOTOS");
        }
    }

    /**
     * Passes this activity to PermissionUtil as the callback, so it can report back through
     * onPermissionsGranted or onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Asks for the camera and external-storage read permissions together, using request code 1 and
     * the receive_fc rationale text.
     */
    private void requestPhotoPermission() {
        PermissionUtil.requestPermissions(this, getString(R.string.receive_fc), 1,
                new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"});
    }

    /**
     * Opens the picker with a camera entry and no preview. Its result comes back to
     * onActivityResult under PhotoPicker.REQUEST_CODE.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        PhotoPicker.builder().setShowCamera(true).setPreviewEnabled(false).start(GreenMallEvaluationActivity.this);
    }

    /**
     * Shows a dialog, with setting and cancel buttons, that lists the denied permissions.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        PermissionUtil.showSettingsDialog(this, getString(R.string.prompt_we_need_ps),
                R.string.setting, R.string.cancle, perms);
    }

}
