/*
 * Binds the show-all item layout of the basket deal widget, resolving five required child views,
 * including a Lottie animation view, into final fields. inflate builds the view tree and delegates
 * to bind. bind throws with the missing view's resource name rather than return a binding with
 * absent views.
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

public final class BasketStardealWidgetBversionShowallItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnGoToStarProducts;

  @NonNull
  public final AppCompatImageView goToDealPageIcon;

  @NonNull
  public final TextView showAll;

  @NonNull
  public final LottieAnimationView showAllAnimation;

  @NonNull
  public final LinearLayout showAllContainer;

  /**
   * Only assigns. Any caller other than bind must make sure each argument really belongs to this
   * layout.
   */
  public BasketStardealWidgetBversionShowallItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnGoToStarProducts, @NonNull AppCompatImageView goToDealPageIcon,
      @NonNull TextView showAll, @NonNull LottieAnimationView showAllAnimation,
      @NonNull LinearLayout showAllContainer) {
    this.rootView = rootView;
    this.btnGoToStarProducts = btnGoToStarProducts;
    this.goToDealPageIcon = goToDealPageIcon;
    this.showAll = showAll;
    this.showAllAnimation = showAllAnimation;
    this.showAllContainer = showAllContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketStardealWidgetBversionShowallItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller attaches the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketStardealWidgetBversionShowallItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so inflate returns the item's own root
    // and the parent only supplies layout parameters. Attaching with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.basket_stardeal_widget_bversion_showall_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketStardealWidgetBversionShowallItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves that ID for the error path. That path reports
    // the first missing view in this order.
    missingId: {
      // The same ID also appears in the collapsed star-product layout; lookups are confined to
      // this rootView, so the two do not interfere.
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

      id = R.id.showAll;
      TextView showAll = ViewBindings.findChildViewById(rootView, id);
      if (showAll == null) {
        break missingId;
      }

      id = R.id.showAllAnimation;
      LottieAnimationView showAllAnimation = ViewBindings.findChildViewById(rootView, id);
      if (showAllAnimation == null) {
        break missingId;
      }

      id = R.id.showAllContainer;
      LinearLayout showAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (showAllContainer == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast requires the layout's top view to be a
      // ConstraintLayout.
      return new BasketStardealWidgetBversionShowallItemBinding((ConstraintLayout) rootView,
          btnGoToStarProducts, goToDealPageIcon, showAll, showAllAnimation, showAllContainer);
    }
    // For example, a missing showAllAnimation produces a message ending in id/showAllAnimation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
