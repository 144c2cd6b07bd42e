/*
 * Holds typed references into progressbar_done_layout: the root ConstraintLayout and a single text
 * view. Inflation always inflates without attaching, adds the root to parent only when
 * attachToParent is true, and ends in bind. bind looks up the text view, throws if it is missing,
 * and otherwise builds the immutable holder.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class ProgressbarDoneLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind obtains it by casting the root, not by searching its children.
   */
  @NonNull
  public final ConstraintLayout progressbarDoneLayout;

  @NonNull
  public final TextView progressbarDoneText;

  public ProgressbarDoneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout progressbarDoneLayout, @NonNull TextView progressbarDoneText) {
    this.rootView = rootView;
    this.progressbarDoneLayout = progressbarDoneLayout;
    this.progressbarDoneText = progressbarDoneText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarDoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarDoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root rather than parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.progressbar_done_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarDoneLayoutBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout fails here with ClassCastException, before the text
    // view is looked up.
    ConstraintLayout progressbarDoneLayout = (ConstraintLayout) rootView;

    int id = R.id.progressbar_done_text;
    TextView progressbarDoneText = ViewBindings.findChildViewById(rootView, id);
    if (progressbarDoneText == null) {
      // Converts the id into its readable resource name so the exception message identifies the
      // absent view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ProgressbarDoneLayoutBinding((ConstraintLayout) rootView, progressbarDoneLayout,
        progressbarDoneText);
  }
}
