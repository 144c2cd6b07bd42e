/*
 * Binds the heading-with-action row layout: a ConstraintLayout root with two required text
 * children, an action label and a title. inflate inflates and optionally attaches the row, then
 * bind looks up both children by id. bind throws a NullPointerException naming the first one it
 * cannot find.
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

public final class RowHeadingWithActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView titleText;

  public RowHeadingWithActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHeadingWithActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeadingWithActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the row root as the return value. A true attachToParent then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.row_heading_with_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeadingWithActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.action_tv;
      // action_tv is checked before title_tv, so if both are missing the message names action_tv.
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, so a missing child is reported
      // before any ClassCastException for a wrong root type.
      return new RowHeadingWithActionBinding((ConstraintLayout) rootView, actionText, titleText);
    }
    // id holds whichever lookup failed last, and its resource name completes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
