/*
 * Binds six required child views of the restaurant badge layout under a ConstraintLayout root.
 * Unlike bindings that fill a given parent, inflate here builds a new view tree, optionally adds
 * it to a parent, and binds that new tree, so getRoot returns the inflated layout's own root. The
 * one-argument inflate is the detached case.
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

public final class LayoutRestaurantbadgeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView leftImageView;

  @NonNull
  public final ImageView middleImageView;

  @NonNull
  public final ImageView rightImageView;

  @NonNull
  public final View struckView;

  @NonNull
  public final TextView textView;

  /**
   * Four ImageView parameters come in a row, so their order must match the fields; a swap compiles
   * without error.
   */
  public LayoutRestaurantbadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImageView, @NonNull ImageView leftImageView,
      @NonNull ImageView middleImageView, @NonNull ImageView rightImageView,
      @NonNull View struckView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.leftImageView = leftImageView;
    this.middleImageView = middleImageView;
    this.rightImageView = rightImageView;
    this.struckView = struckView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRestaurantbadgeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned just before each lookup, so after a break it holds the first missing id in
    // the order icon, left, middle, right, struck, text.
    missingId: {
      id = R.id.restaurantbadge_iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.restaurantbadge_leftImageView;
      ImageView leftImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftImageView == null) {
        break missingId;
      }

      id = R.id.restaurantbadge_middleImageView;
      ImageView middleImageView = ViewBindings.findChildViewById(rootView, id);
      if (middleImageView == null) {
        break missingId;
      }

      id = R.id.restaurantbadge_rightImageView;
      ImageView rightImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightImageView == null) {
        break missingId;
      }

      id = R.id.restaurantbadge_struckView;
      View struckView = ViewBindings.findChildViewById(rootView, id);
      if (struckView == null) {
        break missingId;
      }

      id = R.id.restaurantbadge_textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast runs only after all six children are found, so a root of another type passes
      // every lookup and then fails with ClassCastException.
      return new LayoutRestaurantbadgeBinding((ConstraintLayout) rootView, iconImageView,
          leftImageView, middleImageView, rightImageView, struckView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutRestaurantbadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRestaurantbadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout parameters
    // while leaving attachment to the next step; the returned view is the layout's root, not
    // parent.
    View root = inflater.inflate(R.layout.layout_restaurantbadge, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
