/*
 * Lets a user rate an ordered item with stars, write text and attach photos, then posts the
 * evaluation through the presenter. initView reads the order details from the intent extras, picks
 * a request code from the order type and wires the title-bar buttons; the publish button checks
 * the text and calls submitEvaluation. With photos selected, a worker thread compresses each one
 * into uploadFiles and then messages the handler, which calls submitComment on the main thread;
 * without photos, submitComment runs at once with an empty file list. A new photo selection
 * arrives either as an event carrying a list or as the picker's activity result, and both replace
 * selectedPhotos and clear uploadFiles.
 */
package com.torvelio.goworld.order;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.fcpermission.PermissionCallbacks;
import com.torvelio.base.fcpermission.PermissionUtil;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.photopick.PhotoPicker;
import com.torvelio.base.photopick.widget.MultiPickResultView;
import com.torvelio.base.utils.ImageCompressor;
import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.widgets.RatingBar;
import com.torvelio.goworld.R;
import com.torvelio.goworld.order.bean.EvaluationAllBean;
import com.torvelio.goworld.util.RequestSigner;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluationActivity extends BaseActivity<EvaluationPresenter, EvaluationUploadModel> implements
        PermissionCallbacks.PermissionCallback, EvaluationView{
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_right)
    TextView tv_right;
    @Bind(R.id.evaluation_ratingbars)
    RatingBar evaluation_ratingbars;
    @Bind(R.id.evalution_ed_content)
    EditText evalution_ed_content;
    @Bind(R.id.evaluation_img)
    ImageView evaluation_img;
    @Bind(R.id.evaluation_tv_title)
    TextView evaluation_tv_title;
    @Bind(R.id.evalution_multipick)
    MultiPickResultView evalution_multipick;
    /**
     * Rating last reported by the bar, cast to int, so 3.5 becomes 3; it stays 0 if the bar is
     * never touched.
     */
    private int star;
    /**
     * Paths of the chosen photos; every new selection replaces the whole list.
     */
    private ArrayList<String> selectedPhotos;
    /**
     * Compressed files made from selectedPhotos by the worker thread and sent with the comment;
     * empty when no photo is chosen.
     */
    private List<File> uploadFiles;
    private String orderId;
    private String itemId;
    private String title;
    private String imageUrl;
    private String orderType;
    /**
     * Request code passed to RequestSigner, chosen from orderType in initView; it stays null for
     * an order type outside the switch.
     */
    private String commentType;
    /**
     * Item count from the extras; set only when non-empty, and only then sent as item_num.
     */
    private String goodsNum;
    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation;
    }

    @Override
    public void initPresenter() {
        presenter=new EvaluationPresenter(this);
    }



    @Override
    public void initView() {
        selectedPhotos=new ArrayList<>();
        uploadFiles=new ArrayList<>();
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            orderId=bundle.getString("commidey_id");
            itemId=bundle.getString("commidey_item_id");
            title=bundle.getString("commidey_title");
            imageUrl=bundle.getString("commidey_img");
            orderType=bundle.getString("order_type");
            // The count is copied only when present, so goodsNum otherwise stays null and
            // submitComment leaves item_num out.
            if (!StringUtils.isEmpty(bundle.getString("tourism_goods_num"))){
                goodsNum=bundle.getString("tourism_goods_num");
            }
        };
        // The title may carry HTML markup; API 24 and later use the overload with flags, and older
        // versions only have the single-argument form.
        if (!StringUtils.isEmpty(title)){
            Spanned spanned=null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                spanned = Html.fromHtml(title,  Html.FROM_HTML_MODE_LEGACY);
            } else {
                spanned = Html.fromHtml(title);
            }
            evaluation_tv_title.setText(spanned);
        }

        // Types 1, 2, 3, 5 and 6 share one code and type 4 uses another. A String switch requires
        // orderType to be non-null here.
        switch (orderType){
            case "1":
            case "2":
            case "3":
            case "5":
            case "6":
                commentType= "10113";//评价上传
                break;
            case "4":
                commentType= "10114";//评价上传
                break;
        }

        ImageLoader.load(this,imageUrl, evaluation_img,null, R.mipmap.ic_bigimg, R.mipmap.ic_bigimg);
        tv_title.setText(getString(R.string.evaluation_pj));
        tv_right.setText("发布");
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
                finishAnimation();
            }
        });
        evalution_multipick.init(this, 1, null);
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
                finishAnimation();
            }
        });
        // The reported value is stored as the int star and also applied back to the bar.
        evaluation_ratingbars.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                star=(int)RatingCount;
                evaluation_ratingbars.setStar(RatingCount);
            }
        });
        // Publishing requires non-empty text; the keyboard is hidden before submission starts.
        tv_right.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (StringUtils.isEmpty(evalution_ed_content.getText().toString())){
                    ToastUtils.show(EvaluationActivity.this,"请输入你的意见...");
                }else{
                    ScreenUtils.hideSoftInput(EvaluationActivity.this, view);
                    submitEvaluation();
                }
            }
        });
    }

    /**
     * Chooses between a direct submit and a compress-then-submit path. SHOW_LOADING is queued
     * before the thread starts, so it is handled before the SUBMIT_COMMENT message the thread
     * posts when it finishes. Both messages go through the same handler and run on the main thread
     * in that order.
     */
    private void submitEvaluation(){
        if (selectedPhotos.size()>0){
            // files from an earlier attempt would otherwise be uploaded twice
            uploadFiles.clear();
            Thread thread=new Thread(new Runnable() {
                @Override
                public void run() {
                    // Photos are compressed in selection order, so uploadFiles lists them in the
                    // same order as selectedPhotos.
                    for (int i = 0; i <selectedPhotos.size(); i++) {
                        File bitmapImage = ImageCompressor.getInstance(EvaluationActivity.this).compress(new File(selectedPhotos.get(i)));
                        uploadFiles.add(bitmapImage);
                    }
                    // Posting back through the handler moves the submit onto the main thread,
                    // where the text field is read at that moment.
                    handler.sendEmptyMessage(EvaluationActivity.SUBMIT_COMMENT);
                }
            });
            handler.sendEmptyMessage(EvaluationActivity.SHOW_LOADING);
            thread.start();
        }else{
            submitComment(evalution_ed_content.getText().toString());
        }
    }

    /**
     * Builds the form: item_id, order_id, star and info are always sent; type only when orderType
     * is not "4"; item_num only when goodsNum is non-empty. For example, orderType "2" with a
     * rating of 5 sends type=2 and star=5 under code 10113. The map is signed with commentType and
     * sent together with uploadFiles.
     */
    private void submitComment(String content){
        Map<String,String> data=new HashMap<>();
        data.put("item_id",itemId);
        data.put("order_id",orderId);
        data.put("star",String.valueOf(star));
        data.put("info",content);
        if (!orderType.equals("4")) {
            data.put("type", orderType);
        }
        if (!StringUtils.isEmpty(goodsNum)){
            data.put("item_num",goodsNum);
        }
        presenter.uploadImages(RequestSigner.buildParams(this,commentType,data),uploadFiles);
    }

    /**
     * Event-bus callback: only the "duophoto" string starts the permission request, and other
     * strings are ignored.
     */
    public void onEventMainThread(String str) {
        if (str.equals("duophoto"))
            requestCameraPermission();
    }

    /**
     * Event-bus callback with a new photo list: the widget shows it, then the stored selection is
     * replaced. Old compressed files are dropped so that the next submit compresses the new set.
     */
    public void onEventMainThread(ArrayList<String> selectedPhotos) {
        evalution_multipick.setPhotos(selectedPhotos);
        this.selectedPhotos.clear();
        uploadFiles.clear();
        this.selectedPhotos.addAll(selectedPhotos);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the photo picker replaces the selection. Any other result
        // keeps the current photos.
        if (resultCode == RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            // The widget handles the picker result first, and its photo list then becomes the
            // selection.
            evalution_multipick.onActivityResult(requestCode, resultCode, data);
            selectedPhotos.clear();
            uploadFiles.clear();
            selectedPhotos.addAll(evalution_multipick.getPhotos());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes this activity as the callback, so the permission outcome comes back through
        // onPermissionsGranted or onPermissionsDenied.
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Asks for camera and storage access with request code 1; the picker is opened only from the
     * granted callback.
     */
    private void requestCameraPermission() {
        PermissionUtil.requestPermissions(this, getString(R.string.receive_fc), 1,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Opens the picker with the camera option and no preview; its result returns through
        // onActivityResult.
        PhotoPicker.builder().setShowCamera(true).setPreviewEnabled(false).start(EvaluationActivity.this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // On denial, a dialog offers the settings screen and passes along the denied permissions.
        PermissionUtil.showSettingsDialog(this, getString(R.string.prompt_we_need_ps),
                R.string.setting, R.string.cancle, perms);
    }

    @Override
    public void showLoading(String title) {
        showLoadingDialog(title);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showEvaluationResult(EvaluationAllBean response) {
        // A successful upload shows a toast and closes the screen.
        ToastUtils.show(this,"评价成功");
        finish();
        finishAnimation();
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.show(this,errorMsg);
    }

    /**
     * SHOW_LOADING is sent from the main thread before compression starts, and SUBMIT_COMMENT from
     * the worker when compression is done.
     */
    private static final int SHOW_LOADING=0;//显示loading
    private static final int SUBMIT_COMMENT=1;//上传图片之后评价
    /**
     * Created during construction on the main thread, so this handler runs its messages there.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case SHOW_LOADING:
                    showLoadingDialog("正在压缩图片");
                    break;
                case SUBMIT_COMMENT:
                    // The compression dialog is closed before the upload starts.
                    hideLoading();
                    submitComment(evalution_ed_content.getText().toString());
                    break;
            }
        }
    };
}
