/*
 * Loads the image at url into imageView through Glide, with the request bound to the given
 * context.
 */
package com.dorlaro.android.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {

    public static void show(Context context, ImageView imageView, String url){
        Glide.with(context).load(url).into(imageView);
    }
}
