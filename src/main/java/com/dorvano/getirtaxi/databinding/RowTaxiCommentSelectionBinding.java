/*
 * Binds the comment selection row, a check box and a text view inside a ConstraintLayout root, to
 * typed fields. Both inflate methods create the layout and pass its root to bind. bind finds both
 * children, reuses the root as commentLayout, and builds the instance. Otherwise it throws a
 * NullPointerException naming the first child it cannot find. rootView and commentLayout therefore
 * refer to one object.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;

public final class RowTaxiCommentSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxCommentSelection;

  /**
   * Holds the same view as rootView, set in bind by a cast of the root.
   */
  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final TextView textCommentSelection;

  public RowTaxiCommentSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxCommentSelection, @NonNull ConstraintLayout commentLayout,
      @NonNull TextView textCommentSelection) {
    this.rootView = rootView;
    this.checkboxCommentSelection = checkboxCommentSelection;
    this.commentLayout = commentLayout;
    this.textCommentSelection = textCommentSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTaxiCommentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the row to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTaxiCommentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row root itself, which bind casts to ConstraintLayout for
    // both root fields.
    View root = inflater.inflate(R.layout.row_taxi_comment_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTaxiCommentSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The check box is looked up first, so a row missing both children reports
      // checkbox_comment_selection.
      id = R.id.checkbox_comment_selection;
      CheckBox checkboxCommentSelection = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCommentSelection == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A root of the wrong class throws
      // ClassCastException only after the check box was found, and before the text view is
      // checked.
      ConstraintLayout commentLayout = (ConstraintLayout) rootView;

      id = R.id.text_comment_selection;
      TextView textCommentSelection = ViewBindings.findChildViewById(rootView, id);
      if (textCommentSelection == null) {
        break missingId;
      }

      // The root is cast again here; both casts yield the same object.
      return new RowTaxiCommentSelectionBinding((ConstraintLayout) rootView,
          checkboxCommentSelection, commentLayout, textCommentSelection);
    }
    // Builds the message from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
