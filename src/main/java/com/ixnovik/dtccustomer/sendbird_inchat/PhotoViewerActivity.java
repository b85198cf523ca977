/*
 * Shows one image full screen from a URL passed in the intent. A progress bar is visible while
 * loading. The type extra picks ImageUtils' GIF loader or its plain loader, and both listeners
 * hide the progress bar when loading succeeds or fails.
 */
package com.ixnovik.dtccustomer.sendbird_inchat;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.ActivityPhotoViewerBinding;
import com.ixnovik.dtccustomer.sendbird_inchat.utils.ImageUtils;

public class PhotoViewerActivity extends AppCompatActivity {

    ActivityPhotoViewerBinding activityPhotoViewerBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityPhotoViewerBinding = DataBindingUtil.setContentView(this, R.layout.activity_photo_viewer);
        // Both extras may be absent; a null type falls through to the plain image path.
        String url = getIntent().getStringExtra("url");
        String type = getIntent().getStringExtra("type");
        activityPhotoViewerBinding.progressBar.setVisibility(View.VISIBLE);
        // The check is a case-insensitive substring match, so a type such as image/GIF takes the
        // GIF path.
        if (type != null && type.toLowerCase().contains("gif")) {
            ImageUtils.displayGifImageFromUrl(this, url, activityPhotoViewerBinding.mainImageView, null, new RequestListener() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                    activityPhotoViewerBinding.progressBar.setVisibility(View.GONE);
                    // Returning false lets Glide go on with its default handling of the failure.
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    activityPhotoViewerBinding.progressBar.setVisibility(View.GONE);
                    // Returning false lets Glide still put the loaded resource into the image
                    // view.
                    return false;
                }
            });
        } else {
            // Every non-GIF type, including a missing one, loads through the plain image loader
            // with the same progress handling.
            ImageUtils.displayImageFromUrl(this, url, activityPhotoViewerBinding.mainImageView, null, new RequestListener() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                    activityPhotoViewerBinding.progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    activityPhotoViewerBinding.progressBar.setVisibility(View.GONE);
                    return false;
                }
            });
        }
    }
}
