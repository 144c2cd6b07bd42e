/*
 * Gives typed access to the views of the food product carousel row layout through final fields
 * that are set once in the constructor. inflate builds R.layout.row_foodproductcarouselitem and
 * always passes the result to bind, which can also take a view tree inflated elsewhere. bind finds
 * five children by id and wraps the root, which must be a ConstraintLayout, and getRoot returns
 * that root.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;

public final class RowFoodproductcarouselitemBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout clickableFrameLayout;

  @NonNull
  public final GARoundedImageView imageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView restaurantTextView;

  public RowFoodproductcarouselitemBinding(@NonNull ConstraintLayout rootLayout,
                                           @NonNull FrameLayout clickableFrameLayout,
                                           @NonNull GARoundedImageView imageView, @NonNull TextView nameTextView,
                                           @NonNull TextView priceTextView,
                                           @NonNull TextView restaurantTextView) {
    this.rootLayout = rootLayout;
    this.clickableFrameLayout = clickableFrameLayout;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
    this.restaurantTextView = restaurantTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RowFoodproductcarouselitemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id of the first
    // view that was not found.
    int id;
    missingId: {
      id = R.id.rowfoodcarouselitem_clickableFrameLayout;
      // findChildViewById searches below rootView, not rootView itself; a view of another class
      // under this id fails the cast with ClassCastException instead of taking the break.
      FrameLayout clickableFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (clickableFrameLayout == null) {
        break missingId;
      }

      id = R.id.rowfoodcarouselitem_imageView;
      GARoundedImageView imageView = (GARoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rowfoodcarouselitem_nameTextView;
      TextView nameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.rowfoodcarouselitem_priceTextView;
      TextView priceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.rowfoodcarouselitem_restaurantTextView;
      TextView restaurantTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (restaurantTextView == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a
      // ConstraintLayout surfaces here as ClassCastException.
      return new RowFoodproductcarouselitemBinding((ConstraintLayout) rootView, clickableFrameLayout,
          imageView, nameTextView, priceTextView, restaurantTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RowFoodproductcarouselitemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot resolve the root's layout_ attributes, so the caller
    // must set layout params when it adds the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFoodproductcarouselitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent still shapes the layout params, then adds the view by hand;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_foodproductcarouselitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
