/*
 * Binds the row_vertical_detailed_cuisine_item layout: inflate builds the tree and bind finds the
 * cuisine image and title under its ConstraintLayout root, then wraps them.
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

public final class RowVerticalDetailedCuisineItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  public RowVerticalDetailedCuisineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVerticalDetailedCuisineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVerticalDetailedCuisineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives the root layout params here. The addView below runs on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_vertical_detailed_cuisine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVerticalDetailedCuisineItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // A break leaves id set to the failed lookup. With cuisine_title absent, cuisine_image is
    // found, id becomes R.id.cuisine_title, and the exception names that id.
    missingId: {
      id = R.id.cuisine_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.cuisine_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new RowVerticalDetailedCuisineItemBinding((ConstraintLayout) rootView, image, title);
    }
    // Only a break gets here, since the block returns on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
