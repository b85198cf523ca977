/*
 * Wraps the date_common_layout view tree. inflate creates the views from the layout and hands the
 * root to bind, which looks up the single date TextView and stores it with the root. The item
 * bindings call bind on an included view, so this class also serves as a nested binding.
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

public final class DateCommonLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView date;

    private DateCommonLayoutBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull TextView date) {
        this.rootView = rootView;
        this.date = date;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DateCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DateCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent forced to false still lets a non-null parent supply layout
        // parameters. Attaching happens separately below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.date_common_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DateCommonLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id holding the missing view, so the message reads e.g. "Missing required
        // view with ID: com.ixnovik.chat:id/date".
        missingId: {
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new DateCommonLayoutBinding((ConstraintLayout) rootView, date);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
