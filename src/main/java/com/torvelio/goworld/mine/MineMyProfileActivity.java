/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, location, phone number,
 * login password and payment password. initView reads the stored LoginBean through userLoginBiz,
 * fills the rows and wires each row either to a dialog or to another screen. The nickname,
 * location and payment-password screens report back through onActivityResult. Sex changes and
 * avatar uploads go to the presenter with parameters signed by RequestSigner. The presenter
 * answers through the MyProfileView callbacks, and the handled ones write the new value back into
 * the stored LoginBean. A new avatar is compressed on a worker thread, and a Handler brings the
 * result back to the main thread before it is uploaded.
 */
package com.torvelio.goworld.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.fcpermission.PermissionCallbacks;
import com.torvelio.base.fcpermission.PermissionUtil;
import com.torvelio.base.glide.CircleImageView;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.photopick.PhotoPicker;
import com.torvelio.base.photopick.utils.PhotoPickerHelper;
import com.torvelio.base.utils.ImageCompressor;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.goworld.R;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.mine.bean.HeaderImgBean;
import com.torvelio.goworld.mine.bean.MyProfileBean;
import com.torvelio.goworld.util.RequestSigner;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description : 我的资料
 */

public class MineMyProfileActivity extends BaseActivity<MyProfilePresenter, MyProfileModel> implements
        PermissionCallbacks.PermissionCallback,
        MyProfileView {

    /**
     * These fields are filled by MineMyProfileActivity$$ViewBinder.bind and set to null by its
     * unbind, so they may only be used while the activity is bound.
     */
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.myprofile_ll_profile)
    LinearLayout myprofile_ll_profile;
    @Bind(R.id.myprofile_iv_img)
    CircleImageView myprofile_iv_img;
    @Bind(R.id.myprofile_ll_nc)
    LinearLayout myprofile_ll_nc;
    @Bind(R.id.myprofile_tv_yhnc)
    TextView myprofile_tv_yhnc;
    @Bind(R.id.myprofile_ll_xb)
    LinearLayout myprofile_ll_xb;
    @Bind(R.id.myprofile_tv_xb)
    TextView myprofile_tv_xb;
    @Bind(R.id.myprofile_ll_czd)
    LinearLayout myprofile_ll_czd;
    @Bind(R.id.myprofile_tv_czd)
    TextView myprofile_tv_czd;
    @Bind(R.id.myprofile_ll_xgsjh)
    LinearLayout myprofile_ll_xgsjh;
    @Bind(R.id.myprofile_tv_sjh)
    TextView myprofile_tv_sjh;
    @Bind(R.id.myprofile_ll_xgdlmm)
    LinearLayout myprofile_ll_xgdlmm;
    @Bind(R.id.myprofile_ll_szzfmm)
    LinearLayout myprofile_ll_szzfmm;
    @Bind(R.id.myprofile_tv_ysz_paypwd)
    TextView myprofile_tv_ysz_paypwd;
    /**
     * Source of the stored LoginBean. initView sets it first, because every later read of user
     * data goes through it.
     */
    private UserLoginBiz userLoginBiz;
    private BottomSheetDialog photoDialog;
    private PhotoPickerHelper photoPicker;
    /**
     * Written by the compression thread and read by the handler's message 1 on the main thread.
     * The message is only sent after the write.
     */
    private File avatarFile;
    /**
     * Path of the picked or captured image before compression. showHeaderImage displays this path,
     * not the compressed file.
     */
    private String imagePath;
    private AlertDialog sexDialog;
    /**
     * After a sex update succeeds, these two radios are checked to decide which value to store.
     */
    private RadioButton boyRadio;
    private RadioButton girlRadio;

    /**
     * These codes and the camera result code 1 are switch labels in onActivityResult together with
     * PhotoPicker.REQUEST_CODE, so all of them must stay distinct constants or the switch will not
     * compile.
     */
    private final int REQUEST_NICKNAME = 3;
    private final int REQUEST_LOCAL = 4;
    private final int REQUEST_PAY_PASSWORD = 6;


    /**
     * 设置资源ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_myprofile;
    }

    /**
     * 创建Presenter
     */

    @Override
    public void initPresenter() {
        presenter = new MyProfilePresenter(this);
    }

    /**
     * 初始化View及业务数据
     */
    @Override
    public void initView() {
        // This must come before every readUserInfo call below and before initSexDialog, which also
        // reads the stored sex.
        userLoginBiz = UserLoginBiz.getInstance(this);
        photoPicker = new PhotoPickerHelper(this);
        tv_title.setText(getString(R.string.myprifile_wdzl));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        myprofile_ll_xb.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // sexDialog is created by initSexDialog later in initView, so it already exists by
                // the time any click can arrive.
                sexDialog.show();
            }
        });
        myprofile_ll_nc.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                // The nickname extra is put only when it is non-empty, so the nickname screen
                // receives no key at all for an empty nickname. The result comes back under
                // REQUEST_NICKNAME.
                if (!StringUtils.isEmpty(userLoginBiz.readUserInfo().getNickname())) {
                    bundle.putString("myprofile_nickname", userLoginBiz.readUserInfo().getNickname() + "");
                }
                openActivityForResult(MineModifyNicknameActivity.class, bundle, REQUEST_NICKNAME);
            }
        });
        myprofile_ll_czd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                // Each location part is added only when non-empty, so the location screen must
                // cope with any subset of the four keys being absent.
                if (!StringUtils.isEmpty(userLoginBiz.readUserInfo().getShi())) {
                    bundle.putString("myprofile_localshi", userLoginBiz.readUserInfo().getShi());
                }
                if (!StringUtils.isEmpty(userLoginBiz.readUserInfo().getAddress())) {
                    bundle.putString("myprofile_localaddress", userLoginBiz.readUserInfo().getAddress());
                }
                if (!StringUtils.isEmpty(userLoginBiz.readUserInfo().getSheng())) {
                    bundle.putString("myprofile_localsheng", userLoginBiz.readUserInfo().getSheng());
                }
                if (!StringUtils.isEmpty(userLoginBiz.readUserInfo().getCounty())) {
                    bundle.putString("myprofile_localcounty", userLoginBiz.readUserInfo().getCounty());
                }
                openActivityForResult(MineLocalActivity.class, bundle, REQUEST_LOCAL);
            }
        });
        myprofile_ll_xgsjh.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(MineModifyCellPhoneNumberActivity.class);
            }
        });
        myprofile_ll_xgdlmm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(MineModifyLoginPasswordActivity.class);
            }
        });
        // An empty pay-password flag and the value "0" both show 未设置; any other value shows 已设置.
        if (!StringUtils.isEmpty(userLoginBiz.readUserInfo().getZf_pass())) {//支付密码
            if (userLoginBiz.readUserInfo().getZf_pass().equals("0")) {//未设置
                myprofile_tv_ysz_paypwd.setText("未设置");
            } else {
                myprofile_tv_ysz_paypwd.setText("已设置");
            }
        } else {
            myprofile_tv_ysz_paypwd.setText("未设置");
        }
        myprofile_ll_szzfmm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The same rule chooses the screen. An unset password opens the setting screen for
                // a result (REQUEST_PAY_PASSWORD), while a set one opens the other screen without
                // waiting for a result.
                if (!StringUtils.isEmpty(userLoginBiz.readUserInfo().getZf_pass())) {//支付密码
                    if (userLoginBiz.readUserInfo().getZf_pass().equals("0")) {//未设置
                        openActivityForResult(MineSetPaymentPasswordActivity.class, REQUEST_PAY_PASSWORD);
                    } else {
                        openActivity(MinePayMentPasswordActivity.class);
                    }
                } else {
                    openActivityForResult(MineSetPaymentPasswordActivity.class, REQUEST_PAY_PASSWORD);
                }
            }
        });
        myprofile_ll_profile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                photoDialog.show();
            }
        });
        // The dialogs are built after the listeners are attached, but still within initView,
        // before any click can reach those listeners.
        initSexDialog();
        initPhotoDialog();
        // The stored avatar value is appended to a fixed image host prefix. When it is empty, the
        // image view keeps whatever the layout gives it.
        if (!StringUtils.isEmpty(userLoginBiz.readUserInfo().getAvatar())) {
            ImageLoader.load(this, "http://images.example" + userLoginBiz.readUserInfo().getAvatar(), myprofile_iv_img, null, R.mipmap.ic_personal_header, R.mipmap.ic_personal_header);
        }
        if (!StringUtils.isEmpty(userLoginBiz.readUserInfo().getNickname())) {
            myprofile_tv_yhnc.setText(userLoginBiz.readUserInfo().getNickname());
        } else {
            myprofile_tv_yhnc.setText("未设置昵称");
        }
        // Province, city, county and address are joined with no separator, and empty parts are
        // skipped. For example, the parts "A", "B", "" and "D" give "ABD".
        StringBuffer sf = new StringBuffer();
        if (!StringUtils.isEmpty(userLoginBiz.readUserInfo().getSheng())) {
            sf.append(userLoginBiz.readUserInfo().getSheng());
        }
        if (!StringUtils.isEmpty(userLoginBiz.readUserInfo().getShi())) {
            sf.append(userLoginBiz.readUserInfo().getShi());
        }
        if (!StringUtils.isEmpty(userLoginBiz.readUserInfo().getCounty())) {
            sf.append(userLoginBiz.readUserInfo().getCounty());
        }
        if (!StringUtils.isEmpty(userLoginBiz.readUserInfo().getAddress())) {
            sf.append(userLoginBiz.readUserInfo().getAddress());
        }
        myprofile_tv_czd.setText(sf.toString());
        // The value "1" shows 女 and any other non-empty value shows 男. An empty value leaves the
        // layout's text unchanged.
        if (!StringUtils.isEmpty(userLoginBiz.readUserInfo().getSex())) {
            if (userLoginBiz.readUserInfo().getSex().equals("1")) {
                myprofile_tv_xb.setText("女");
            } else {
                myprofile_tv_xb.setText("男");
            }
        }
        if (!StringUtils.isEmpty(userLoginBiz.readUserInfo().getMobile())) {
            myprofile_tv_sjh.setText(userLoginBiz.readUserInfo().getMobile());
        }
    }

    /**
     * 初始化性别选择
     */
    private void initSexDialog() {
        // The dialog view is inflated without a parent, and the builder then takes it as its
        // content.
        View view = LayoutInflater.from(this).inflate(R.layout.view_dialog_sex, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        boyRadio = (RadioButton) view.findViewById(R.id.view_sex_boy);
        girlRadio = (RadioButton) view.findViewById(R.id.view_sex_girl);
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.view_sex_radiogoup);
        // The value "0", or an empty value, checks the boy radio; any other non-empty value checks
        // the girl radio.
        if (!StringUtils.isEmpty(userLoginBiz.readUserInfo().getSex())) {
            if (userLoginBiz.readUserInfo().getSex().equals("0")) {
                boyRadio.setChecked(true);
            } else {
                girlRadio.setChecked(true);
            }
        } else {
            boyRadio.setChecked(true);
        }
        // The listener is attached only after the initial setChecked, so the preselection does not
        // send an update request.
        radioGroup.setOnCheckedChangeListener(sexCheckListener);
        sexDialog = builder.create();
        sexDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Each change in the checked radio sends one sex update and closes the dialog. Tapping the
     * radio that is already checked fires no change, so no request is sent.
     */
    private RadioGroup.OnCheckedChangeListener sexCheckListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.view_sex_boy) {
                updateSex("0");
                if (sexDialog != null && sexDialog.isShowing()) {
                    sexDialog.dismiss();
                }
            } else if (checkedId == R.id.view_sex_girl) {
                updateSex("1");
                if (sexDialog != null && sexDialog.isShowing()) {
                    sexDialog.dismiss();
                }
            }
        }
    };

    /**
     * Sends the chosen sex code ("0" boy, "1" girl) together with status "2".
     * RequestSigner.buildParams signs this map under "10003". The reply arrives in
     * showProfileUpdateSaved or showProfileUpdateError.
     */
    private void updateSex(String sex) {
        Map<String, String> params = new HashMap<>();
        params.put("sex", "" + sex);
        params.put("status", "2");
        presenter.saveProfileChangesRequest(RequestSigner.buildParams(this, "10003", params));
    }

    /**
     * 初始化选择图片dialog
     */
    private void initPhotoDialog() {
        // The bottom-sheet layout is reused from a location chooser: its first two text views are
        // relabelled as camera and album, and the third closes the sheet.
        photoDialog = new BottomSheetDialog(this);
        View dialogView = getLayoutInflater().inflate(R.layout.view_displaylocation_bottom_dialog,
                null, false);
        TextView cameraButton = (TextView) dialogView.findViewById(R.id.view_location_tv_open_gd);
        TextView albumButton = (TextView) dialogView.findViewById(R.id.view_location_tv_open_bd);
        TextView openCancle = (TextView) dialogView.findViewById(R.id.view_location_tv_open_cancle);
        photoDialog.setContentView(dialogView);
        photoDialog.setCanceledOnTouchOutside(true);
        // The translucent status flag is only added on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            photoDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        cameraButton.setText(getString(R.string.carme));
        albumButton.setText(getString(R.string.photo_select));
        // The album path uses permission request code 1, which onPermissionsGranted turns into the
        // photo picker.
        albumButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                photoDialog.dismiss();
                requestCameraPermission(1);
            }
        });
        // The camera path uses permission request code 2, which onPermissionsGranted turns into a
        // camera intent started with result code 1.
        cameraButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                photoDialog.dismiss();
                requestCameraPermission(2);
            }
        });
        openCancle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                photoDialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results fall through, and nothing changes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1://拍照返回
                    // The camera result takes its path from photoPicker, which created the capture
                    // intent, rather than from data. An empty path skips the upload.
                    String path = photoPicker.getCameraImagePath();
                    if (!StringUtils.isEmpty(path)) {
                        imagePath = path;
                        compressAndUploadAvatar();
                    }
                    break;
                case REQUEST_NICKNAME://修改昵称返回
                    if (!StringUtils.isEmpty(data.getStringExtra("myprofile_changenickname"))) {
                        myprofile_tv_yhnc.setText(data.getStringExtra("myprofile_changenickname"));
                    }
                    break;
                case REQUEST_LOCAL://修改所在地返回
                    // The label is only updated when both province and city came back. The address
                    // is appended when present, and county is never shown here.
                    if (!StringUtils.isEmpty(data.getStringExtra("myprofile_changelocalsheng"))
                            && !StringUtils.isEmpty(data.getStringExtra("myprofile_changelocalshi"))) {
                        if (!StringUtils.isEmpty(data.getStringExtra("myprofile_changelocaladdress"))) {
                            myprofile_tv_czd.setText(data.getStringExtra("myprofile_changelocalsheng") +
                                    data.getStringExtra("myprofile_changelocalshi") +
                                    data.getStringExtra("myprofile_changelocaladdress"));
                        } else {
                            myprofile_tv_czd.setText(data.getStringExtra("myprofile_changelocalsheng") +
                                    data.getStringExtra("myprofile_changelocalshi"));
                        }
                    }
                    break;
                case REQUEST_PAY_PASSWORD://设置支付密码返回
                    // Any non-empty "yishezhi" extra switches the label to 已设置. The stored user
                    // info is not changed here.
                    if (!StringUtils.isEmpty(data.getStringExtra("yishezhi"))) {
                        myprofile_tv_ysz_paypwd.setText("已设置");
                    }
                    break;
                // Only the first path of the photo picker's selection is used, matching
                // setMaxCount(1).
                case PhotoPicker.REQUEST_CODE://选完返回
                    // A null or empty selection list leaves imagePath unchanged, and nothing is
                    // uploaded.
                    ArrayList<String> selectedPhotos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    if (selectedPhotos != null && selectedPhotos.size() > 0) {
                        imagePath = selectedPhotos.get(0);
                        compressAndUploadAvatar();
                    }
                    break;
            }
        }
    }

    /**
     * 压缩并上传头像
     */
    private void compressAndUploadAvatar() {
        // The thread compresses imagePath into avatarFile off the main thread, then posts message
        // 1 so that the upload starts on the handler's thread.
        Thread uploadAvatarThread = new Thread(new Runnable() {
            @Override
            public void run() {
                avatarFile = ImageCompressor.getInstance(MineMyProfileActivity.this).compress(new File(imagePath));
                handler.sendEmptyMessage(1);
            }
        });
        // Message 0 is queued before the thread starts. Both messages go to the same handler
        // queue, so the loading dialog is shown before message 1 can be handled.
        handler.sendEmptyMessage(0);
        uploadAvatarThread.start();
    }

    /**
     * The handler is created without a Looper argument while the activity is being constructed, so
     * it handles messages on that thread's queue, where the UI calls inside it run.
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
                    hideLoading();
                    Map<String, String> params = new HashMap<>();
                    // Only the compressed file's path goes in the second map. The signed
                    // parameters are built with a null map, so the request carries just the
                    // "10003" signature parameters.
                    params.put("avatar", avatarFile.getPath());
                    presenter.uploadHeaderImage(RequestSigner.buildParams(MineMyProfileActivity.this, "10003", null), params);
                    break;
            }
        }
    };

    /**
     * 拍照权限
     *
     * @param requestCode 1：图库，2：拍照
     */
    private void requestCameraPermission(int requestCode) {
        // Both paths ask for CAMERA and READ_EXTERNAL_STORAGE together. The request code is passed
        // through unchanged and later picks the album or the camera in onPermissionsGranted.
        PermissionUtil.requestPermissions(this, getString(R.string.receive_fc), requestCode,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to PermissionUtil with this activity as the PermissionCallback,
        // so the outcome arrives in onPermissionsGranted or onPermissionsDenied.
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == 1) {
            // The picker is limited to one photo and hides both the camera tile and GIFs. Its
            // result returns under PhotoPicker.REQUEST_CODE.
            PhotoPicker.builder().setShowCamera(false).setShowGif(false).setPhotoCount(1).start(MineMyProfileActivity.this);
        } else if (requestCode == 2) {
            try {
                // Result code 1 here is the camera case in onActivityResult. It is a separate
                // channel from permission request code 1.
                startActivityForResult(photoPicker.createCameraIntent(), 1);
            } catch (IOException e) {
                // If the camera intent cannot be created, a message is shown and no upload happens.
                e.printStackTrace();
                ToastUtils.show(this, "无法打开相机");
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial for either request code shows the same dialog pointing to the app settings,
        // listing the denied permissions.
        PermissionUtil.showSettingsDialog(this, getString(R.string.prompt_we_need_ps), R.string.setting,
                R.string.cancle, perms);
    }

    /**
     * This callback and the ones down to showPayPasswordError have empty bodies, so those
     * presenter results leave this screen unchanged.
     */
    @Override
    public void showVerifyCode(VerifyCodeBean verifyCodeBean) {
    }

    @Override
    public void showVerifyCodeError(String error) {
    }

    @Override
    public void showNickname(MyProfileBean myProfileBean) {
    }

    @Override
    public void showNicknameError(String error) {
    }

    @Override
    public void showProfileSaved(MyProfileBean myProfileBean) {
    }

    @Override
    public void showProfileSaveError(String error) {
    }

    @Override
    public void showProfileModified(MyProfileBean myProfileBean) {
    }

    @Override
    public void showProfileModifyError(String error) {
    }

    @Override
    public void showLoginPasswordChanged(MyProfileBean myProfileBean) {
    }

    @Override
    public void showLoginPasswordError(String error) {
    }

    @Override
    public void showPayPasswordChanged(MyProfileBean myProfileBean) {

    }

    @Override
    public void showPayPasswordError(String error) {
    }

    @Override
    public void showProfileUpdateSaved(MyProfileBean changeSexBean) {
        // The stored value comes from whichever radio is checked when the reply arrives, not from
        // the argument, which is unused. The label and the stored LoginBean are updated together
        // and then saved with updataSuccess.
        LoginBean bean = userLoginBiz.readUserInfo();
        if (boyRadio.isChecked()) {
            bean.setSex("0");
            myprofile_tv_xb.setText("男");
        } else if (girlRadio.isChecked()) {
            bean.setSex("1");
            myprofile_tv_xb.setText("女");
        }
        userLoginBiz.updataSuccess(bean);
        ToastUtils.show(this, "性别修改成功");
    }

    @Override
    public void showProfileUpdateError(String error) {
        ToastUtils.show(this, error);
    }

    @Override
    public void showHeaderImage(HeaderImgBean myProfileBean) {
        // The avatar value returned by the server is stored, while the view shows the local
        // uncompressed imagePath instead of reloading from the server.
        LoginBean bean = userLoginBiz.readUserInfo();
        bean.setAvatar(myProfileBean.getAvatar());
        userLoginBiz.updataSuccess(bean);
        ImageLoader.load(this, imagePath, myprofile_iv_img, null, R.mipmap.ic_personal_header, R.mipmap.ic_personal_header);
    }

    @Override
    public void showHeaderUploadError(String error) {
        ToastUtils.show(this, error);
    }

    /**
     * These pay-password callbacks, like showError below, are empty and have no effect on this
     * screen.
     */
    @Override
    public void showPayPasswordSet(HeaderImgBean myProfileBean) {
    }

    @Override
    public void showPayPasswordSetError(String error) {
    }

    @Override
    public void showPayPasswordReset(HeaderImgBean myProfileBean) {
    }

    @Override
    public void showPayPasswordResetError(String error) {
    }

    @Override
    public void showLoading(String message) {
        // showLoading and hideLoading map the view interface onto BaseActivity's loading dialog.
        // The handler's message 1 relies on hideLoading to close the compression dialog.
        showLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showError(String message) {
    }
}
