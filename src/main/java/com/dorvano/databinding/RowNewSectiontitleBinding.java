/*
 * Binds a section title row: a constraint layout root with a divider and a title text view. The
 * inflate overloads build the row and call bind, which finds the divider first and then the title,
 * by id. It returns a binding only when both exist, and otherwise throws naming the first one
 * missing.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class RowNewSectiontitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class placed at the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  /**
   * Bound through the rowsectiontitle_textView id rather than an id matching the field name.
   */
  @NonNull
  public final TextView rowSectionTitleTextView;

  /**
   * Stores the three references unchecked; bind supplies views from one tree.
   */
  public RowNewSectiontitleBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView rowSectionTitleTextView) {
    this.rootView = rootView;
    this.divider = divider;
    this.rowSectionTitleTextView = rowSectionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewSectiontitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewSectiontitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the row matching layout params, while attaching is left to
    // attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_new_sectiontitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewSectiontitleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // The divider is checked first. If it is missing, id stays R.id.divider and the title is never
    // searched, so only the divider is reported even when both are missing.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_textView;
      TextView rowSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowSectionTitleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after both
      // lookups have passed.
      return new RowNewSectiontitleBinding((ConstraintLayout) rootView, divider,
          rowSectionTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
