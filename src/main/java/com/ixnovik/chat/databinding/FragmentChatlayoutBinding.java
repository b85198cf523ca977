/*
 * Gives typed access to the fifteen views of fragment_chatlayout through the data binding library
 * rather than plain view binding. The class is abstract. The static inflate and bind methods ask
 * ViewDataBinding to build the instance for R.layout.fragment_chatlayout and cast it back. The
 * protected constructor receives each view already found and stores it in a final field. Overloads
 * without a component argument delegate to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), so both routes end in the same library call.
 */
package com.ixnovik.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.chat.R;
import com.google.android.material.chip.ChipGroup;

public abstract class FragmentChatlayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final RecyclerView chatRecycler;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final EditText inputMessage;

    @NonNull
    public final ConstraintLayout loadingIndicator;

    @NonNull
    public final TextView loadingIndicatorText;

    @NonNull
    public final ChipGroup macrochipGroup;

    @NonNull
    public final TextView name;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final TextView scrollbottom;

    @NonNull
    public final ImageView sendButton;

    @NonNull
    public final TextView typing;

    protected FragmentChatlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backArrow, RecyclerView chatRecycler, ConstraintLayout constraintLayout,
            ConstraintLayout constraintLayout2, ImageView imageView2, ImageView imageView3,
            EditText inputMessage, ConstraintLayout loadingIndicator,
            TextView loadingIndicatorText, ChipGroup macrochipGroup, TextView name,
            ProgressBar progressBar2, TextView scrollbottom, ImageView sendButton, TextView typing) {
        // The root view, binding component and local field count go to ViewDataBinding, which
        // keeps them; this class only holds the view references.
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.chatRecycler = chatRecycler;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.inputMessage = inputMessage;
        this.loadingIndicator = loadingIndicator;
        this.loadingIndicatorText = loadingIndicatorText;
        this.macrochipGroup = macrochipGroup;
        this.name = name;
        this.progressBar2 = progressBar2;
        this.scrollbottom = scrollbottom;
        this.sendButton = sendButton;
        this.typing = typing;
    }

    @NonNull
    public static FragmentChatlayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChatlayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the view-binding classes in this package, attachToRoot is passed straight to the
        // library, which does the attaching itself.
        return ViewDataBinding.<FragmentChatlayoutBinding>inflateInternal(inflater, R.layout.fragment_chatlayout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChatlayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChatlayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a container and
        // is not attached.
        return ViewDataBinding.<FragmentChatlayoutBinding>inflateInternal(inflater, R.layout.fragment_chatlayout, null, false, component);
    }

    @NonNull
    public static FragmentChatlayoutBinding bind(@NonNull View view) {
        // Wraps a view tree that already exists; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChatlayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The static bind of ViewDataBinding takes the component first and the layout id last, and
        // the cast relies on the returned binding belonging to fragment_chatlayout.
        return (FragmentChatlayoutBinding)bind(component, view, R.layout.fragment_chatlayout);
    }
}
