package com.ixnovik.dtccustomer.extras;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixnovik.dtccustomer.AppTest;
import com.ixnovik.dtccustomer.R;

import org.robolectric.shadows.ShadowToast;

/** Small helpers the extras jobs' tests share. */
abstract class ExtrasTest extends AppTest {
    /** The text of the app's latest (custom-view) toast, or "". */
    static String lastToast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) return "";
        TextView msg = t.getView().findViewById(R.id.toast_msg);
        return msg == null ? "" : msg.getText().toString();
    }

    /** A shown dialog fragment of the given class, or null. */
    static <T extends DialogFragment> T dialog(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing())
                return type.cast(f);
        return null;
    }

    static boolean shown(View v) {
        return v != null && v.isShown();
    }
}
