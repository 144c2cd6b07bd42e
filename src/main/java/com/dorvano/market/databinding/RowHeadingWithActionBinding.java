/*
 * Binds a heading row made of a title text and an action text inside a ConstraintLayout root,
 * found by the ids title_tv and action_tv. inflate creates the layout detached, adds it to parent
 * only on request, and passes it to bind. bind looks up both text views and casts the root. If
 * either text view is missing, bind throws a NullPointerException naming the first id it could not
 * find.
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

public final class RowHeadingWithActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * actionTextView comes before titleTextView and both are TextView, so the compiler cannot catch
   * the two being passed in the wrong order.
   */
  public RowHeadingWithActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHeadingWithActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeadingWithActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params from parent
    // without adding it; the attach step below runs only on request.
    View root = inflater.inflate(R.layout.row_heading_with_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeadingWithActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The action text is searched before the title, so with both missing the message names
      // R.id.action_tv.
      id = R.id.action_tv;
      TextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast comes last; a root that is not a ConstraintLayout throws a
      // ClassCastException instead of the missing-view error.
      return new RowHeadingWithActionBinding((ConstraintLayout) rootView, actionTextView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
