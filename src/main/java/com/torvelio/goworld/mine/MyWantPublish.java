/*
 * Runs a screen where the user picks a category from a drop-down list, types text and attaches
 * photos. initView wires the back button, sets up the photo picker widget and builds the category
 * popup, which a shared Handler opens 100 ms after a tap on the type row. Photo selection starts
 * when the EventBus message "duophoto" arrives. Camera and storage permissions are then requested,
 * and PermissionUtil routes the answer to onPermissionsGranted or onPermissionsDenied. A granted
 * request opens PhotoPicker, whose result comes back through onActivityResult into the picker
 * widget.
 */
package com.torvelio.goworld.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.ListPopupWindow;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.fcpermission.PermissionCallbacks;
import com.torvelio.base.fcpermission.PermissionUtil;
import com.torvelio.base.photopick.PhotoPicker;
import com.torvelio.base.photopick.widget.MultiPickResultView;
import com.torvelio.goworld.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我想发布界面
 */
public class MyWantPublish extends BaseActivity implements PermissionCallbacks.PermissionCallback {
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView      tv_title;
    @Bind(R.id.my_want_publish_lr_type)
    LinearLayout     my_want_publish_lr_type;
    @Bind(R.id.my_want_publish_tv_typename)
    TextView         my_want_publish_tv_typename;
    @Bind(R.id.my_want_punlish_ed)
    EditText         my_want_punlish_ed;
    @Bind(R.id.my_want_punlish_multipick)
    MultiPickResultView my_want_punlish_multipick;
    @Bind(R.id.my_want_punlish_tv_fb)
    TextView         my_want_punlish_tv_fb;
    @Bind(R.id.my_want_publish_img_downup)
    ImageView        my_want_publish_img_downup;
    private ListPopupWindow typePopup;
    /**
     * Runs the delayed popup task on the main thread; onDestroy empties its queue so a pending
     * task cannot run after the activity is gone.
     */
    private Handler         handler=new Handler();


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_want_publish;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tv_title.setText(getString(R.string.my_want_publish_title));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
                finishAnimation();
            }
        });
        //选择图片控件
        my_want_punlish_multipick.init(this, 1, null);
        // Must run before the click listener below can fire, because the delayed task dereferences
        // typePopup.
        initTypePopup();
        my_want_publish_lr_type.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(final View view) {
                // The popup appears 100 ms after the tap. The task hides the soft keyboard for the
                // tapped view, anchors the list under the type name, flips the arrow to point up
                // and then shows the list.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ScreenUtils.hideSoftInput(MyWantPublish.this, view);
                        typePopup.setAnchorView(my_want_publish_tv_typename);
                        my_want_publish_img_downup.setImageResource(R.mipmap.jdmp_up_jt);
                        typePopup.show();
                        // Drops this task from the handler's queue once it has run. Each tap posts
                        // a new instance, so this only affects the one that just ran.
                        handler.removeCallbacks(this);
                    }
                }, 100);

            }
        });

    }

    /**
     * 打开相册
     */
    public void onEventMainThread(String event) {
        // Only the literal event "duophoto" starts the permission request; any other String posted
        // on the bus is ignored here.
        if (event.equals("duophoto")) {
            requestCameraPermissions();
        }

    }

    /**
     * 已选择图片
     * @param selectphotoList
     */
    public void onEventMainThread(ArrayList<String> selectphotoList) {
        my_want_punlish_multipick.setPhotos(selectphotoList);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results carrying the picker's request code reach the widget; cancelled
        // picks and other request codes stop at the base class.
        if (resultCode == RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            my_want_punlish_multipick.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    /**
     * 请求相机权限
     */
    private void requestCameraPermissions() {
        PermissionUtil.requestPermissions(this, getString(R.string.receive_fc), 1,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    /*************************** Runtime permission  **********************/
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The picker offers a camera entry and skips the preview step. Its result is delivered to
        // onActivityResult under PhotoPicker.REQUEST_CODE.
        PhotoPicker.builder()
                .setShowCamera(true)
                .setPreviewEnabled(false)
                .start(this);//启动图像选择器
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        PermissionUtil.showSettingsDialog(this, getString(R.string.prompt_we_need_ps), R.string.setting, R.string.cancle, perms);
    }
    private void initTypePopup() {
        final List<String> items = new ArrayList<>();
        items.add("景点门票");
        items.add("酒店");
        items.add("度假屋");
        items.add("旅游");
        items.add("商城");
        items.add("当地玩乐");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, items);
        typePopup = new ListPopupWindow(this);
        typePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        typePopup.setPromptPosition(ListPopupWindow.POSITION_PROMPT_BELOW);
        typePopup.setAdapter(adapter);
        // Restores the downward arrow on every dismissal, whether it comes from choosing an item
        // or tapping outside. This mirrors the upward arrow set when the popup opens.
        typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                my_want_publish_img_downup.setImageResource(R.mipmap.jdmp_jt_down);
            }
        });
        typePopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes items directly; for example, tapping the second row writes
                // items.get(1) into the type name.
                typePopup.dismiss();
                my_want_publish_tv_typename.setText(items.get(position));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message, so a popup task still waiting
        // out its 100 ms never touches destroyed views.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
