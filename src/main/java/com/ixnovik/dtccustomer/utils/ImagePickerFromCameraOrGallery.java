package com.ixnovik.dtccustomer.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Starts picking an image as soon as it is built. openView 1 builds a camera intent that writes
 * the photo into fileName in the app's files directory and hands it to the listener to launch;
 * openView 2 asks the listener to open the gallery.
 */
public class ImagePickerFromCameraOrGallery {

    public static final int OPEN_CAMERA = 1;
    public static final int OPEN_GALLERY = 2;

    private final Activity activity;
    private final String fileName;
    private final ImagePickerListner imagePickerListner;

    public ImagePickerFromCameraOrGallery(Activity activity, String fileName, int openView, ImagePickerListner imagePickerListner) {
        this.activity = activity;
        this.fileName = fileName;
        this.imagePickerListner = imagePickerListner;

        if (openView == OPEN_CAMERA) {
            openCamera();
        } else if (openView == OPEN_GALLERY) {
            imagePickerListner.launchMediaPick();
        }
    }

    private void openCamera() {
        try {
            File imageFile = new File(activity.getFilesDir(), fileName);
            Uri imageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", imageFile);

            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);

            imagePickerListner.passIntent(cameraIntent);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public interface ImagePickerListner {
        void passIntent(Intent intentFromCameraOrGallery);

        void launchMediaPick();
    }
}
