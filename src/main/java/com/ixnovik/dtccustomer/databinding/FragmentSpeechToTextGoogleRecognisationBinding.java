/*
 * Declares the typed entry points for the speech-to-text recognition layout, which exposes no view
 * fields. Every inflate overload ends in inflateInternal with the
 * fragment_speech_to_text_google_recognisation layout, and the bind overloads wrap a view that
 * already exists. Overloads without a component argument pass DataBindingUtil's default component.
 * The concrete subclass looks up the views and tracks dirty state.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentSpeechToTextGoogleRecognisationBinding extends ViewDataBinding {
  /**
   * The local field count is passed through unchanged; the concrete subclass passes 0.
   */
  protected FragmentSpeechToTextGoogleRecognisationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSpeechToTextGoogleRecognisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload so there is a single path to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeechToTextGoogleRecognisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentSpeechToTextGoogleRecognisationBinding>inflateInternal(inflater, R.layout.fragment_speech_to_text_google_recognisation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpeechToTextGoogleRecognisationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeechToTextGoogleRecognisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout params and is never
    // attached.
    return ViewDataBinding.<FragmentSpeechToTextGoogleRecognisationBinding>inflateInternal(inflater, R.layout.fragment_speech_to_text_google_recognisation, null, false, component);
  }

  public static FragmentSpeechToTextGoogleRecognisationBinding bind(@NonNull View view) {
    // Looks up the binding for a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpeechToTextGoogleRecognisationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (FragmentSpeechToTextGoogleRecognisationBinding)bind(component, view, R.layout.fragment_speech_to_text_google_recognisation);
  }
}
