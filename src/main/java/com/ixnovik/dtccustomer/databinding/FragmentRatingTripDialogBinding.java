/*
 * Gives callers typed fields for the fifteen id'd views of the fragment_rating_trip_dialog layout,
 * so no code has to look views up by id. The static inflate overloads build a new view tree from
 * that layout, and the bind overloads wrap a tree already built from it. Each path ends in
 * ViewDataBinding, which returns an instance whose protected constructor has stored the found
 * views. The fields hold their views only once one of these factories has returned, because the
 * constructor is the only place they are set.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

/**
 * Abstract so that only the implementing subclass, which owns the id-to-slot table, can construct
 * it; other code works against this type.
 */
public abstract class FragmentRatingTripDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRateingComplimentsDialog;

  @NonNull
  public final ConstraintLayout clRateingReasonsDialog;

  @NonNull
  public final ConstraintLayout clRateingReasonsSubDialog;

  @NonNull
  public final EditText etRatingComplimentCommentFr;

  @NonNull
  public final EditText etRatingReasonsCommentFr;

  @NonNull
  public final ImageView ivBackSubReasonDialog;

  @NonNull
  public final ImageView ivCloseRateingComplimentsDialog;

  @NonNull
  public final ImageView ivCloseRateingReasonDialog;

  @NonNull
  public final RecyclerView rvRateingComplimentsDialog;

  @NonNull
  public final RecyclerView rvRateingReasonDialog;

  @NonNull
  public final RecyclerView rvRateingReasonSubDialog;

  @NonNull
  public final TextView tvRateingComplimentsHeadingDialog;

  @NonNull
  public final TextView tvRateingReasonHeadingDialog;

  @NonNull
  public final TextView tvRateingReasonSubHeadingDialog;

  @NonNull
  public final TextView tvSubmitRateingReasonDialog;

  /**
   * Views arrive in alphabetical order of field name, not slot order; the subclass reorders its
   * slot array to fit, so adding a view means changing this list and that call together.
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected FragmentRatingTripDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRateingComplimentsDialog,
      ConstraintLayout clRateingReasonsDialog,
      ConstraintLayout clRateingReasonsSubDialog,
      EditText etRatingComplimentCommentFr,
      EditText etRatingReasonsCommentFr,
      ImageView ivBackSubReasonDialog,
      ImageView ivCloseRateingComplimentsDialog,
      ImageView ivCloseRateingReasonDialog,
      RecyclerView rvRateingComplimentsDialog,
      RecyclerView rvRateingReasonDialog,
      RecyclerView rvRateingReasonSubDialog,
      TextView tvRateingComplimentsHeadingDialog,
      TextView tvRateingReasonHeadingDialog,
      TextView tvRateingReasonSubHeadingDialog,
      TextView tvSubmitRateingReasonDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRateingComplimentsDialog = clRateingComplimentsDialog;
    this.clRateingReasonsDialog = clRateingReasonsDialog;
    this.clRateingReasonsSubDialog = clRateingReasonsSubDialog;
    this.etRatingComplimentCommentFr = etRatingComplimentCommentFr;
    this.etRatingReasonsCommentFr = etRatingReasonsCommentFr;
    this.ivBackSubReasonDialog = ivBackSubReasonDialog;
    this.ivCloseRateingComplimentsDialog = ivCloseRateingComplimentsDialog;
    this.ivCloseRateingReasonDialog = ivCloseRateingReasonDialog;
    this.rvRateingComplimentsDialog = rvRateingComplimentsDialog;
    this.rvRateingReasonDialog = rvRateingReasonDialog;
    this.rvRateingReasonSubDialog = rvRateingReasonSubDialog;
    this.tvRateingComplimentsHeadingDialog = tvRateingComplimentsHeadingDialog;
    this.tvRateingReasonHeadingDialog = tvRateingReasonHeadingDialog;
    this.tvRateingReasonSubHeadingDialog = tvRateingReasonSubHeadingDialog;
    this.tvSubmitRateingReasonDialog = tvSubmitRateingReasonDialog;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters and the caller must add getRoot() itself.
   */
  @NonNull
  public static FragmentRatingTripDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the three-argument form reaches this same call with the default component.
   * A null component is accepted.
   */
  @NonNull
  @Deprecated
  public static FragmentRatingTripDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRatingTripDialogBinding>inflateInternal(inflater, R.layout.fragment_rating_trip_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentRatingTripDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatingTripDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRatingTripDialogBinding>inflateInternal(inflater, R.layout.fragment_rating_trip_dialog, null, false, component);
  }

  /**
   * For a view tree that was inflated from fragment_rating_trip_dialog by other means.
   */
  public static FragmentRatingTripDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRatingTripDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding for the given layout id; the cast relies on that id
    // being this class's layout.
    return (FragmentRatingTripDialogBinding)bind(component, view, R.layout.fragment_rating_trip_dialog);
  }
}
