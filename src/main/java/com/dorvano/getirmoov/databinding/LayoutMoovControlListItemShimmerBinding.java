/*
 * Binds a shimmer placeholder row for a list item: a ConstraintLayout root with two text views and
 * a rounded image view. bind resolves the three children by id and builds the holder, or throws
 * NullPointerException naming the first id not found. Both inflate overloads feed bind.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;
import com.zaltario.view.GARoundedImageView;

public final class LayoutMoovControlListItemShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final GARoundedImageView itemImage;

  public LayoutMoovControlListItemShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull GARoundedImageView itemImage) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoovControlListItemShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoovControlListItemShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_moov_control_list_item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoovControlListItemShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids dummy_text and dummy_text2 are exposed as primaryText and secondaryText. Because
      // of the check order, dummy_text is the one reported when both are absent.
      id = R.id.dummy_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.dummy_text2;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.item_image;
      // GARoundedImageView comes from the imported view package. The child under item_image must
      // be that class, or this assignment throws ClassCastException instead of the missing-view
      // error.
      GARoundedImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      return new LayoutMoovControlListItemShimmerBinding((ConstraintLayout) rootView, primaryText,
          secondaryText, itemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
