/*
 * Builds a one-button alert dialog from a message, a title and a success flag that showDialog
 * stores on the fragment before adding it under the tag GeneralDisplay. onCreateDialog reads those
 * fields, and onSaveInstanceState writes them to the bundle, so a dialog the system recreates
 * shows the same text and icon.
 */
package com.ixnovik.dtccustomer.popups;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

/**
 * Shows the outcome of a wallet transaction: a title, the server's message and an OK button.
 * success picks the icon.
 */
public class GeneralDisplayFragment extends DialogFragment {

    /**
     * Empty rather than null so the builder always gets text; showDialog keeps this by turning
     * null arguments into empty strings.
     */
    String message = "";
    String title = "";
    boolean success = false;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The bundle is non-null only when the fragment is being recreated; a fresh show keeps the
        // values showDialog set.
        if (savedInstanceState != null) {
            message = savedInstanceState.getString("message", "");
            title = savedInstanceState.getString("title", "");
            success = savedInstanceState.getBoolean("success", false);
        }
        return new AlertDialog.Builder(requireActivity())
                .setIcon(success ? android.R.drawable.ic_dialog_info : android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .create();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("message", message);
        outState.putString("title", title);
        outState.putBoolean("success", success);
    }

    public void showDialog(BaseActivity activity, String message, String title, boolean success) {
        this.message = message == null ? "" : message;
        this.title = title == null ? "" : title;
        this.success = success;
        // show commits a transaction and can throw, for example after the activity saved its
        // state; the error is only logged and no dialog appears.
        try {
            show(activity.getSupportFragmentManager().beginTransaction(), "GeneralDisplay");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
}
