/*
 * Keeps one process-wide wrapper around the Universal-Image-Loader singleton and initialises that
 * loader with a default configuration when the wrapper is first built. Callers get it through
 * getImageLoaderInstance. They either load a bitmap through a listener with their own options, or
 * display straight into an ImageView with the cached recommend options.
 */
package com.priririx.xueche.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Wrapper around Universal-Image-Loader; initialises it on first use.
 */
public class ImageLoaderUtil {

    private static ImageLoaderUtil instance;
    private final ImageLoader imageLoader;

    private ImageLoaderUtil(Context context) {
        imageLoader = ImageLoader.getInstance();
        if (!imageLoader.isInited()) {
            // Uses the application context, and initialises only if nothing has initialised the
            // loader yet.
            imageLoader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
    }

    /**
     * Only the first caller's context is used; later arguments are ignored.
     */
    public static synchronized ImageLoaderUtil getImageLoaderInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoaderUtil(context);
        }
        return instance;
    }

    /** Options for recommend list images; cache turns memory and disk caching on. */
    public static DisplayImageOptions initRecommendOptions(boolean cache) {
        // Decodes with RGB_565, two bytes per pixel and no alpha.
        return new DisplayImageOptions.Builder()
                .cacheInMemory(cache)
                .cacheOnDisk(cache)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    public void loadImage(String url, DisplayImageOptions options, ImageLoadingListener listener) {
        imageLoader.loadImage(url, options, listener);
    }

    public void displayImage(String url, ImageView imageView) {
        imageLoader.displayImage(url, imageView, initRecommendOptions(true));
    }
}
