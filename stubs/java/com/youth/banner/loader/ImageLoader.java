/*
 * Stand-in for com.youth.banner.loader.ImageLoader (Banner 1.4.x), which no registry serves in that
 * API: the app's loader puts one image (a URL or a resource id) into the banner's ImageView.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
