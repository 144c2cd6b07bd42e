/*
 * Wraps the inflated chip item layout, a ConstraintLayout holding one TextView, and exposes both
 * as fields. Both inflate overloads end in bind, which looks up the text view by id and then
 * either builds the binding or throws an exception naming the missing id.
 */
package com.dorvano.feedback_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.feedback_ui.R;

public final class FeedbackChipsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView reportItemTextView;

  /**
   * When built through bind, rootView and rootLayout hold the same ConstraintLayout object.
   */
  public FeedbackChipsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView reportItemTextView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.reportItemTextView = reportItemTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackChipsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackChipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies layout
    // parameters. Attaching happens separately below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.feedback_chips_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackChipsItemBinding bind(@NonNull View rootView) {
    // The root itself must be a ConstraintLayout, otherwise this cast throws ClassCastException.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.report_item_textView;
      TextView reportItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportItemTextView == null) {
        // Skips the return and falls through to the throw below, with id still holding the id that
        // was looked up.
        break missingId;
      }

      return new FeedbackChipsItemBinding((ConstraintLayout) rootView, rootLayout,
          reportItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
