/*
 * Reads the options and restores the selection and camera state. It then builds a title bar and a
 * three-column grid and queries MediaStore for image paths. Grid positions map to photos with a
 * one-cell shift while the camera cell is shown. Taps toggle membership in the ordered selected
 * list, which drives both the numbered marks in the grid and the done button's count. Every path
 * back to the caller goes through finishWith, which returns RESULT_OK with a copy of the
 * selection.
 */
package com.torvelio.base.photopick;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torvelio.base.photopick.utils.PhotoPickerHelper;
import com.torvelio.base.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The picker screen (views built in code): the gallery's photos, newest first, in a grid; tapping
 * selects or deselects up to the maximum; "完成" returns the selected paths. With the camera on,
 * the first cell takes a photo, which is then selected.
 */
public class PhotoPickerActivity extends Activity {

    private static final int REQUEST_CAMERA = 1;
    private static final String KEY_SELECTED = "selected";

    /**
     * Holds gallery paths in display order, and photos taken here are inserted at the front.
     */
    private final List<String> photos = new ArrayList<>();
    /**
     * Order matters: a photo's index here plus one is the number drawn on its cell, and the result
     * keeps this order.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private int maxCount;
    private boolean showCamera;
    private PhotoPickerHelper cameraHelper;
    private Button doneButton;
    private GridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These defaults match the builder's, so an intent missing an extra behaves like the
        // builder's default.
        maxCount = getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, PhotoPicker.DEFAULT_MAX_COUNT);
        showCamera = getIntent().getBooleanExtra(PhotoPicker.EXTRA_SHOW_CAMERA, true);
        boolean showGif = getIntent().getBooleanExtra(PhotoPicker.EXTRA_SHOW_GIF, false);
        cameraHelper = new PhotoPickerHelper(this);
        // After recreation the camera helper gets back the state it saved, and the earlier
        // selection is restored before the grid is built.
        if (savedInstanceState != null) {
            cameraHelper.onRestoreInstanceState(savedInstanceState);
            selected.addAll(savedInstanceState.getStringArrayList(KEY_SELECTED));
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(this);
        title.setText("选择图片");
        title.setTextSize(18);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        doneButton = new Button(this);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(selected);
            }
        });
        bar.addView(doneButton);
        root.addView(bar);

        GridView grid = new GridView(this);
        // Three columns match GridAdapter's cell height of a third of the grid width, which makes
        // the cells square.
        grid.setNumColumns(3);
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onCellClick(position);
            }
        });
        // A height of 0 with weight 1 lets the grid take all the space below the bar.
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        // The photo list is queried again on every creation rather than saved. updateDone runs
        // last so the button shows the restored count.
        loadPhotos(showGif);
        updateDone();
    }

    private void loadPhotos(boolean showGif) {
        // Without GIFs, the query keeps only rows whose MIME type is not image/gif; with GIFs
        // there is no filter. Rows come newest first by DATE_ADDED.
        String selection = showGif ? null : MediaStore.Images.Media.MIME_TYPE + "!=?";
        String[] args = showGif ? null : new String[]{"image/gif"};
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, selection, args,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    photos.add(path);
                }
            }
        } catch (SecurityException e) {
            // The query throws SecurityException when storage cannot be read, and the grid then
            // stays empty behind this toast.
            ToastUtils.show(this, "无法读取相册");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The grid is refreshed after the cursor closes, so it shows whatever was read, even after
        // a failure.
        adapter.notifyDataSetChanged();
    }

    private void onCellClick(int position) {
        // Position 0 is the camera cell. The catch covers a failure either to create the camera
        // intent or to start it, for instance when no app can handle it.
        if (showCamera && position == 0) {
            try {
                startActivityForResult(cameraHelper.createCameraIntent(), REQUEST_CAMERA);
            } catch (IOException | RuntimeException e) {
                ToastUtils.show(this, "无法打开相机");
            }
            return;
        }
        // Positions are shifted past the camera cell: with the camera shown, position 3 is
        // photos[2].
        String path = photos.get(position - (showCamera ? 1 : 0));
        // A selected photo can always be deselected, even at the limit, but a new one past the
        // limit is refused. Example: with maxCount 9 and nine selected, a tenth tap shows
        // "最多选择9张图片" and changes nothing.
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= maxCount) {
            ToastUtils.show(this, "最多选择" + maxCount + "张图片");
            return;
        } else {
            selected.add(path);
        }
        // In single-choice mode the first selection finishes the screen at once, so the done
        // button is not needed there.
        if (maxCount == 1 && selected.size() == 1) {
            finishWith(selected);
            return;
        }
        adapter.notifyDataSetChanged();
        updateDone();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            String path = cameraHelper.getCameraImagePath();
            if (path != null) {
                // Inserting at 0 keeps the newest-first order and places the new photo just after
                // the camera cell. It is selected only while there is room.
                photos.add(0, path);
                if (selected.size() < maxCount) {
                    selected.add(path);
                }
                if (maxCount == 1) {
                    finishWith(selected);
                    return;
                }
                adapter.notifyDataSetChanged();
                updateDone();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        cameraHelper.onSaveInstanceState(outState);
        // Only the selection is saved. The photo list is queried again in onCreate.
        outState.putStringArrayList(KEY_SELECTED, selected);
    }

    private void updateDone() {
        // Example: two of nine selected shows "完成(2/9)". The button is disabled while nothing is
        // selected, so it never returns an empty list.
        doneButton.setText("完成(" + selected.size() + "/" + maxCount + ")");
        doneButton.setEnabled(!selected.isEmpty());
    }

    private void finishWith(ArrayList<String> paths) {
        Intent result = new Intent();
        // A copy goes into the intent, so later changes to selected cannot reach the result.
        result.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(paths));
        setResult(RESULT_OK, result);
        finish();
    }

    private class GridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The extra cell is the camera cell at position 0.
            return photos.size() + (showCamera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each cell is a third of the grid's width tall. Before layout that width is 0, and
            // the cell wraps its content instead. A fresh cell is built on every call, so no
            // reused view carries an old image or mark.
            int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : ViewGroup.LayoutParams.WRAP_CONTENT;
            FrameLayout cell = new FrameLayout(PhotoPickerActivity.this);
            cell.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            if (showCamera && position == 0) {
                TextView camera = new TextView(PhotoPickerActivity.this);
                camera.setText("拍照");
                camera.setGravity(Gravity.CENTER);
                cell.addView(camera, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return cell;
            }
            String path = photos.get(position - (showCamera ? 1 : 0));
            ImageView image = new ImageView(PhotoPickerActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(PhotoPickerActivity.this).load(path).centerCrop().into(image);
            if (selected.contains(path)) {
                TextView mark = new TextView(PhotoPickerActivity.this);
                // Shows the photo's number in the selection: the third photo chosen shows "3".
                mark.setText(String.valueOf(selected.indexOf(path) + 1));
                mark.setTextColor(Color.WHITE);
                mark.setBackgroundColor(Color.parseColor("#8800AA00"));
                mark.setGravity(Gravity.CENTER);
                cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return cell;
        }
    }
}
