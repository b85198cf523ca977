/*
 * Builds a full-screen update dialog from the version-check data and shows it from the
 * constructor, so creating the object is all a caller does. show() fills in the version text and
 * the list of description lines and links the button to openStore(). It then sets how the dialog
 * may be left from update_type. The fields keep the caller's activity, the response and the skip
 * listener, and the dialog once it is built.
 */
package com.ixnovik.dtccustomer.utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.LayoutHardUpdateBinding;
import com.ixnovik.dtccustomer.models.version_checking.Data;
import com.ixnovik.dtccustomer.models.version_checking.New_version;

import java.util.ArrayList;

/**
 * Update prompt from the version check; it shows itself when constructed. The description lines
 * are listed and the button opens the store link. A forced update ("force", "hard" or "1" in
 * update_type) cannot be left; any other update can be dismissed with back, which calls skip().
 */
public class ForceUpdateDialog {

    public interface SkipUpdateListner {
        void skip();
    }

    BaseActivity activity;
    Data response;
    SkipUpdateListner skipUpdateListner;
    Dialog dialog;

    public ForceUpdateDialog(BaseActivity activity, Data response, SkipUpdateListner skipUpdateListner) {
        this.activity = activity;
        this.response = response;
        this.skipUpdateListner = skipUpdateListner;
        // A failure while building, for example a missing new_version, is only logged; then no
        // dialog appears and skip() is never called.
        try {
            show();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void show() {
        final New_version newVersion = response.getNew_version();
        LayoutHardUpdateBinding binding = LayoutHardUpdateBinding.inflate(activity.getLayoutInflater());
        binding.tvVersion.setText(newVersion.getVersion());
        ArrayList<String> lines = new ArrayList<>();
        String description = newVersion.getDescription();
        if (description != null) {
            // Lines are trimmed and blank ones dropped, so "Fixes\n\n  Faster  " gives two rows,
            // "Fixes" and "Faster".
            for (String line : description.split("\n")) {
                if (!line.trim().isEmpty()) {
                    lines.add(line.trim());
                }
            }
        }
        binding.listViewVersionUpdates.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, lines));
        binding.btnHardUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStore(newVersion.getApp_store_link());
            }
        });

        String updateType = newVersion.getUpdate_type();
        // The words match in any case, but "1" must match exactly; a null or other value such as
        // "soft" makes the update optional.
        boolean force = updateType != null && (updateType.equalsIgnoreCase("force")
                || updateType.equalsIgnoreCase("hard") || updateType.equals("1"));

        dialog = new Dialog(activity, android.R.style.Theme_Material_Light_NoActionBar);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(!force);
        // Touching outside never closes the dialog, even for an optional update, so back is the
        // only way to skip it.
        dialog.setCanceledOnTouchOutside(false);
        if (!force) {
            // The skip callback is attached only for optional updates, so a forced dialog never
            // reports a skip.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    if (skipUpdateListner != null) {
                        skipUpdateListner.skip();
                    }
                }
            });
        }
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // For a finishing activity the dialog is built but not shown, and no skip is reported.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    private void openStore(String link) {
        try {
            Uri uri = (link != null && !link.isEmpty()) ? Uri.parse(link)
                    : Uri.parse("market://details?id=" + activity.getPackageName());
            // If no app can open the link, the exception is logged and the dialog stays open.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
}
