/*
 * Wraps a report chip whose ConstraintLayout root holds one text view. inflate creates the root,
 * adds it to a parent only on request and passes it to bind, which casts the root and looks up the
 * single text view.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class ReportChipsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout as rootView, stored under a second name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView reportItemTextView;

  public ReportChipsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView reportItemTextView) {
    this.rootView = rootView;
    this.container = container;
    this.reportItemTextView = reportItemTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportChipsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportChipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the returned view is the chip's own root and bind runs on it, not
    // on parent.
    View root = inflater.inflate(R.layout.report_chips_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportChipsItemBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of another type fails with ClassCastException
    // instead of the missing-view message.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // With only one lookup there is no labeled block: a missing text view throws right here, with
    // the id's resource name in the message.
    int id = R.id.report_item_textView;
    TextView reportItemTextView = ViewBindings.findChildViewById(rootView, id);
    if (reportItemTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only once the text view has been found, so every field is non-null.
    return new ReportChipsItemBinding((ConstraintLayout) rootView, container, reportItemTextView);
  }
}
