/*
 * Binds the item_sender_text_layout row, which adds two ImageViews, imageView4 and retry, to the
 * message, time, senderTextLayout and included date layout. inflate creates the views and passes
 * the root to bind. bind finds dateLayout, imageView4, message, retry, senderTextLayout and time
 * in that order, wrapping dateLayout in a nested DateCommonLayoutBinding. The first null lookup
 * breaks out of the labeled block with id naming that view, and only a complete set reaches the
 * private constructor.
 */
package com.ixnovik.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnovik.chat.R;

public final class ItemSenderTextLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DateCommonLayoutBinding dateLayout;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final TextView message;

    @NonNull
    public final ImageView retry;

    @NonNull
    public final ConstraintLayout senderTextLayout;

    @NonNull
    public final TextView time;

    private ItemSenderTextLayoutBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull DateCommonLayoutBinding dateLayout,
                                        @NonNull ImageView imageView4, @NonNull TextView message,
                                        @NonNull ImageView retry,
                                        @NonNull ConstraintLayout senderTextLayout,
                                        @NonNull TextView time) {
        this.rootView = rootView;
        this.dateLayout = dateLayout;
        this.imageView4 = imageView4;
        this.message = message;
        this.retry = retry;
        this.senderTextLayout = senderTextLayout;
        this.time = time;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSenderTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSenderTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation rather than by the inflater, so a null
        // parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.item_sender_text_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSenderTextLayoutBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so whichever check breaks leaves it at the missing
        // view. For example, a row lacking only retry reports "com.ixnovik.chat:id/retry".
        int id;
        missingId: {
            id = R.id.dateLayout;
            View dateLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateLayout == null) {
                break missingId;
            }
            // DateCommonLayoutBinding.bind throws its own NullPointerException if the included
            // layout lacks its date view, so that case never reaches the checks below.
            DateCommonLayoutBinding binding_dateLayout = DateCommonLayoutBinding.bind(dateLayout);

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.retry;
            ImageView retry = ViewBindings.findChildViewById(rootView, id);
            if (retry == null) {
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

            // The root must be a ConstraintLayout for the cast. imageView4 and retry share a type,
            // so swapping them here would still compile; the order has to follow the constructor's
            // parameters.
            return new ItemSenderTextLayoutBinding((ConstraintLayout) rootView,
                    binding_dateLayout, imageView4, message, retry, senderTextLayout, time);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
