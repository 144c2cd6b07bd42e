/*
 * Binds the review section header row: a ConstraintLayout root holding a header TextView and an
 * info ImageView. Both inflate overloads feed the inflated root into bind, which requires both
 * children and throws naming the first one that is absent.
 */
package com.dorvano.getirfood.databinding;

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

import com.dorvano.getirfood.R;

public final class RowRestaurantReviewHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTextView;

  /**
   * Looked up under review_info_button; bind requires it, so the field is never null in a built
   * binding.
   */
  @NonNull
  public final ImageView infoButton;

  public RowRestaurantReviewHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTextView, @NonNull ImageView infoButton) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
    this.infoButton = infoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRestaurantReviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRestaurantReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so inflate returns the header root, which bind needs; attachment, if asked
    // for, is done next with addView.
    View root = inflater.inflate(R.layout.row_restaurant_review_header, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRestaurantReviewHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, so if both children are missing the exception names
    // review_headerTextView.
    missingId: {
      id = R.id.review_headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.review_info_button;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed.
      return new RowRestaurantReviewHeaderBinding((ConstraintLayout) rootView, headerTextView,
          infoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
