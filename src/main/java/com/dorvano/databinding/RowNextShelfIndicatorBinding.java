/*
 * Binds a next shelf indicator row: a constraint layout root with one required text view under the
 * nextShelfButton id. inflate builds the row and passes it to bind, which finds that view and
 * returns a binding, or throws naming the id when the view is missing.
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

public final class RowNextShelfIndicatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the view at this id must be a TextView or a subclass for the typed
   * field to hold it.
   */
  @NonNull
  public final TextView nextShelfButton;

  /**
   * Only assigns the two references, with no lookup or validation.
   */
  public RowNextShelfIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nextShelfButton) {
    this.rootView = rootView;
    this.nextShelfButton = nextShelfButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNextShelfIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNextShelfIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to shape the layout params; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.row_next_shelf_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNextShelfIndicatorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // The single lookup means a failure always reports nextShelfButton.
    missingId: {
      id = R.id.nextShelfButton;
      TextView nextShelfButton = ViewBindings.findChildViewById(rootView, id);
      if (nextShelfButton == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new RowNextShelfIndicatorBinding((ConstraintLayout) rootView, nextShelfButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
