/*
 * Keeps typed, non-null references to the twelve views of the fragment_update_dob layout and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * The overloads without a component argument fetch DataBindingUtil's default component and forward
 * to the deprecated overloads. Those call ViewDataBinding with R.layout.fragment_update_dob. The
 * class is abstract, so the fields are filled only through a subclass;
 * FragmentUpdateDobBindingImpl, for example, looks each view up and passes it to the protected
 * constructor. Callers then reach the calendar, year picker, date field and buttons through the
 * public final fields.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;
import com.yanzhenjie.years.YearsView;

/**
 * Declares one public final field per view, assigned once in the constructor, so a field can't be
 * pointed at another view later.
 */
public abstract class FragmentUpdateDobBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBackDob;

  @NonNull
  public final AppCompatButton btnUpdateDob;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout clToolbarDob;

  @NonNull
  public final ConstraintLayout clviewDob;

  @NonNull
  public final EditText edtDob;

  @NonNull
  public final ImageView ivImageArrow;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbarUpdateDob;

  @NonNull
  public final View view1;

  /**
   * YearsView comes from the com.yanzhenjie.years library and is held like any other view, with no
   * binding logic attached here.
   */
  @NonNull
  public final YearsView yearsView;

  /**
   * View arguments follow the fields' alphabetical order, not their order in the layout, so a
   * subclass must pass them positionally in exactly this sequence; _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it will track.
   */
  protected FragmentUpdateDobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBackDob, AppCompatButton btnUpdateDob, CalendarView calendarView,
      ConstraintLayout clToolbarDob, ConstraintLayout clviewDob, EditText edtDob,
      ImageView ivImageArrow, TextView textView, TextView textView2, Toolbar toolbarUpdateDob,
      View view1, YearsView yearsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackDob = btnBackDob;
    this.btnUpdateDob = btnUpdateDob;
    this.calendarView = calendarView;
    this.clToolbarDob = clToolbarDob;
    this.clviewDob = clviewDob;
    this.edtDob = edtDob;
    this.ivImageArrow = ivImageArrow;
    this.textView = textView;
    this.textView2 = textView2;
    this.toolbarUpdateDob = toolbarUpdateDob;
    this.view1 = view1;
    this.yearsView = yearsView;
  }

  @NonNull
  public static FragmentUpdateDobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentUpdateDobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_update_dob and returns its binding, typed here by
    // the explicit type argument.
    return ViewDataBinding.<FragmentUpdateDobBinding>inflateInternal(inflater, R.layout.fragment_update_dob, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateDobBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller must add binding.getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentUpdateDobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give the detached inflation used by the one-argument form above.
    return ViewDataBinding.<FragmentUpdateDobBinding>inflateInternal(inflater, R.layout.fragment_update_dob, null, false, component);
  }

  /**
   * For a view already inflated from fragment_update_dob, such as a fragment's root, so that the
   * layout is not inflated a second time.
   */
  public static FragmentUpdateDobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link #bind(View)}
   */
  @Deprecated
  public static FragmentUpdateDobBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding's protected bind helper which binding to build for the
    // view, and the result is cast to this type.
    return (FragmentUpdateDobBinding)bind(component, view, R.layout.fragment_update_dob);
  }
}
