/*
 * Binds the eight id'd views of fragment_reward_edit to typed fields: a button, a text view, two
 * containers, two edit texts and two images. Inflate creates the tree from the layout, and bind
 * wraps one that already exists. Both go through ViewDataBinding, whose returned instance has had
 * every field set by the protected constructor.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

/**
 * Only the implementing subclass constructs this; other code holds it by this type.
 */
public abstract class FragmentRewardEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBackRewards;

  /**
   * Typed as TextView despite its btn prefix; the subclass casts its slot to TextView, so the
   * layout element and this type must change together.
   */
  @NonNull
  public final TextView btnLoyalityActivate;

  @NonNull
  public final ConstraintLayout clDeleteEditShukranId;

  @NonNull
  public final ConstraintLayout clShowRewards;

  /**
   * Two separate EditText views; the Edited one is slot 1 and the other is slot 6 in the subclass
   * table.
   */
  @NonNull
  public final EditText etRewardMembershipNumber;

  @NonNull
  public final EditText etRewardMembershipNumberEdited;

  @NonNull
  public final ImageView ivDeleteReward;

  @NonNull
  public final ImageView ivEditReward;

  /**
   * Parameters follow alphabetical field order; the subclass passes slots 4, 5, 8, 7, 6, 1, 2, 3
   * to fit.
   */
  protected FragmentRewardEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBackRewards,
      TextView btnLoyalityActivate,
      ConstraintLayout clDeleteEditShukranId,
      ConstraintLayout clShowRewards,
      EditText etRewardMembershipNumber,
      EditText etRewardMembershipNumberEdited,
      ImageView ivDeleteReward,
      ImageView ivEditReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackRewards = btnBackRewards;
    this.btnLoyalityActivate = btnLoyalityActivate;
    this.clDeleteEditShukranId = clDeleteEditShukranId;
    this.clShowRewards = clShowRewards;
    this.etRewardMembershipNumber = etRewardMembershipNumber;
    this.etRewardMembershipNumberEdited = etRewardMembershipNumberEdited;
    this.ivDeleteReward = ivDeleteReward;
    this.ivEditReward = ivEditReward;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentRewardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component, which may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentRewardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardEditBinding>inflateInternal(inflater, R.layout.fragment_reward_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static FragmentRewardEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardEditBinding>inflateInternal(inflater, R.layout.fragment_reward_edit, null, false, component);
  }

  /**
   * Wraps a tree inflated elsewhere from fragment_reward_edit.
   */
  public static FragmentRewardEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this class.
    return (FragmentRewardEditBinding)bind(component, view, R.layout.fragment_reward_edit);
  }
}
