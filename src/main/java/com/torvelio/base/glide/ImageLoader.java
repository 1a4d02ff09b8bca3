/*
 * Resolves the owner to a Glide RequestManager, then builds one request from the URL with an
 * optional placeholder, error image and listener, and starts it into the view. getCacheSize works
 * separately: it walks Glide's photo cache directory and totals its file sizes.
 */
package com.torvelio.base.glide;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.torvelio.goworld.api.App;

import java.io.File;
import java.util.Locale;

/**
 * Loads a URL into an ImageView with Glide. The owner may be a Context, an Activity or a support
 * Fragment, so the load follows its lifecycle. The optional ints are the placeholder and the error
 * image, in that order.
 */
public class ImageLoader {

    public interface LoadListener {
        void onLoadSuccess();

        void onLoadFailed();
    }

    public static void load(Object owner, String url, ImageView imageView, final LoadListener listener,
                            int... placeholderAndError) {
        // Without a usable owner or a target view the call does nothing, and the listener is not
        // told.
        RequestManager manager = manager(owner);
        if (manager == null || imageView == null) {
            return;
        }
        DrawableRequestBuilder<String> request = manager.load(url);
        // One int sets only the placeholder; any ints after the second are ignored.
        if (placeholderAndError != null && placeholderAndError.length > 0) {
            request = request.placeholder(placeholderAndError[0]);
            if (placeholderAndError.length > 1) {
                request = request.error(placeholderAndError[1]);
            }
        }
        if (listener != null) {
            // Both callbacks return false, so Glide still does its own handling and puts the
            // loaded image, or the error image, into the view; the listener is only notified.
            request = request.listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target,
                                           boolean isFirstResource) {
                    listener.onLoadFailed();
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                               boolean isFromMemoryCache, boolean isFirstResource) {
                    listener.onLoadSuccess();
                    return false;
                }
            });
        }
        request.into(imageView);
    }

    private static RequestManager manager(Object owner) {
        // The fragment case is tested first, and a fragment without an activity yields null, so no
        // load starts for a page that is not attached.
        if (owner instanceof Fragment) {
            Fragment fragment = (Fragment) owner;
            return fragment.getActivity() == null ? null : Glide.with(fragment);
        }
        // FragmentActivity is tested before Activity, and Activity before Context, because each is
        // a subclass of the next, so the most specific Glide.with overload is chosen.
        if (owner instanceof FragmentActivity) {
            return Glide.with((FragmentActivity) owner);
        }
        if (owner instanceof Activity) {
            return Glide.with((Activity) owner);
        }
        if (owner instanceof Context) {
            return Glide.with((Context) owner);
        }
        return null;
    }

    /** The size of Glide's disk cache, e.g. "1.25MB". */
    public static String getCacheSize() {
        File dir = Glide.getPhotoCacheDir(App.getContext());
        long bytes = dir == null ? 0 : sizeOf(dir);
        // Converts bytes to megabytes with two decimals: 1310720 bytes give 1.25MB, and a missing
        // cache directory gives 0.00MB.
        double mb = bytes / 1024.0 / 1024.0;
        return String.format(Locale.US, "%.2fMB", mb);
    }

    private static long sizeOf(File file) {
        // The recursion sums every file below the directory. listFiles returns null for an entry
        // it cannot list, and that entry then counts as 0.
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }
}
