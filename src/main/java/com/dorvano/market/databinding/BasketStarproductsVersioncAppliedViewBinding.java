/*
 * Binds the basket_starproducts_versionc_applied_view layout, pairing a Lottie appliedAnim with an
 * applied layout, a button layout, an icon and a title. inflate creates the view tree and passes
 * its top view to bind, which finds five children by ID. bind stores them with the top view, which
 * is held in both rootView and root. If any child is not found, bind throws NullPointerException
 * with that child's resource name and no binding is made.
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

public final class BasketStarproductsVersioncAppliedViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Must be a LottieAnimationView in the layout; a view of another class with this ID fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final LottieAnimationView appliedAnim;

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

  public BasketStarproductsVersioncAppliedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView appliedAnim, @NonNull LinearLayout appliedLayout,
      @NonNull ConstraintLayout root, @NonNull LinearLayout btnGoToStarProducts,
      @NonNull AppCompatImageView goToDealPageIcon, @NonNull TextView starProductTitle) {
    this.rootView = rootView;
    this.appliedAnim = appliedAnim;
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
  public static BasketStarproductsVersioncAppliedViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent's layout parameters are used. The view is added to
   * parent only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static BasketStarproductsVersioncAppliedViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basket_starproducts_versionc_applied_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is appliedAnim, appliedLayout, btnGoToStarProducts, goToDealPageIcon,
   * starProductTitle. The first absent one is reported and later ones are not checked.
   */
  @NonNull
  public static BasketStarproductsVersioncAppliedViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.appliedAnim;
      LottieAnimationView appliedAnim = ViewBindings.findChildViewById(rootView, id);
      if (appliedAnim == null) {
        break missingId;
      }

      id = R.id.appliedLayout;
      LinearLayout appliedLayout = ViewBindings.findChildViewById(rootView, id);
      if (appliedLayout == null) {
        break missingId;
      }

      // The cast sits between the second and third lookups. With appliedAnim and appliedLayout
      // found, a top view of another type throws ClassCastException before btnGoToStarProducts is
      // searched.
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

      return new BasketStarproductsVersioncAppliedViewBinding((ConstraintLayout) rootView,
          appliedAnim, appliedLayout, root, btnGoToStarProducts, goToDealPageIcon,
          starProductTitle);
    }
    // Example: with goToDealPageIcon absent, id still holds R.id.goToDealPageIcon from the last
    // assignment before the break, and the message ends in id/goToDealPageIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
