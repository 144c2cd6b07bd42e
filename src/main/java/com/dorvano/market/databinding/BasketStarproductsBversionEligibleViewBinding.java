/*
 * Binds the basket_starproducts_bversion_eligible_view layout to four final fields besides the top
 * view. The inflate overloads create the view tree, and bind fills the fields from it or throws
 * naming the first required child it cannot find. Three children are looked up by ID. The fourth,
 * root, is the top view itself.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class BasketStarproductsBversionEligibleViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Held in starProductsRv but found under the ID bVersionStarProductsRv, so a layout change must
   * keep that ID, not one named after the field.
   */
  @NonNull
  public final RecyclerView starProductsRv;

  @NonNull
  public final TextView starProductDescription;

  @NonNull
  public final TextView starProductTitle;

  public BasketStarproductsBversionEligibleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull RecyclerView starProductsRv,
      @NonNull TextView starProductDescription, @NonNull TextView starProductTitle) {
    this.rootView = rootView;
    this.root = root;
    this.starProductsRv = starProductsRv;
    this.starProductDescription = starProductDescription;
    this.starProductTitle = starProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketStarproductsBversionEligibleViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view itself only when attachToParent is true,
   * which needs a non-null parent. The one-argument overload uses null and false.
   */
  @NonNull
  public static BasketStarproductsBversionEligibleViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basket_starproducts_bversion_eligible_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketStarproductsBversionEligibleViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      // The cast comes first here, so a top view that is not a ConstraintLayout throws
      // ClassCastException before any child is searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.bVersionStarProductsRv;
      RecyclerView starProductsRv = ViewBindings.findChildViewById(rootView, id);
      if (starProductsRv == null) {
        break missingId;
      }

      id = R.id.starProductDescription;
      TextView starProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (starProductDescription == null) {
        break missingId;
      }

      id = R.id.starProductTitle;
      TextView starProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (starProductTitle == null) {
        break missingId;
      }

      return new BasketStarproductsBversionEligibleViewBinding((ConstraintLayout) rootView, root,
          starProductsRv, starProductDescription, starProductTitle);
    }
    // Example: if starProductDescription is absent, id still holds R.id.starProductDescription and
    // the message ends with id/starProductDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
