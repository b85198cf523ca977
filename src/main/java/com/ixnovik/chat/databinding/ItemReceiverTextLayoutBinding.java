/*
 * Binds the item_receiver_text_layout row, which has a name TextView where the admin row has
 * admin. Otherwise the flow matches: inflate hands the new root to bind, and bind checks
 * dateLayout, message, name, senderTextLayout and time in that order, wrapping dateLayout in a
 * nested DateCommonLayoutBinding. A null lookup breaks out of the labeled block with id still
 * naming that view, and the thrown NullPointerException carries its resource name. Otherwise the
 * root and views go to the private constructor.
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

public final class ItemReceiverTextLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DateCommonLayoutBinding dateLayout;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView name;

    @NonNull
    public final ConstraintLayout senderTextLayout;

    @NonNull
    public final TextView time;

    private ItemReceiverTextLayoutBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull DateCommonLayoutBinding dateLayout, @NonNull TextView message,
                                          @NonNull TextView name, @NonNull ConstraintLayout senderTextLayout,
                                          @NonNull TextView time) {
        this.rootView = rootView;
        this.dateLayout = dateLayout;
        this.message = message;
        this.name = name;
        this.senderTextLayout = senderTextLayout;
        this.time = time;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReceiverTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the layout root's own layout attributes produce no layout
        // parameters at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReceiverTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters here, and attachToParent true with a null
        // parent fails on the addView call below.
        View root = inflater.inflate(R.layout.item_receiver_text_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReceiverTextLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dateLayout;
            View dateLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateLayout == null) {
                break missingId;
            }
            // The nested bind runs before the message check. So if the included layout lacks its
            // date view and message is also absent, the date id from inside
            // DateCommonLayoutBinding is the one reported.
            DateCommonLayoutBinding binding_dateLayout = DateCommonLayoutBinding.bind(dateLayout);

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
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

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ItemReceiverTextLayoutBinding((ConstraintLayout) rootView,
                    binding_dateLayout, message, name, senderTextLayout, time);
        }
        // e.g. if name and time are both absent, only "com.ixnovik.chat:id/name" is reported, because
        // name is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
