/*
 * Binds an informative selector row: a ConstraintLayout root with a single time-slot TextView.
 * inflate creates the row and passes its root to bind. bind either finds that one child and builds
 * the binding, or throws a NullPointerException naming the missing id.
 */
package com.dorvano.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.ui.R;

public final class RowBottomsheetSelectorInformativeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView timeSlotTextView;

  public RowBottomsheetSelectorInformativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView timeSlotTextView) {
    this.rootView = rootView;
    this.timeSlotTextView = timeSlotTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBottomsheetSelectorInformativeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params from a container are applied and the row is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBottomsheetSelectorInformativeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here. The row is added below when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_bottomsheet_selector_informative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBottomsheetSelectorInformativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view is found under the id timeSlotTxt and exposed as the field timeSlotTextView.
      id = R.id.timeSlotTxt;
      TextView timeSlotTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotTextView == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout; another type fails this cast with a
      // ClassCastException after the child was found.
      return new RowBottomsheetSelectorInformativeBinding((ConstraintLayout) rootView, timeSlotTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
