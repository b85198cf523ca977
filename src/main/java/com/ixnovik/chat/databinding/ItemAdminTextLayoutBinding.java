/*
 * Binds the item_admin_text_layout row. inflate builds the views and passes the root to bind,
 * which finds the admin, message, time and senderTextLayout views plus the included date layout,
 * wrapping the latter in a nested DateCommonLayoutBinding. The lookups run in a fixed order inside
 * a labeled block. The first one that comes back null leaves the block with id set to that view,
 * and the resource name of that id goes into the thrown NullPointerException. A binding is
 * returned only when every lookup succeeds.
 */
package com.ixnovik.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnovik.chat.R;

public final class ItemAdminTextLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView admin;

    @NonNull
    public final DateCommonLayoutBinding dateLayout;

    @NonNull
    public final TextView message;

    @NonNull
    public final ConstraintLayout senderTextLayout;

    @NonNull
    public final TextView time;

    private ItemAdminTextLayoutBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull TextView admin, @NonNull DateCommonLayoutBinding dateLayout,
                                       @NonNull TextView message, @NonNull ConstraintLayout senderTextLayout,
                                       @NonNull TextView time) {
        this.rootView = rootView;
        this.admin = admin;
        this.dateLayout = dateLayout;
        this.message = message;
        this.senderTextLayout = senderTextLayout;
        this.time = time;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdminTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdminTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout parameters only. Attaching happens on the next
        // line, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_admin_text_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdminTextLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the first missing
        // view.
        int id;
        missingId: {
            id = R.id.admin;
            TextView admin = ViewBindings.findChildViewById(rootView, id);
            if (admin == null) {
                break missingId;
            }

            id = R.id.dateLayout;
            View dateLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateLayout == null) {
                break missingId;
            }
            // The view found under dateLayout is the included layout's root. A missing date view
            // inside it therefore fails in DateCommonLayoutBinding.bind with that inner id, before
            // the message, senderTextLayout and time checks run.
            DateCommonLayoutBinding binding_dateLayout = DateCommonLayoutBinding.bind(dateLayout);

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.senderTextLayout;
            ConstraintLayout senderTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (senderTextLayout == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
            // thrown.
            return new ItemAdminTextLayoutBinding((ConstraintLayout) rootView, admin,
                    binding_dateLayout, message, senderTextLayout, time);
        }
        // e.g. if only the time view is absent, the message ends in "com.ixnovik.chat:id/time".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
