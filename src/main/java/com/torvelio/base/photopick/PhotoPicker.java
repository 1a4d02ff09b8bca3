/*
 * Collects the picker options in a builder and passes them as intent extras to
 * PhotoPickerActivity, which reads the same keys with the same defaults. The chosen paths come
 * back to the starting activity's onActivityResult.
 */
package com.torvelio.base.photopick;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the photo picker: PhotoPicker.builder().setPhotoCount(n)...start(activity). The chosen
 * paths come back to onActivityResult under REQUEST_CODE, as an ArrayList<String> extra KEY_SELECTED_PHOTOS.
 */
public class PhotoPicker {

    public static final int REQUEST_CODE = 233;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    /**
     * These keys are package-private and shared with PhotoPickerActivity. Renaming one here alone
     * would make the picker silently fall back to its default for that option.
     */
    static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    static final String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
    static final String EXTRA_SHOW_GIF = "SHOW_GIF";
    static final String EXTRA_PREVIEW_ENABLED = "PREVIEW_ENABLED";
    static final int DEFAULT_MAX_COUNT = 9;

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {

        /**
         * By default the picker allows DEFAULT_MAX_COUNT photos, shows the camera cell, hides GIFs
         * and enables preview.
         */
        private int photoCount = DEFAULT_MAX_COUNT;
        private boolean showCamera = true;
        private boolean showGif;
        private boolean previewEnabled = true;

        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            this.photoCount = photoCount;
            return this;
        }

        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        public PhotoPickerBuilder setShowGif(boolean showGif) {
            this.showGif = showGif;
            return this;
        }

        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            this.previewEnabled = previewEnabled;
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, PhotoPickerActivity.class);
            intent.putExtra(EXTRA_MAX_COUNT, photoCount);
            intent.putExtra(EXTRA_SHOW_CAMERA, showCamera);
            intent.putExtra(EXTRA_SHOW_GIF, showGif);
            intent.putExtra(EXTRA_PREVIEW_ENABLED, previewEnabled);
            // The result is delivered to this activity's onActivityResult with REQUEST_CODE, not
            // to a fragment inside it.
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
