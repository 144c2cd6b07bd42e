/*
 * Binds the row_carboy_water_value_item layout: a ConstraintLayout root with a title and a value
 * TextView. inflate creates the tree and calls bind, which looks up both children by id and builds
 * the holder, or throws naming the first missing one.
 */
package com.dorvano.water.features.carboyinfo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.features.carboyinfo.ui.R;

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

  /**
   * Without a parent the root is inflated with no layout params from the file; the container it is
   * later added to supplies them.
   */
  @NonNull
  public static RowCarboyWaterValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCarboyWaterValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the item root. The optional addView that follows
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_carboy_water_value_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * titleTextView is tried before valueTextView. If both are absent the message names only
   * titleTextView, and valueTextView is not searched.
   */
  @NonNull
  public static RowCarboyWaterValueItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.titleTextView;
      // The lookup is limited to views under this root, so another layout that reuses the
      // titleTextView id cannot be matched by mistake.
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // Succeeds only with a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new RowCarboyWaterValueItemBinding((ConstraintLayout) rootView, titleTextView,
          valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
