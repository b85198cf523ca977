/*
 * Declares final, non-null references to fourteen views of the pre-schedule layout. They comprise
 * a button, four arrow ImageViews, a RecyclerView of dates and eight TextViews for hour, minute,
 * AM, PM, current date and time, and box title and subtitle. Static inflate and bind overloads
 * create or attach a binding: those without a component add the default one, and deprecated ones
 * pass this layout's id to the library. The subclass supplies the views through the constructor,
 * by position.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentPreSheduleBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final and set once; the non-null promise depends on the id
   * being present in the layout.
   */
  @NonNull
  public final AppCompatButton btnSheduleRide;

  @NonNull
  public final ImageView ivArrowDownHour;

  @NonNull
  public final ImageView ivArrowDownMinitue;

  @NonNull
  public final ImageView ivArrowUpHour;

  @NonNull
  public final ImageView ivArrowUpMin;

  @NonNull
  public final RecyclerView rvDatesShedule;

  @NonNull
  public final TextView tvAmSheduler;

  @NonNull
  public final TextView tvCurrentTimeSheduleDate;

  @NonNull
  public final TextView tvCurrentTimeSheduleTime;

  @NonNull
  public final TextView tvHourSheduler;

  @NonNull
  public final TextView tvMinSheduler;

  @NonNull
  public final TextView tvPmSheduler;

  @NonNull
  public final TextView tvShedBoxSubtitle;

  @NonNull
  public final TextView tvShedBoxTitle;

  /**
   * Fourteen views are assigned by position, so a caller must keep this order, for example the
   * hour arrows before the minute arrows.
   */
  protected FragmentPreSheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSheduleRide,
      ImageView ivArrowDownHour,
      ImageView ivArrowDownMinitue,
      ImageView ivArrowUpHour,
      ImageView ivArrowUpMin,
      RecyclerView rvDatesShedule,
      TextView tvAmSheduler,
      TextView tvCurrentTimeSheduleDate,
      TextView tvCurrentTimeSheduleTime,
      TextView tvHourSheduler,
      TextView tvMinSheduler,
      TextView tvPmSheduler,
      TextView tvShedBoxSubtitle,
      TextView tvShedBoxTitle) {
    // The super call comes first so the base binding is ready before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSheduleRide = btnSheduleRide;
    this.ivArrowDownHour = ivArrowDownHour;
    this.ivArrowDownMinitue = ivArrowDownMinitue;
    this.ivArrowUpHour = ivArrowUpHour;
    this.ivArrowUpMin = ivArrowUpMin;
    this.rvDatesShedule = rvDatesShedule;
    this.tvAmSheduler = tvAmSheduler;
    this.tvCurrentTimeSheduleDate = tvCurrentTimeSheduleDate;
    this.tvCurrentTimeSheduleTime = tvCurrentTimeSheduleTime;
    this.tvHourSheduler = tvHourSheduler;
    this.tvMinSheduler = tvMinSheduler;
    this.tvPmSheduler = tvPmSheduler;
    this.tvShedBoxSubtitle = tvShedBoxSubtitle;
    this.tvShedBoxTitle = tvShedBoxTitle;
  }

  @NonNull
  public static FragmentPreSheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreSheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentPreSheduleBinding>inflateInternal(inflater, R.layout.fragment_pre_shedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreSheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreSheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned view has no parent layout parameters until a
    // container adds it.
    return ViewDataBinding.<FragmentPreSheduleBinding>inflateInternal(inflater, R.layout.fragment_pre_shedule, null, false, component);
  }

  public static FragmentPreSheduleBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreSheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for the view, and the cast narrows it to this class.
    return (FragmentPreSheduleBinding)bind(component, view, R.layout.fragment_pre_shedule);
  }
}
