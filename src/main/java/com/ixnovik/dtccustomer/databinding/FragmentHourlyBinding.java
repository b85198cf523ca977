/*
 * Holds typed references to the views of the fragment_hourly layout. These include a DatePicker, a
 * TimePicker, two RecyclerViews, several AppCompatButtons, TextViews and ImageViews, a
 * FrameLayout, a LinearLayout and eight ConstraintLayouts. The protected constructor stores each
 * view once in a public final field, and a concrete subclass supplies the views in the order its
 * parameters list them. The inflate overloads create the view tree and the binding through
 * ViewDataBinding.inflateInternal with R.layout.fragment_hourly, while the bind overloads attach
 * to a tree that is already inflated. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentHourlyBinding extends ViewDataBinding {
  @NonNull
  public final TextView amtTxt;

  @NonNull
  public final AppCompatButton button13;

  /**
   * A field's type does not follow its name: button15 is a TextView, while button13 is an
   * AppCompatButton, so callers must use the declared type.
   */
  @NonNull
  public final TextView button15;

  @NonNull
  public final ImageView calendarBack;

  @NonNull
  public final ConstraintLayout constraintAmt;

  @NonNull
  public final ConstraintLayout constraintCalendar;

  @NonNull
  public final ConstraintLayout constraintHeader;

  @NonNull
  public final ConstraintLayout constraintPayment;

  @NonNull
  public final ConstraintLayout constraintPickuptime;

  @NonNull
  public final ConstraintLayout constraintRideSelection;

  @NonNull
  public final ConstraintLayout constratintTimeselector;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView dateTimeTxt;

  @NonNull
  public final FrameLayout fragmentSecondLayer;

  @NonNull
  public final TextView hourRateTxt;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final ImageView imageView55;

  @NonNull
  public final ImageView imageView65;

  @NonNull
  public final LinearLayout linearLayout11;

  /**
   * payment and constraintPayment are separate ConstraintLayouts, set from separate constructor
   * parameters, so code must not use one in place of the other.
   */
  @NonNull
  public final ConstraintLayout payment;

  @NonNull
  public final RecyclerView recyclerView8;

  @NonNull
  public final RecyclerView recyclerView9;

  @NonNull
  public final AppCompatButton selectDate;

  @NonNull
  public final AppCompatButton selectTime;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView textView113;

  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final TextView textView118;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TimePicker timePicker;

  /**
   * After the three base arguments, the parameters follow the alphabetical order of the field
   * names, so textView118 comes before textView62. Eight of them are ConstraintLayouts, from
   * constraintAmt through payment, so an argument in the wrong place still compiles but stores the
   * wrong view.
   */
  protected FragmentHourlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amtTxt, AppCompatButton button13, TextView button15, ImageView calendarBack,
      ConstraintLayout constraintAmt, ConstraintLayout constraintCalendar,
      ConstraintLayout constraintHeader, ConstraintLayout constraintPayment,
      ConstraintLayout constraintPickuptime, ConstraintLayout constraintRideSelection,
      ConstraintLayout constratintTimeselector, DatePicker datePicker, TextView dateTimeTxt,
      FrameLayout fragmentSecondLayer, TextView hourRateTxt, ImageView imageView43,
      ImageView imageView55, ImageView imageView65, LinearLayout linearLayout11,
      ConstraintLayout payment, RecyclerView recyclerView8, RecyclerView recyclerView9,
      AppCompatButton selectDate, AppCompatButton selectTime, TextView textView104,
      TextView textView106, TextView textView108, TextView textView113, TextView textView116,
      TextView textView117, TextView textView118, TextView textView62, TextView textView63,
      TimePicker timePicker) {
    // _localFieldCount tells the base class how many observable slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.amtTxt = amtTxt;
    this.button13 = button13;
    this.button15 = button15;
    this.calendarBack = calendarBack;
    this.constraintAmt = constraintAmt;
    this.constraintCalendar = constraintCalendar;
    this.constraintHeader = constraintHeader;
    this.constraintPayment = constraintPayment;
    this.constraintPickuptime = constraintPickuptime;
    this.constraintRideSelection = constraintRideSelection;
    this.constratintTimeselector = constratintTimeselector;
    this.datePicker = datePicker;
    this.dateTimeTxt = dateTimeTxt;
    this.fragmentSecondLayer = fragmentSecondLayer;
    this.hourRateTxt = hourRateTxt;
    this.imageView43 = imageView43;
    this.imageView55 = imageView55;
    this.imageView65 = imageView65;
    this.linearLayout11 = linearLayout11;
    this.payment = payment;
    this.recyclerView8 = recyclerView8;
    this.recyclerView9 = recyclerView9;
    this.selectDate = selectDate;
    this.selectTime = selectTime;
    this.textView104 = textView104;
    this.textView106 = textView106;
    this.textView108 = textView108;
    this.textView113 = textView113;
    this.textView116 = textView116;
    this.textView117 = textView117;
    this.textView118 = textView118;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.timePicker = timePicker;
  }

  @NonNull
  public static FragmentHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version of this method if you can.
   */
  @NonNull
  @Deprecated
  public static FragmentHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects fragment_hourly, and the base class returns the binding type that
    // belongs to it.
    return ViewDataBinding.<FragmentHourlyBinding>inflateInternal(inflater, R.layout.fragment_hourly, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHourlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version of this method if you can.
   */
  @NonNull
  @Deprecated
  public static FragmentHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false matches the short overload above.
    return ViewDataBinding.<FragmentHourlyBinding>inflateInternal(inflater, R.layout.fragment_hourly, null, false, component);
  }

  public static FragmentHourlyBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from fragment_hourly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version of this method if you can.
   */
  @Deprecated
  public static FragmentHourlyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id; the cast narrows it to
    // this type.
    return (FragmentHourlyBinding)bind(component, view, R.layout.fragment_hourly);
  }
}
