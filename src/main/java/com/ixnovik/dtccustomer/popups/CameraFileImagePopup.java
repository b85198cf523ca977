/*
 * Offers three actions: camera, gallery and cancel. Show it through showDialog, because that
 * method stores the two activity references the click handlers use. Each handler dismisses first
 * and then acts. The camera path makes the cache folder, exposes a fixed file through a
 * FileProvider URI and starts the capture from the activity, so the result goes to the activity
 * rather than to this fragment.
 */
package com.ixnovik.dtccustomer.popups;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.DialogCamerafileimageBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.user_settings.UserSettingsActivity;

import java.io.File;

/**
 * Camera or gallery for the profile picture. The camera writes to cache/temp/profile_temp.jpeg
 * and answers the activity with request code 300; the gallery goes through the activity's photo
 * picker.
 */
public class CameraFileImagePopup extends DialogFragment {

    DialogCamerafileimageBinding dialogCamerafileimageBinding;
    /**
     * Set only by showDialog, before the dialog is shown; openCamera uses it for the cache
     * directory, the provider and starting the intent.
     */
    BaseActivity activity;
    /**
     * Used only by the gallery button to start the photo picker.
     */
    UserSettingsActivity userSettingsActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialogCamerafileimageBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_camerafileimage, container, false);
        dialogCamerafileimageBinding.camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first closes the dialog before the camera app takes over; dismiss
                // checks isAdded, so a repeated tap does not throw.
                dismiss();
                openCamera();
            }
        });
        dialogCamerafileimageBinding.gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                try {
                    // Any exception from the picker launch, including one from a null reference,
                    // is logged, and the dialog has already closed.
                    userSettingsActivity.launchImagePickerMedia();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });
        dialogCamerafileimageBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return dialogCamerafileimageBinding.getRoot();
    }

    private void openCamera() {
        try {
            File folder = new File(activity.getCacheDir(), "temp");
            // mkdirs creates cache/temp on first use, since the provider URI points to a file
            // inside it.
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // The name is the same every time, so each capture overwrites the previous temporary
            // image.
            File file = new File(folder, "profile_temp.jpeg");
            // The authority is the package name plus ".fileprovider"; if no provider with that
            // authority covers this path, getUriForFile throws IllegalArgumentException and the
            // catch logs it.
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // The read and write grants let the camera app write to a URI that this app owns.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Started from the activity, so onActivityResult with code 300 arrives at the
            // activity, not at this fragment.
            activity.startActivityForResult(intent, 300);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void showDialog(BaseActivity activity, UserSettingsActivity userSettingsActivity) {
        this.activity = activity;
        this.userSettingsActivity = userSettingsActivity;
        try {
            // show commits the new transaction; an exception here, such as committing after the
            // activity saved its state, is logged rather than thrown.
            show(activity.getSupportFragmentManager().beginTransaction(), "CameraFileImage");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void dismiss() {
        try {
            // isAdded skips fragments that are not attached, and dismissAllowingStateLoss avoids
            // the exception that plain dismiss throws after the activity has saved its state.
            if (isAdded()) {
                dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
}
