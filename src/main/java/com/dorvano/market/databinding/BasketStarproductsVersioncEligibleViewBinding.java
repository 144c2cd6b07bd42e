/*
 * Binds the basket_starproducts_versionc_eligible_view layout, which pairs a Lottie eligibleAnim
 * with a button layout, an eligible layout, a nested ConstraintLayout, an icon and a title.
 * inflate creates the view tree and passes the top view to bind, which finds six children by ID.
 * bind keeps them in final fields, with the top view held as both rootView and root. The first
 * child not found makes bind throw NullPointerException naming its ID, so a returned binding has
 * no null field.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.market.R;

public final class BasketStarproductsVersioncEligibleViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnGoToStarProducts;

  @NonNull
  public final LottieAnimationView eligibleAnim;

  @NonNull
  public final LinearLayout eligibleLayout;

  /**
   * Found by ID below the top view, so it is a different ConstraintLayout from root and rootView.
   */
  @NonNull
  public final ConstraintLayout eligibleView;

  /**
   * Same object as rootView, obtained by casting in bind rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView goToDealPageIcon;

  @NonNull
  public final TextView starProductTitle;

  public BasketStarproductsVersioncEligibleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnGoToStarProducts, @NonNull LottieAnimationView eligibleAnim,
      @NonNull LinearLayout eligibleLayout, @NonNull ConstraintLayout eligibleView,
      @NonNull ConstraintLayout root, @NonNull AppCompatImageView goToDealPageIcon,
      @NonNull TextView starProductTitle) {
    this.rootView = rootView;
    this.btnGoToStarProducts = btnGoToStarProducts;
    this.eligibleAnim = eligibleAnim;
    this.eligibleLayout = eligibleLayout;
    this.eligibleView = eligibleView;
    this.root = root;
    this.goToDealPageIcon = goToDealPageIcon;
    this.starProductTitle = starProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketStarproductsVersioncEligibleViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Only attachToParent true attaches, through parent.addView, and then parent must not be null.
   * The inflater call itself always passes false.
   */
  @NonNull
  public static BasketStarproductsVersioncEligibleViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basket_starproducts_versionc_eligible_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btnGoToStarProducts, eligibleAnim, eligibleLayout, eligibleView,
   * goToDealPageIcon, starProductTitle, and the first absent one ends the search.
   */
  @NonNull
  public static BasketStarproductsVersioncEligibleViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.btnGoToStarProducts;
      LinearLayout btnGoToStarProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToStarProducts == null) {
        break missingId;
      }

      id = R.id.eligibleAnim;
      LottieAnimationView eligibleAnim = ViewBindings.findChildViewById(rootView, id);
      if (eligibleAnim == null) {
        break missingId;
      }

      id = R.id.eligibleLayout;
      LinearLayout eligibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (eligibleLayout == null) {
        break missingId;
      }

      id = R.id.eligibleView;
      ConstraintLayout eligibleView = ViewBindings.findChildViewById(rootView, id);
      if (eligibleView == null) {
        break missingId;
      }

      // The cast runs after the first four lookups succeed. A top view of another type throws
      // ClassCastException here instead of a missing-ID message.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      return new BasketStarproductsVersioncEligibleViewBinding((ConstraintLayout) rootView,
          btnGoToStarProducts, eligibleAnim, eligibleLayout, eligibleView, root, goToDealPageIcon,
          starProductTitle);
    }
    // id holds the last ID assigned before the break. For example, an absent starProductTitle
    // gives a message ending in id/starProductTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
