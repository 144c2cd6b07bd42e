/*
 * Inflates product_inc_dec, whose root is a ConstraintLayout, and binds its count text view and
 * its decrement and increment image buttons. Unlike the bindings that merge into a parent, inflate
 * creates a separate root and lets the caller choose whether to attach it. bind looks up the three
 * children in order and then casts the root, so the root must be a ConstraintLayout.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

/**
 * Binding for product_inc_dec.
 */
public final class ProductIncDecBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final ImageButton decrementButton;

  @NonNull
  public final ImageButton incrementButton;

  public ProductIncDecBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countTextView,
      @NonNull ImageButton decrementButton, @NonNull ImageButton incrementButton) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.decrementButton = decrementButton;
    this.incrementButton = incrementButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductIncDecBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductIncDecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent still supplies layout params, while attaching is left to the
    // explicit addView below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.product_inc_dec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductIncDecBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count_text_view;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.decrement_button;
      ImageButton decrementButton = ViewBindings.findChildViewById(rootView, id);
      if (decrementButton == null) {
        break missingId;
      }

      id = R.id.increment_button;
      ImageButton incrementButton = ViewBindings.findChildViewById(rootView, id);
      if (incrementButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root of another type, but only
      // after all three children were found.
      return new ProductIncDecBinding((ConstraintLayout) rootView, countTextView, decrementButton,
          incrementButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
