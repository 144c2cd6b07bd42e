/*
 * Gives typed access to the views of the basket_starproducts_applied_view layout. Both inflate
 * overloads build the view tree and pass its top view to bind, which looks up five children by ID
 * in a fixed order and stores them with the top view in final fields. A binding is only returned
 * when every child is found. The first child that is missing ends the lookup with a
 * NullPointerException that names its ID. The top view must be a ConstraintLayout, because bind
 * casts it.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class BasketStarproductsAppliedViewBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; the field root holds the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView appliedImage;

  @NonNull
  public final LinearLayout appliedLayout;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout btnGoToStarProducts;

  @NonNull
  public final AppCompatImageView goToDealPageIcon;

  @NonNull
  public final TextView starProductTitle;

  public BasketStarproductsAppliedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appliedImage, @NonNull LinearLayout appliedLayout,
      @NonNull ConstraintLayout root, @NonNull LinearLayout btnGoToStarProducts,
      @NonNull AppCompatImageView goToDealPageIcon, @NonNull TextView starProductTitle) {
    this.rootView = rootView;
    this.appliedImage = appliedImage;
    this.appliedLayout = appliedLayout;
    this.root = root;
    this.btnGoToStarProducts = btnGoToStarProducts;
    this.goToDealPageIcon = goToDealPageIcon;
    this.starProductTitle = starProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketStarproductsAppliedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * parameters. The view is added with addView below only when attachToParent is true, and parent
   * must then not be null. The one-argument overload passes null and false.
   */
  @NonNull
  public static BasketStarproductsAppliedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basket_starproducts_applied_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order appliedImage, appliedLayout, btnGoToStarProducts,
   * goToDealPageIcon, starProductTitle. If both appliedImage and starProductTitle are absent, the
   * message names appliedImage.
   */
  @NonNull
  public static BasketStarproductsAppliedViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.appliedImage;
      ImageView appliedImage = ViewBindings.findChildViewById(rootView, id);
      if (appliedImage == null) {
        break missingId;
      }

      id = R.id.appliedLayout;
      LinearLayout appliedLayout = ViewBindings.findChildViewById(rootView, id);
      if (appliedLayout == null) {
        break missingId;
      }

      // This cast runs only after two lookups succeed. If one of those children is missing, the
      // missing-ID exception comes before any ClassCastException for a top view of another type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.btnGoToStarProducts;
      LinearLayout btnGoToStarProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToStarProducts == null) {
        break missingId;
      }

      id = R.id.goToDealPageIcon;
      AppCompatImageView goToDealPageIcon = ViewBindings.findChildViewById(rootView, id);
      if (goToDealPageIcon == null) {
        break missingId;
      }

      id = R.id.starProductTitle;
      TextView starProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (starProductTitle == null) {
        break missingId;
      }

      return new BasketStarproductsAppliedViewBinding((ConstraintLayout) rootView, appliedImage,
          appliedLayout, root, btnGoToStarProducts, goToDealPageIcon, starProductTitle);
    }
    // id still holds the ID that failed. getResourceName turns it into a package:type/entry
    // string, so the message ends in id/ followed by a name such as appliedLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
