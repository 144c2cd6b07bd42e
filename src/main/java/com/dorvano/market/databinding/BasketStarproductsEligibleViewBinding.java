/*
 * Binds the basket_starproducts_eligible_view layout, which holds a Lottie animation view along
 * with images, layouts and a title. The inflate overloads create the view tree and hand its top
 * view to bind, which finds seven children by ID in turn. A missing child makes bind throw
 * NullPointerException with that child's resource name. Otherwise all seven children and the top
 * view go into final fields. There is no root field here.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.market.R;

public final class BasketStarproductsEligibleViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnGoToStarProducts;

  @NonNull
  public final ImageView eligibleImage;

  @NonNull
  public final LinearLayout eligibleLayout;

  /**
   * Found by ID among the descendants, so it is a different ConstraintLayout from rootView, since
   * findChildViewById does not test the top view itself.
   */
  @NonNull
  public final ConstraintLayout eligibleView;

  @NonNull
  public final AppCompatImageView goToDealPageIcon;

  @NonNull
  public final LottieAnimationView nonEligibleAnim;

  @NonNull
  public final TextView starProductTitle;

  public BasketStarproductsEligibleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnGoToStarProducts, @NonNull ImageView eligibleImage,
      @NonNull LinearLayout eligibleLayout, @NonNull ConstraintLayout eligibleView,
      @NonNull AppCompatImageView goToDealPageIcon, @NonNull LottieAnimationView nonEligibleAnim,
      @NonNull TextView starProductTitle) {
    this.rootView = rootView;
    this.btnGoToStarProducts = btnGoToStarProducts;
    this.eligibleImage = eligibleImage;
    this.eligibleLayout = eligibleLayout;
    this.eligibleView = eligibleView;
    this.goToDealPageIcon = goToDealPageIcon;
    this.nonEligibleAnim = nonEligibleAnim;
    this.starProductTitle = starProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketStarproductsEligibleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is added through
   * parent.addView. Inflation itself never attaches, so the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static BasketStarproductsEligibleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basket_starproducts_eligible_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with btnGoToStarProducts present but eligibleImage absent, bind stops at the second
   * lookup and the message names eligibleImage, even if later children are absent too.
   */
  @NonNull
  public static BasketStarproductsEligibleViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.btnGoToStarProducts;
      LinearLayout btnGoToStarProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToStarProducts == null) {
        break missingId;
      }

      id = R.id.eligibleImage;
      ImageView eligibleImage = ViewBindings.findChildViewById(rootView, id);
      if (eligibleImage == null) {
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

      id = R.id.goToDealPageIcon;
      AppCompatImageView goToDealPageIcon = ViewBindings.findChildViewById(rootView, id);
      if (goToDealPageIcon == null) {
        break missingId;
      }

      id = R.id.nonEligibleAnim;
      // A view with this ID that is not a LottieAnimationView fails at this assignment with
      // ClassCastException, not with the missing-ID message.
      LottieAnimationView nonEligibleAnim = ViewBindings.findChildViewById(rootView, id);
      if (nonEligibleAnim == null) {
        break missingId;
      }

      id = R.id.starProductTitle;
      TextView starProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (starProductTitle == null) {
        break missingId;
      }

      // The top view is cast only after all seven lookups succeed.
      return new BasketStarproductsEligibleViewBinding((ConstraintLayout) rootView,
          btnGoToStarProducts, eligibleImage, eligibleLayout, eligibleView, goToDealPageIcon,
          nonEligibleAnim, starProductTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
