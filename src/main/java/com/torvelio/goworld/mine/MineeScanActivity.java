/*
 * A QR code scanning screen. initView asks for camera and storage permissions under request code 2
 * and wires the back, photo and flash controls. Once that grant arrives, onPermissionsGranted sets
 * spotGranted and starts spotting, and onStart resumes spotting on later starts. Each decoded code
 * is shown as a toast, followed by a short vibration, and spotting starts again. The photo button
 * asks for the same permissions under code 1 and opens a one-photo picker; onActivityResult then
 * decodes the chosen image on an AsyncTask and toasts the text or a not-found message.
 */
package com.torvelio.goworld.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Vibrator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.fcpermission.PermissionCallbacks;
import com.torvelio.base.fcpermission.PermissionUtil;
import com.torvelio.base.photopick.PhotoPicker;
import com.torvelio.goworld.R;
import com.torvelio.goworld.zxing.QRCodeDecoder;
import com.torvelio.goworld.zxing.QRCodeView;
import com.torvelio.goworld.zxing.ZXingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：扫码
 */
public class MineeScanActivity extends BaseActivity implements PermissionCallbacks.PermissionCallback, QRCodeView.Delegate {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_right)
    TextView tv_right;
    @Bind(R.id.mine_scan_zxingview)
    ZXingView mine_scan_zxingview;
    @Bind(R.id.mine_scan_sdt)
    LinearLayout mine_scan_sdt;


    private boolean flashOn ;

    /**
     * Set only when the code 2 request succeeds and never cleared, so onStart starts spotting on
     * every later start without asking again.
     */
    private boolean spotGranted;


    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_scan;
    }

    @Override
    public void initView() {
        // The request runs asynchronously; its outcome comes back through
        // onRequestPermissionsResult into onPermissionsGranted or onPermissionsDenied.
        requestScanPermission();
       // Back calls finish and then the base class's finishAnimation, in that order.
       iv_left.setOnClickListener(new OnSingleClickListener() {
           @Override
           public void onSingleClick(View v) {
               finish();
               finishAnimation();
           }
       });
        // The picker is not opened here; it opens only from onPermissionsGranted after the code 1
        // request succeeds.
        tv_right.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                requestPhotoPermission();
            }
        });
        tv_title.setText(getString(R.string.scan_title));
        tv_right.setText(getString(R.string.scan_photo));
        mine_scan_sdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // flashOn mirrors the last toggle made here and is reset in onStop. It starts
                // false, so the first tap turns the light on.
                if (!flashOn){
                    mine_scan_zxingview.openFlashlight();
                    flashOn=true;
                }else{
                    mine_scan_zxingview.closeFlashlight();
                    flashOn=false;
                }
            }
        });
        // Routes decoded results and camera-open failures from the view to onScanQRCodeSuccess and
        // onScanQRCodeOpenCameraError below.
        mine_scan_zxingview.setDelegate(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera is opened here and released in onStop, so each visible period owns it once.
        // Scanning itself begins only after the camera permission is granted (request code 2),
        // and resumes here on later starts once that has happened.
        mine_scan_zxingview.startCamera();
        mine_scan_zxingview.showScanRect();
        if (spotGranted) {
            mine_scan_zxingview.startSpot();
        }

    }

    @Override
    protected void onStop() {
        // Stopping the camera before super.onStop and clearing flashOn keeps the flash toggle in
        // step with a released camera.
        mine_scan_zxingview.stopCamera();
        flashOn = false;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Lets the scanning view release its own resources before the activity is torn down.
        mine_scan_zxingview.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        ToastUtils.show(MineeScanActivity.this,result);
        vibrate();
        // Restarting spotting after each hit lets the next code be read without leaving the
        // screen.
        mine_scan_zxingview.startSpot();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        // The argument is in milliseconds, so each successful scan gives a 200 ms buzz.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

        ToastUtils.show(MineeScanActivity.this,"打开相机出错");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs before the result is checked.
        mine_scan_zxingview.showScanRect();
        // Only a successful return from the photo picker is handled. The scan frame is shown again
        // above for any result, even a cancelled one.
        if (resultCode == Activity.RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            // Only the picker's own request code with RESULT_OK gets this far; the list is then
            // checked for content before use.
            final ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            if (photos != null && photos.size() > 0) {
                // Decoding a file is done in doInBackground off the UI thread, and onPostExecute
                // shows the outcome on the main thread.
                new AsyncTask<Void,Void,String>(){
                    @Override
                    protected String doInBackground(Void... voids) {
                        return decodeQRCode(voids);
                    }

                    @Override
                    protected void onPostExecute(String o) {
                        showDecodeResult(o);
                    }

                    /**
                     * 解析二维码
                     */
                    protected String decodeQRCode(Void... voids) {
                        // get(0) is reached only after the size > 0 check, and the picker was
                        // limited to one photo.
                        return   QRCodeDecoder.syncDecodeQRCode(photos.get(0));
                    }

                    /**
                     * 显示解析结果
                     */
                    protected void showDecodeResult(String result) {
                        // An empty decode result is treated as no QR code in the image.
                        if(StringUtils.isEmpty(result)){
                            ToastUtils.show(MineeScanActivity.this,"未发现二维码");
                        }else{
                            ToastUtils.show(MineeScanActivity.this,result);
                        }

                    }
                }.execute();
            }
        }
    }



    /**
     * 申请扫码所需权限
     */
    private void requestScanPermission() {
        // Request code 2 selects the scanning branch in onPermissionsGranted.
        PermissionUtil.requestPermissions(MineeScanActivity.this, getString(R.string.receive_fc), 2,
        new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    /**
     * 申请从相册选图所需权限
     */
    private void requestPhotoPermission() {
        // The same three permissions as for scanning, but code 1 selects the photo picker branch
        // instead.
        PermissionUtil.requestPermissions(MineeScanActivity.this, getString(R.string.receive_fc), 1,
                new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing this activity as the callback is how the grant and deny methods below are
        // reached.
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == 1) {
            // No camera tile, no GIFs, one photo; the choice returns to onActivityResult under
            // PhotoPicker.REQUEST_CODE.
            PhotoPicker.builder().setShowCamera(false).setShowGif(false).setPhotoCount(1).start(MineeScanActivity.this);
        }
        if (requestCode == 2) {
           // The flag is set before spotting starts, so later onStart calls resume it.
           spotGranted = true;
           mine_scan_zxingview.startSpot();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Any denial, whichever request code it came from, shows the same settings dialog listing
        // the denied permissions.
        PermissionUtil.showSettingsDialog(MineeScanActivity.this, getString(R.string.prompt_we_need_ps), R.string.setting,R.string.cancle, perms);
    }

}
