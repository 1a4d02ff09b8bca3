/*
 * Screen for writing a community post: the user enters text, picks photos through a
 * permission-gated picker, may choose a type from a drop-down popup, and publishes. A new photo
 * selection arrives either as an EventBus list or as an activity result; both replace photoPaths
 * and discard earlier compressed files. Publishing checks the text, then that at least one photo
 * is chosen, then the login. It then compresses the photos on a worker thread and hands back to
 * the main thread through the handler, which builds signed parameters and calls presenter.publish
 * with the compressed files. On success the screen posts an EventMessage, shows a toast and
 * closes.
 */
package com.torvelio.goworld.community;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.ImageCompressor;
import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.ItemClickListener;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.fcpermission.PermissionCallbacks;
import com.torvelio.base.fcpermission.PermissionUtil;
import com.torvelio.base.photopick.PhotoPicker;
import com.torvelio.base.photopick.widget.MultiPickResultView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.community.bean.CommunityReleaseBean;
import com.torvelio.goworld.event.EventMessage;
import com.torvelio.goworld.home.MemberLoginActivity;
import com.torvelio.goworld.main.adapter.BottomDialogAdapter2;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.widgets.FixedPopupWindow;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityReleaseActivity extends BaseActivity<CommunityReleasePresenter, CommunityReleaseModel>
        implements PermissionCallbacks.PermissionCallback, CommunityReleaseView {

    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.my_want_punlish_multipick)
    MultiPickResultView my_want_punlish_multipick;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.my_want_publish_lr_type)
    LinearLayout my_want_publish_lr_type;
    @Bind(R.id.my_want_publish_tv_typename)
    TextView my_want_publish_tv_typename;
    @Bind(R.id.my_want_publish_img_downup)
    ImageView my_want_publish_img_downup;
    @Bind(R.id.my_want_punlish_ed)
    EditText my_want_punlish_ed;
    /*
     * 提交
     */
    @Bind(R.id.my_want_punlish_tv_fb)
    TextView my_want_punlish_tv_fb;

    /**
     * Source paths of the current photo selection, replaced as a whole on each new selection; an
     * empty list blocks publishing.
     */
    private ArrayList<String> photoPaths;
    /**
     * Compressed files built from photoPaths by the worker thread; cleared on every new selection
     * and before each compression run, so it holds only the output of the latest run.
     */
    private List<File> photoFiles;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_want_publish;
    }

    @Override
    public void initPresenter() {
        this.presenter = new CommunityReleasePresenter(this);
    }

    @Override
    public void initView() {
        photoPaths = new ArrayList<>();
        photoFiles = new ArrayList<>();
        my_want_publish_tv_typename.setVisibility(View.INVISIBLE);
        tv_title.setText(getString(R.string.community_release_wyfb));
        my_want_punlish_multipick.init(this, 1, null);
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        // Must run before the list listener below is attached, because typeListView and typePopup
        // are only assigned inside initTypePopup.
        initTypePopup();
        typeNames.add("达人玩法");
        typeNames.add("旅拍");
        this.typeListView.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                // Records the choice in the adapter and closes the popup; the dismiss listener
                // then restores the down arrow.
                groupAdapter.setSelectedPosition(position);
                typePopup.dismiss();
            }
        });
        my_want_publish_lr_type.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the popup below the tapped row and flips the arrow up; any dismissal flips
                // it back through the listener set in initTypePopup.
                typePopup.showAsDropDown(v);
                my_want_publish_img_downup.setImageResource(R.mipmap.jdmp_up_jt);
            }
        });
        my_want_punlish_tv_fb.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Checks run in order: empty text, then no photos, then login. A user who is not
                // logged in is only sent to the login screen and must tap again afterwards, since
                // compression starts only when all three checks pass.
                if (StringUtils.isEmpty(my_want_punlish_ed.getText().toString())) {
                    ToastUtils.show(CommunityReleaseActivity.this, "这一刻你想说什么...");
                } else if (photoPaths.size() == 0) {
                    ToastUtils.show(CommunityReleaseActivity.this, "至少选择一张照片");
                } else {
                    // The keyboard is hidden before either branch, so it is gone whether the login
                    // screen opens or the loading dialog appears.
                    ScreenUtils.hideSoftInput(CommunityReleaseActivity.this, v);
                    if (!UserLoginBiz.getInstance(CommunityReleaseActivity.this).detectUserLoginStatus()) {
                        CommunityReleaseActivity.this.openActivity(MemberLoginActivity.class);
                    } else {
                        compressPhotos();
                    }
                }
            }
        });
    }

    /**
     * The list that groupAdapter displays; initView adds its two entries.
     */
    private List<String> typeNames = new ArrayList<>();
    private BottomDialogAdapter2 groupAdapter;
    private ListView typeListView;
    private FixedPopupWindow typePopup = null;

    private void initTypePopup() {
        this.groupAdapter = new BottomDialogAdapter2(this, typeNames);
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_group_bottom_dialog, null);
        RelativeLayout shadowRl = (RelativeLayout) contentView.findViewById(R.id.group_pop_rl_shadow);
        this.typeListView = (ListView) contentView.findViewById(R.id.group_pop_list);
        this.typeListView.setAdapter(groupAdapter);
        // The focusable popup, a non-null background and outside touches together let a tap
        // outside the popup dismiss it.
        this.typePopup = new FixedPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.typePopup.setBackgroundDrawable(new BitmapDrawable());
        this.typePopup.setAnimationStyle(R.style.__picker_mystyle);
        //点击外部消失
        this.typePopup.setOutsideTouchable(true);
        this.typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                my_want_publish_img_downup.setImageResource(R.mipmap.jdmp_jt_down);
            }
        });
        // Taps on the shadow area inside the popup's own content also close it.
        shadowRl.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                typePopup.dismiss();
            }
        });
    }


    /**
     * EventBus string event; only "duophoto" acts, by asking for camera and storage access before
     * the picker opens.
     */
    public void onEventMainThread(String s) {
        if (s.equals("duophoto")) {
            requestPhotoPermissions();
        }
    }

    /**
     * EventBus list event: the widget shows the new photos, their paths replace photoPaths, and
     * files compressed from the old selection are dropped.
     */
    public void onEventMainThread(ArrayList<String> photos) {
        my_want_punlish_multipick.setPhotos(photos);
        photoPaths.clear();
        photoFiles.clear();
        photoPaths.addAll(photos);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves the current selection unchanged.
        if (resultCode == RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            // The widget handles the result first, so getPhotos already returns the new selection
            // when it is copied into photoPaths.
            my_want_punlish_multipick.onActivityResult(requestCode, resultCode, data);
            photoPaths.clear();
            photoFiles.clear();
            photoPaths.addAll(my_want_punlish_multipick.getPhotos());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the outcome to PermissionUtil, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, CommunityReleaseActivity.this);
    }

    private void requestPhotoPermissions() {
        String photoPermissionTitle = getString(R.string.receive_fc);
        // Asks for camera and external storage read access together under request code 1, with the
        // string resource as title.
        PermissionUtil.requestPermissions(this,
                photoPermissionTitle,
                1,
                new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE}
        );
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Once access is granted, opens the picker with the camera shown and preview off; its
        // result comes back through onActivityResult under PhotoPicker.REQUEST_CODE.
        PhotoPicker.builder()
                .setShowCamera(true)
                .setPreviewEnabled(false)
                .start(this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // If access is denied, shows a dialog with settings and cancel buttons for the denied
        // permissions.
        PermissionUtil.showSettingsDialog(this,
                getString(R.string.prompt_we_need_ps),
                R.string.setting,
                R.string.cancle, perms
        );
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showError(String msg) {

    }

    /*
     * 压缩图片
     */
    private void compressPhotos() {
        // The worker compresses each path in list order and appends the result, then posts message
        // 1; for example, three selected paths give three files before the publish step runs.
        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < photoPaths.size(); i++) {
                    photoFiles.add(ImageCompressor.getInstance(CommunityReleaseActivity.this).compress(new File(photoPaths.get(i))));
                }
                handler.sendEmptyMessage(1);
            }
        });
        // Clearing first keeps files from an earlier run out of this upload. Message 0 is queued
        // before the thread starts, so the main thread shows the dialog before message 1 can close
        // it.
        photoFiles.clear();
        handler.sendEmptyMessage(0);
        thread.start();
    }

    /**
     * Created during activity construction on the main thread, so handleMessage runs there and can
     * touch views and dialogs posted from the worker.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    showLoadingDialog("正在压缩图片");
                    break;
                case 1:
                    // Closes the compression dialog, then sends the typed text under "info", with
                    // the parameters signed by RequestSigner for "10060", together with the
                    // compressed files.
                    hideLoading();
                    //开始发布
                    Map<String, Object> map = new HashMap<>();
                    map.put("info", my_want_punlish_ed.getText().toString());
                    presenter.publish(RequestSigner.buildParams(CommunityReleaseActivity.this, "10060", map), photoFiles);
                    break;
            }
        }
    };

    @Override
    public void onReleaseSuccess(CommunityReleaseBean data) {
        // Notifies EventBus subscribers with code 10, then confirms with a toast and closes the
        // screen.
        EventBus.getDefault().post(new EventMessage((byte) 10));
        ToastUtils.show(this,"上传成功");
        finish();
    }

    @Override
    public void onReleaseError(String msg) {
        // On failure the message is shown and the screen stays open with its text and photos, so
        // the user can tap publish again.
        ToastUtils.show(this,msg);
    }
}
