/*
 * Puts a placeholder drawable into an ImageView and then replaces it with a bitmap downloaded from
 * a URL. The resource lookup and the download run on a background thread, and every view change
 * runs on the activity's UI thread. loadImage drives the sequence, loadDefaultImage picks the
 * placeholder resource, and loadImagetoView posts it to the view.
 */
package com.ixnovik.dtccustomer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.InputStream;
import java.net.URL;

public class WallLoad{

    public static void loadImage(Context context, ImageView imageWall, String defaultUrl,String actualUrl,BaseActivity baseActivity){
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // The caller's resource type is used only when an actual URL is also given;
                // otherwise the drawable placeholder is shown.
                if(defaultUrl!=null && actualUrl!=null){
                    loadDefaultImage(context,imageWall,defaultUrl,baseActivity);
                }
                else {
                    loadDefaultImage(context,imageWall,null,baseActivity);
                }
                if(actualUrl!=null){
                    try {
                        URL url = new URL(actualUrl);
                        final Bitmap bmp;
                        // The fetch goes through Firebase Performance's URL connection wrapper so
                        // the request is measured; the stream is closed as soon as decoding ends.
                        try (InputStream in = (InputStream) FirebasePerfUrlConnection.getContent(url)) {
                            bmp = BitmapFactory.decodeStream(in);
                        }
                        // ImageView changes must happen on the UI thread, so the decoded bitmap is
                        // posted there.
                        baseActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                imageWall.setImageBitmap(bmp);
                            }
                        });
                    }
                    catch (Exception e) {
                        // If parsing, fetching or decoding fails, the placeholder is set again so
                        // it stays in view.
                        loadDefaultImage(context,imageWall,defaultUrl,baseActivity);
                    }
                }
            }
        });
    }

    private static void loadDefaultImage(Context context, ImageView imageWall, String defaultUrl,BaseActivity baseActivity){
        int drawableDefault;
        // defaultUrl is used as a resource type. For example, "mipmap" looks up
        // "com.ixnovik.dtccustomer:mipmap/car". An unknown name resolves to id 0.
        if(defaultUrl==null)
            drawableDefault = context.getResources().getIdentifier("com.ixnovik.dtccustomer:drawable/" + "car", null, null);
        else
            drawableDefault = context.getResources().getIdentifier("com.ixnovik.dtccustomer:"+defaultUrl+"/" + "car", null, null);
        loadImagetoView(baseActivity,imageWall,drawableDefault);
    }

    /**
     * Called from the background thread, so the resource id is posted to the UI thread before the
     * view is touched.
     */
    private static void loadImagetoView(BaseActivity baseActivity,final ImageView imageWall, final int drawableDefault){
        baseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                imageWall.setImageResource(drawableDefault);;
            }
        });
    }

}
