/*
 * Binds a header row with a title text and an action text inside a ConstraintLayout root. inflate
 * builds the layout detached, attaches it to parent when asked, and calls bind. bind finds the two
 * text views by the ids tvAction and tvTitle and casts the root. A missing text view ends in a
 * NullPointerException naming its id.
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

public final class RowHeaderWithActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Both text arguments are TextView, so swapping actionTextView and titleTextView at a call site
   * compiles but binds them the wrong way round.
   */
  public RowHeaderWithActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionTextView, @NonNull TextView titleTextView) {
    this.rootLayout = rootView;
    this.actionTextView = actionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RowHeaderWithActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeaderWithActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_header_with_action, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeaderWithActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The action text is searched first, so if both ids are absent the exception names
      // R.id.tvAction.
      id = R.id.tvAction;
      TextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast after both lookups succeed; a root that is not a ConstraintLayout throws
      // a ClassCastException here.
      return new RowHeaderWithActionBinding((ConstraintLayout) rootView, actionTextView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
