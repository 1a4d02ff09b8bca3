package com.torvelio.base.photopick.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.IOException;

/**
 * Takes a photo with the camera app. The picture is written to a new gallery entry, so no file
 * URI leaves the app; getCameraImagePath gives its file path once the camera has returned.
 */
public class PhotoPickerHelper {

    private static final String KEY_CAMERA_URI = "camera_uri";

    private final Activity activity;
    private Uri cameraUri;

    public PhotoPickerHelper(Activity activity) {
        this.activity = activity;
    }

    public Intent createCameraIntent() throws IOException {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            throw new IOException("No camera app");
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        cameraUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (cameraUri == null) {
            throw new IOException("Cannot create the photo entry");
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /** Keeps the new photo's entry while the picker is recreated behind the camera app. */
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(KEY_CAMERA_URI, cameraUri);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        cameraUri = savedInstanceState.getParcelable(KEY_CAMERA_URI);
    }

    /** The file path of the last photo taken, or null if there is none. */
    public String getCameraImagePath() {
        if (cameraUri == null) {
            return null;
        }
        Cursor cursor = activity.getContentResolver().query(cameraUri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
