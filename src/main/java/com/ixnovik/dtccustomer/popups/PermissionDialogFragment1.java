/*
 * Shows a full-screen explanation for one runtime permission and then requests it. A caller builds
 * the dialog with newInstance and calls showDialog, which calls granted() straight away when the
 * permission is already held and otherwise shows the dialog if isAllowedToShow permits it on this
 * API level. onCreateView picks the text and image for the permission. The allow button either
 * opens the app's settings page or hands over to askForPermission, which runs the request through
 * Dexter and forwards the outcome to PermissionListener. The permission field must be set before
 * showDialog, since it is read there.
 */
package com.ixnovik.dtccustomer.popups;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.DialogPermissionFragmentBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;

public class PermissionDialogFragment1 extends DialogFragment {

    DialogPermissionFragmentBinding dialogPermissionFragmentBinding;

    // Opens the app's permission settings page
    public static void showAppPermissionSettings(Activity baseActivity) {
        // Points an ACTION_APPLICATION_DETAILS_SETTINGS intent at a package: URI for this app. Any
        // failure, such as a null activity or no activity to handle the intent, is swallowed.
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", baseActivity.getPackageName(), null);
            intent.setData(uri);
            baseActivity.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    ActivityResultLauncher<String> registerForResult;
    /**
     * Host activity captured in onCreateView. getPermissionString and getDeniedMessage read
     * strings through it, so it must be assigned before either runs.
     */
    BaseActivity activity;
    String permission;
    PermissionListener permissionListener;
    boolean isDenied = false;
    boolean showDeniedMessage = false;

    /**
     * The permission is also kept in the arguments Bundle; the listener is a plain field, so a
     * fragment the system recreates starts with it null.
     */
    public static PermissionDialogFragment1 newInstance(String permission, PermissionListener permissionListener) {

        PermissionDialogFragment1 f = new PermissionDialogFragment1();
        f.setPermission(permission);
        f.setPermissionListener(permissionListener);
        // Runs after the setters so that onCreate can still recover the permission from the Bundle
        // on a rebuilt instance.
        putPermissionArgument(f, permission);


        return f;
    }

    public static PermissionDialogFragment1 newInstance(String permission, PermissionListener permissionListener,
                                                        boolean showDeniedMessage) {

        PermissionDialogFragment1 f = new PermissionDialogFragment1();
        f.setPermission(permission);
        f.setPermissionListener(permissionListener);
        f.setShowDeniedMessage(showDeniedMessage);
        putPermissionArgument(f, permission);


        return f;
    }

    private static void putPermissionArgument(PermissionDialogFragment1 f, String permission) {
        Bundle args = new Bundle();
        args.putString("permission", permission);
        f.setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field wins when newInstance set it. The Bundle is used only when the field is null,
        // as on an instance the system recreated with its saved arguments.
        if (permission == null && getArguments() != null) {
            permission = getArguments().getString("permission");
        }
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    /**
     * True only when checkSelfPermission returns PERMISSION_GRANTED. showDialog and
     * askForPermission use this to skip the UI when access is already held.
     */
    public static boolean checkForPermissionStatus(BaseActivity activity, String permission) {
        int val = ContextCompat.checkSelfPermission(activity,
                permission);
        return val == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * checkSelfPermission yields either GRANTED or DENIED, so this returns the negation of
     * checkForPermissionStatus.
     */
    public static boolean checkForPermissionDeniedStatus(BaseActivity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity,
                permission) == PackageManager.PERMISSION_DENIED;

    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog is null when the fragment is not shown as a dialog. In that case neither the
        // full-screen window size nor the close icon is set up.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialogPermissionFragmentBinding.imageView27.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
    }


    /**
     * A null activity makes getSystemService throw, and the catch swallows it. The delayed call
     * from onCreateView therefore does nothing once the fragment has lost its activity.
     */
    public void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            //Find the currently focused view, so we can grab the correct window token from it.
            View view = activity.getCurrentFocus();
            //If no view currently has focus, create a new one, just so we can grab a window token from it
            if (view == null) {
                view = new View(activity);
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ignored) {
        }
    }

    /**
     * Entry point for callers. If the permission is already granted, it calls granted() and shows
     * nothing. Otherwise it commits the dialog under tag Frag only when isAllowedToShow is true.
     * When that gate fails, no listener method is called at all, for example for an ungranted
     * READ_SMS on API 30.
     */
    public void showDialog(BaseActivity activity) {
        if (checkForPermissionStatus(activity, permission)) {
            if (permissionListener != null) {
                permissionListener.granted();
            }
        } else {
            if (isAllowedToShow()) {
                try {
                    FragmentManager fm = activity.getSupportFragmentManager();
                    FragmentTransaction transaction = fm.beginTransaction();
                    // show commits the transaction itself. An exception, such as one from
                    // committing after the activity saved its state, is logged instead of
                    // propagating.
                    show(transaction, "Frag");

                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

        }
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setPermissionListener(PermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        dialogPermissionFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_permission_fragment, null, false);
        // Dismisses first, then branches. If the platform says a rationale should be shown (the
        // user denied before), the settings page opens instead of a new request; otherwise
        // askForPermission runs. Any exception, including a failed cast when the host is not a
        // BaseActivity, is swallowed.
        dialogPermissionFragmentBinding.btnAllowAccessAlways.setOnClickListener(
                (v -> {
                    dismiss();

                    try {

                        if (shouldShowRequestPermissionRationale(permission)) {
                            showAppPermissionSettings(getActivity());
                        } else {
                            askForPermission((BaseActivity) getActivity());
                        }
                    } catch (Exception ignored) {
                    }
                })
        );
        String permissionString;
        try {
            // Must come before getPermissionString, whose storage cases read text through this
            // field.
            activity = (BaseActivity) getActivity();


        } catch (Exception ignored) {
        }


        permissionString = getPermissionString();

        // The flags overload of Html.fromHtml exists from API 24 (N); older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            dialogPermissionFragmentBinding.tvChoosePermission.setText(Html.fromHtml(permissionString, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY));
        } else {
            dialogPermissionFragmentBinding.tvChoosePermission.setText(Html.fromHtml(permissionString));
        }

        int imageId = getImageId();
        dialogPermissionFragmentBinding.imageView25.setImageResource(imageId);
        // After 750 ms, on the thread that created the Handler, both keyboard helpers run against
        // the current activity. hideKeyboard always asks to hide, while checkAndCloseKeyboard
        // hides only when the keyboard covers over a quarter of the root view.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideKeyboard(getActivity());
                checkAndCloseKeyboard(getActivity());

            }
        }, 750);

        return dialogPermissionFragmentBinding.getRoot();

    }


    /**
     * Re-checks the grant first, so a permission that is already held reports granted() without a
     * system prompt. Otherwise, behind the same isAllowedToShow gate as showDialog, Dexter issues
     * the request. Its granted, denied and rationale callbacks map onto granted, rejected and
     * rationaleToBeShown.
     */
    private void askForPermission(BaseActivity activity) {

        if (checkForPermissionStatus(activity, permission)) {
            if (permissionListener != null) {
                permissionListener.granted();
            }
        } else {
            if (isAllowedToShow()) {
                Dexter.withContext(activity)
                        .withPermission(permission)
                        .withListener(new com.karumi.dexter.listener.single.PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                                if (permissionListener != null) {
                                    permissionListener.granted();
                                }
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {


                                // On denial the listener hears rejected() first, then a long toast
                                // shows getDeniedMessage on the UI thread. The toast goes through
                                // the activity field rather than the parameter, so it relies on
                                // onCreateView having set that field.
                                try {
                                    if (permissionListener != null) {
                                        permissionListener.rejected();
                                    }
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            PermissionDialogFragment1.this.activity.showToastLong(getDeniedMessage());
                                        }
                                    });
                                } catch (Exception e) {
                                    GeneralUtils.print1StackTrace(e);
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                                if (permissionListener != null) {
                                    permissionListener.rationaleToBeShown();
                                }

                            }
                        }).check();
            }
        }


    }

    /**
     * READ_SMS may be shown only below API 30, and POST_NOTIFICATIONS only from API 33; every
     * other permission passes. permission must be non-null, since equals is called on it.
     */
    private boolean isAllowedToShow() {
        if (permission.equals(Manifest.permission.READ_SMS)) {
            //sms
            return Build.VERSION.SDK_INT < 30;
        } else
            return !permission.equals(Manifest.permission.POST_NOTIFICATIONS) || Build.VERSION.SDK_INT >= 33;
    }

    public void setShowDeniedMessage(boolean showDeniedMessage) {
        this.showDeniedMessage = showDeniedMessage;
    }

    /**
     * Starts from the general template and branches on shouldShowRequestPermissionRationale, so
     * the text differs after a previous denial. In each branch the (value) placeholder is filled
     * first. The switch then replaces the whole string for permissions that have their own
     * resource, so the filled template survives only for unlisted permissions.
     */
    private String getPermissionString() {
        String permissionString = getString(R.string.permission_general);

        if (shouldShowRequestPermissionRationale(permission)) {
            isDenied = true;
            permissionString = getString(R.string.permission_always_deny);
            // Keeps the text after the last dot, so android.permission.RECORD_AUDIO becomes
            // RECORD_AUDIO. With no dot, lastIndexOf gives -1 and the whole string is used.
            permissionString = permissionString.replace("(value)", permission.substring(permission.lastIndexOf(".") + 1));
            switch (permission) {
                case Manifest.permission.CALL_PHONE:
                    permissionString = getString(R.string.permission_phone_call_r);
                    break;
                case Manifest.permission.CAMERA:
                    permissionString = getString(R.string.permission_camera_r);
                    break;
                case Manifest.permission.READ_CONTACTS:
                    permissionString = getString(R.string.permission_contact_list_r);
                    break;
                case Manifest.permission.POST_NOTIFICATIONS:
                    permissionString = getString(R.string.permission_notification_r);
                    break;
                case Manifest.permission.READ_MEDIA_IMAGES:
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                    permissionString = activity.getString(R.string.permission_storage_r);
                    break;
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                case Manifest.permission.ACCESS_FINE_LOCATION:
                    permissionString = getString(R.string.permission_location_r);
                    break;
                case Manifest.permission.READ_SMS:
                    permissionString = getString(R.string.permission_read_sms);
                    break;
            }
        } else {
            try {
                // READ_PHONE_STATE and RECORD_AUDIO get the words phone and audio. Neither has a
                // case in the switch below, so this filled general template is what they display.
                if (permission.equals(android.Manifest.permission.READ_PHONE_STATE))
                    permissionString = permissionString.replace("(value)", "phone");
                else if (permission.equals(android.Manifest.permission.RECORD_AUDIO))
                    permissionString = permissionString.replace("(value)", "audio");
                else
                    permissionString = permissionString.replace("(value)", permission.substring(permission.lastIndexOf(".") + 1));
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            switch (permission) {
                case Manifest.permission.CALL_PHONE:
                    permissionString = getString(R.string.permission_phone_call);
                    break;
                case Manifest.permission.CAMERA:
                    permissionString = getString(R.string.permission_camera);
                    break;
                case Manifest.permission.READ_CONTACTS:
                    permissionString = getString(R.string.permission_contact_list);
                    break;
                case Manifest.permission.POST_NOTIFICATIONS:
                    permissionString = getString(R.string.permission_notification);
                    break;
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.READ_MEDIA_IMAGES:
                    permissionString = activity.getString(R.string.permission_storage);
                    break;
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                case Manifest.permission.ACCESS_FINE_LOCATION:
                    permissionString = getString(R.string.permission_location);
                    break;
                case Manifest.permission.READ_SMS:
                    permissionString = getString(R.string.permission_read_sms);
                    break;
            }
        }


        return permissionString;
    }

    /**
     * Any permission without a case falls back to the generic image, for example
     * READ_EXTERNAL_STORAGE, READ_MEDIA_IMAGES or RECORD_AUDIO.
     */
    private int getImageId() {
        int imageId = R.drawable.permission_img;
        switch (permission) {
            case Manifest.permission.CALL_PHONE:
                imageId = R.drawable.permission_call;
                break;
            case Manifest.permission.CAMERA:
                imageId = R.drawable.permission_camera;
                break;
            case Manifest.permission.READ_CONTACTS:
                imageId = R.drawable.permission_contact;
                break;
            case Manifest.permission.POST_NOTIFICATIONS:
                imageId = R.drawable.permission_notif;
                break;
            case Manifest.permission.ACCESS_COARSE_LOCATION:
            case Manifest.permission.ACCESS_FINE_LOCATION:
                imageId = R.drawable.permission_loc;
                break;
            case Manifest.permission.READ_SMS:
                imageId = R.drawable.permission_msg;
                break;
        }
        return imageId;
    }

    /**
     * Builds the toast text shown after a denial. It mirrors the rationale branch of
     * getPermissionString but uses the _t resources and reads every string through the activity
     * field. An unlisted permission such as RECORD_AUDIO gets the always-deny template filled with
     * RECORD_AUDIO.
     */
    public String getDeniedMessage() {
        String permissionString = activity.getString(R.string.permission_always_deny);
        permissionString = permissionString.replace("(value)", permission.substring(permission.lastIndexOf(".") + 1));
        switch (permission) {
            case Manifest.permission.CALL_PHONE:
                permissionString = activity.getString(R.string.permission_phone_call_t);
                break;
            case Manifest.permission.CAMERA:
                permissionString = activity.getString(R.string.permission_camera_t);
                break;
            case Manifest.permission.READ_CONTACTS:
                permissionString = activity.getString(R.string.permission_contact_list_t);
                break;
            case Manifest.permission.POST_NOTIFICATIONS:
                permissionString = activity.getString(R.string.permission_notification_t);
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.READ_MEDIA_IMAGES:
                permissionString = activity.getString(R.string.permission_storage_t);
                break;
            case Manifest.permission.ACCESS_COARSE_LOCATION:
            case Manifest.permission.ACCESS_FINE_LOCATION:
                permissionString = activity.getString(R.string.permission_location_t);
                break;
            case Manifest.permission.READ_SMS:
                permissionString = activity.getString(R.string.permission_read_sms);
                break;
        }
        return permissionString;
    }


    /**
     * Treats the gap between the root view height and the bottom of the visible display frame as
     * the keyboard height. Failures such as a null activity are logged.
     */
    public static void checkAndCloseKeyboard(Activity activity) {
        try {
            final View activityRootView = activity.getWindow().getDecorView().getRootView();
            Rect r = new Rect();
            activityRootView.getWindowVisibleDisplayFrame(r);
            int screenHeight = activityRootView.getHeight();

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            int keypadHeight = screenHeight - r.bottom;
            // Example: with a 2000 px root and r.bottom of 1200, the gap is 800, which is above
            // the 500 px quarter, so the keyboard is hidden. With r.bottom of 1950, the gap of 50
            // leaves it alone.
            if (keypadHeight > screenHeight * 0.25) {
                // keyboard is opened
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(activityRootView.getWindowToken(), 0);
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }


    /**
     * Callbacks this dialog reports to its caller. granted comes from showDialog or
     * askForPermission; rejected and rationaleToBeShown come from the Dexter result.
     */
    public interface PermissionListener {
        void granted();

        void rejected();

        void rationaleToBeShown();

        void showSettings();
    }
}
