/*
 * Holds a product quantity control: a decrease ImageView and an increase ImageView beside an
 * order-count TextView, all inside a LinearLayout root. Both inflate overloads create the layout
 * and pass its root to bind. bind looks up each child by id and either builds the binding or
 * throws, and callers then reach the views through the public final fields.
 */
package com.dorvano.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.ui.R;

public final class LayoutProductIncdecButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView decreaseCountImageView;

  @NonNull
  public final ImageView increaseCountImageView;

  @NonNull
  public final TextView orderCountTextView;

  public LayoutProductIncdecButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView decreaseCountImageView, @NonNull ImageView increaseCountImageView,
      @NonNull TextView orderCountTextView) {
    this.rootView = rootView;
    this.decreaseCountImageView = decreaseCountImageView;
    this.increaseCountImageView = increaseCountImageView;
    this.orderCountTextView = orderCountTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductIncdecButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductIncdecButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent without adding the view. Attaching happens below, and only when the caller asks
    // for it.
    View root = inflater.inflate(R.layout.layout_product_incdec_button, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductIncdecButtonBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in field order, and id keeps the id of the view being checked. On a miss
    // the exception text carries that view's resource name; for example, the decrease image's name
    // is reported when it is absent, even if the other two exist.
    missingId: {
      id = R.id.artisanproduct_decreaseCountImageView;
      ImageView decreaseCountImageView = ViewBindings.findChildViewById(rootView, id);
      if (decreaseCountImageView == null) {
        break missingId;
      }
      id = R.id.artisanproduct_increaseCountImageView;
      ImageView increaseCountImageView = ViewBindings.findChildViewById(rootView, id);
      if (increaseCountImageView == null) {
        break missingId;
      }
      id = R.id.artisanproduct_orderCountTextView;
      TextView orderCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderCountTextView == null) {
        break missingId;
      }
      // rootView must be a LinearLayout. Any other root type fails here with a ClassCastException,
      // after all three children have already been found.
      return new LayoutProductIncdecButtonBinding((LinearLayout) rootView, decreaseCountImageView,
          increaseCountImageView, orderCountTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
