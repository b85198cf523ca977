package com.ixnovik.dtccustomer.sendbird_inchat.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide loads for the chat's photo viewer.
 */
public class ImageUtils {

    /**
     * Loads a still image into the view; placeholder and listener may be null.
     */
    public static void displayImageFromUrl(Context context, String url, ImageView imageView, Drawable placeholder, RequestListener<Drawable> listener) {
        RequestOptions options = new RequestOptions().placeholder(placeholder);
        Glide.with(context).load(url).apply(options).listener(listener).into(imageView);
    }

    /**
     * Loads an animated GIF into the view; placeholder and listener may be null.
     */
    public static void displayGifImageFromUrl(Context context, String url, ImageView imageView, Drawable placeholder, RequestListener<GifDrawable> listener) {
        RequestOptions options = new RequestOptions().placeholder(placeholder);
        Glide.with(context).asGif().load(url).apply(options).listener(listener).into(imageView);
    }
}
