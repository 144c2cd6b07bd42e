/*
 * Holds typed references into row_carboy_water_value_item: the root ConstraintLayout and a title
 * and a value text view. Inflation inflates the layout unattached, optionally adds it to parent,
 * then binds. bind looks up the title before the value and throws naming whichever is missing
 * first.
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

public final class RowCarboyWaterValueItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueTextView;

  public RowCarboyWaterValueItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleTextView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCarboyWaterValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the result is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCarboyWaterValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item's own root, which bind requires; attaching
    // happens separately.
    View root = inflater.inflate(R.layout.row_carboy_water_value_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCarboyWaterValueItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id left at that lookup's id. If both views are absent, only
    // titleTextView is reported, since the title is checked first.
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a non-ConstraintLayout root with both children
      // present fails with ClassCastException.
      return new RowCarboyWaterValueItemBinding((ConstraintLayout) rootView, titleTextView,
          valueTextView);
    }
    // getResourceName maps the failing id to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
