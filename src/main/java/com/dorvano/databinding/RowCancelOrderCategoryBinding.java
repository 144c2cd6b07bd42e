/*
 * Keeps direct references to the views of the row_cancel_order_category layout. inflate builds the
 * view tree and passes its root to bind, which finds the three child views by id and stores them
 * with the root in a new instance. bind also works on a view inflated elsewhere from the same
 * layout.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class RowCancelOrderCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView callImageView;

  @NonNull
  public final ImageView callPickImageView;

  @NonNull
  public final TextView categoryNameTextView;

  public RowCancelOrderCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView callImageView, @NonNull ImageView callPickImageView,
      @NonNull TextView categoryNameTextView) {
    this.rootView = rootView;
    this.callImageView = callImageView;
    this.callPickImageView = callPickImageView;
    this.categoryNameTextView = categoryNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCancelOrderCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCancelOrderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be resolved against it, while attachToRoot
    // false returns the row root itself for bind. When attachToParent is true, parent must not be
    // null, since addView is called on it.
    View root = inflater.inflate(R.layout.row_cancel_order_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCancelOrderCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup returns null when no descendant has the id. The break then skips to the throw
    // below with id still set to the failing id, so only the first missing view in this order is
    // named. Field names differ from the layout ids; for example, callImageView comes from
    // restaurantCallImageView.
    missingId: {
      id = R.id.restaurantCallImageView;
      ImageView callImageView = ViewBindings.findChildViewById(rootView, id);
      if (callImageView == null) {
        break missingId;
      }

      id = R.id.restaurantCallPickImageView;
      ImageView callPickImageView = ViewBindings.findChildViewById(rootView, id);
      if (callPickImageView == null) {
        break missingId;
      }

      id = R.id.rowlivesupportcategoryNameTextView;
      TextView categoryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTextView == null) {
        break missingId;
      }

      return new RowCancelOrderCategoryBinding((ConstraintLayout) rootView, callImageView,
          callPickImageView, categoryNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
