/*
 * Binds the basket_starproducts_uneligible_versionc layout, which holds two Lottie animation
 * views, a button layout, an icon, a title and nested layouts. inflate builds the view tree and
 * calls bind, which searches for seven children by ID in a fixed order. bind stops at the first
 * absent child with a NullPointerException naming it. On success the top view is stored twice, as
 * rootView and as root, next to the seven children.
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

public final class BasketStarproductsUneligibleVersioncBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView backgroundAnim;

  @NonNull
  public final LinearLayout btnGoToStarProducts;

  @NonNull
  public final AppCompatImageView goToDealPageIcon;

  @NonNull
  public final LottieAnimationView nonEligibleAnim;

  @NonNull
  public final TextView starProductTitle;

  @NonNull
  public final LinearLayout uneligibleLayout;

  @NonNull
  public final ConstraintLayout uneligibleView;

  /**
   * Holds the same object as rootView when built by bind, which passes the top view as both the
   * first and the last constructor argument.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The constructor is public, so a binding can be built without bind. Nothing here ties root to
   * rootView or tests the arguments for null.
   */
  public BasketStarproductsUneligibleVersioncBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView backgroundAnim, @NonNull LinearLayout btnGoToStarProducts,
      @NonNull AppCompatImageView goToDealPageIcon, @NonNull LottieAnimationView nonEligibleAnim,
      @NonNull TextView starProductTitle, @NonNull LinearLayout uneligibleLayout,
      @NonNull ConstraintLayout uneligibleView, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.backgroundAnim = backgroundAnim;
    this.btnGoToStarProducts = btnGoToStarProducts;
    this.goToDealPageIcon = goToDealPageIcon;
    this.nonEligibleAnim = nonEligibleAnim;
    this.starProductTitle = starProductTitle;
    this.uneligibleLayout = uneligibleLayout;
    this.uneligibleView = uneligibleView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketStarproductsUneligibleVersioncBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. When attachToParent is true the view is added with parent.addView,
   * so parent must then be non-null, and bind still runs after that.
   */
  @NonNull
  public static BasketStarproductsUneligibleVersioncBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basket_starproducts_uneligible_versionc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is backgroundAnim, btnGoToStarProducts, goToDealPageIcon, nonEligibleAnim,
   * starProductTitle, uneligibleLayout, uneligibleView. For example, with only uneligibleView
   * absent, the message names uneligibleView.
   */
  @NonNull
  public static BasketStarproductsUneligibleVersioncBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.backgroundAnim;
      LottieAnimationView backgroundAnim = ViewBindings.findChildViewById(rootView, id);
      if (backgroundAnim == null) {
        break missingId;
      }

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

      id = R.id.nonEligibleAnim;
      LottieAnimationView nonEligibleAnim = ViewBindings.findChildViewById(rootView, id);
      if (nonEligibleAnim == null) {
        break missingId;
      }

      id = R.id.starProductTitle;
      TextView starProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (starProductTitle == null) {
        break missingId;
      }

      id = R.id.uneligibleLayout;
      LinearLayout uneligibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (uneligibleLayout == null) {
        break missingId;
      }

      id = R.id.uneligibleView;
      ConstraintLayout uneligibleView = ViewBindings.findChildViewById(rootView, id);
      if (uneligibleView == null) {
        break missingId;
      }

      // The cast comes after all seven lookups, so a missing child is reported before a wrong
      // top-view type would raise ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new BasketStarproductsUneligibleVersioncBinding((ConstraintLayout) rootView,
          backgroundAnim, btnGoToStarProducts, goToDealPageIcon, nonEligibleAnim, starProductTitle,
          uneligibleLayout, uneligibleView, root);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/ and the
    // child's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
