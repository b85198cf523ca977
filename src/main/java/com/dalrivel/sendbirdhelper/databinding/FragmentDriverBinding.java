/*
 * Typed binding for the fragment_driver layout. bind looks up thirteen child views by id under a
 * ConstraintLayout root and stores them in public final fields, and both inflate overloads inflate
 * the layout and then call bind. The lookups run in a fixed order inside a labeled block. The
 * first one that returns null jumps out of the block to the error path, so a complete layout
 * returns a binding and any missing view throws NullPointerException naming that view.
 */
package com.dalrivel.sendbirdhelper.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrivel.sendbirdhelper.R;

public final class FragmentDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chatRecycler;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView;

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
  public final TextView name;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final TextView typing;

  private FragmentDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chatRecycler, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull EditText inputMessage, @NonNull ConstraintLayout loadingIndicator,
      @NonNull TextView loadingIndicatorText, @NonNull TextView name,
      @NonNull ProgressBar progressBar2, @NonNull ImageView sendButton, @NonNull TextView typing) {
    this.rootView = rootView;
    this.chatRecycler = chatRecycler;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.inputMessage = inputMessage;
    this.loadingIndicator = loadingIndicator;
    this.loadingIndicatorText = loadingIndicatorText;
    this.name = name;
    this.progressBar2 = progressBar2;
    this.sendButton = sendButton;
    this.typing = typing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build parameters from, so
    // use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attach stays false, and attaching happens by
    // hand afterwards. A null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.fragment_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view
    int id;
    // break missingId skips the rest of the block, including the return, and lands on the error
    // path. The label and the String local of the same name do not clash, because labels live in
    // their own namespace.
    missingId: {
      id = R.id.chatRecycler;
      // findViewById is generic and searches the root and its descendants. Assigning the result to
      // a typed local inserts a cast, so a view found under the right id but of another class
      // throws ClassCastException instead of reaching the null check.
      RecyclerView chatRecycler = rootView.findViewById(id);
      if (chatRecycler == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.inputMessage;
      EditText inputMessage = rootView.findViewById(id);
      if (inputMessage == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ConstraintLayout loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.loading_indicator_text;
      TextView loadingIndicatorText = rootView.findViewById(id);
      if (loadingIndicatorText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.send_button;
      ImageView sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.typing;
      TextView typing = rootView.findViewById(id);
      if (typing == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root itself is cast to
      // ConstraintLayout here.
      return new FragmentDriverBinding((ConstraintLayout) rootView, chatRecycler, constraintLayout,
          constraintLayout2, imageView, imageView2, imageView3, inputMessage, loadingIndicator,
          loadingIndicatorText, name, progressBar2, sendButton, typing);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.dalrivel.sendbirdhelper:id/typing".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
