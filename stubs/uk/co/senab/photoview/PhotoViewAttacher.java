// Stand-in for PhotoView (uk.co.senab.photoview): only the tap listener the app sets.
package uk.co.senab.photoview;

import android.view.View;

public class PhotoViewAttacher {
    public interface OnPhotoTapListener {
        /** x and y are the tap's place as a fraction of the view's width and height. */
        void onPhotoTap(View view, float x, float y);
    }
}
