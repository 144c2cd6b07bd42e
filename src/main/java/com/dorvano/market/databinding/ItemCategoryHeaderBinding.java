/*
 * Binds the category header row, a ConstraintLayout holding a name text and a divider. The inflate
 * overloads and bind produce a holder only when both children are found. Otherwise bind throws
 * with the resource name of the absent id.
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

public final class ItemCategoryHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryNameTextView;

  /**
   * Typed as a plain View, so any view class under this id binds without a cast failure.
   */
  @NonNull
  public final View divider;

  public ItemCategoryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryNameTextView, @NonNull View divider) {
    this.rootView = rootView;
    this.categoryNameTextView = categoryNameTextView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching happens afterwards so the
    // returned view is the header root, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_category_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.categoryName;
      TextView categoryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child lookups skip the root itself. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemCategoryHeaderBinding((ConstraintLayout) rootView, categoryNameTextView,
          divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
