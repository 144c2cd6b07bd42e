/*
 * Binds the promo details layout, a ConstraintLayout root with the promo image, title,
 * description, an expand icon, a conditions block and a warning block. Both inflate methods end in
 * bind, which callers can also use on a view that is already inflated. bind looks up eleven
 * children by id, once each, and keeps them in final fields for later reads. The first child that
 * cannot be found stops construction with an exception that names its resource id.
 */
package com.dorvano.table.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.table.restaurantdetail.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutRestaurantPromoDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated promo layout; getRoot returns it for adding to a hierarchy.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView expandImage;

  /**
   * Container for the promotion conditions block; as a LinearLayout it stacks its own children in
   * a single row or column.
   */
  @NonNull
  public final LinearLayout promoConditionsContainer;

  @NonNull
  public final ShapeableImageView promoImage;

  @NonNull
  public final LinearLayout promoWarningContainer;

  /**
   * A ConstraintLayout helper that draws nothing; it gives other children an edge to align to,
   * taken from the furthest of the views it references.
   */
  @NonNull
  public final Barrier summaryBarrier;

  @NonNull
  public final TextView tvPromoConditionsTitle;

  @NonNull
  public final TextView tvPromoDescription;

  @NonNull
  public final TextView tvPromoTitle;

  @NonNull
  public final TextView tvPromoWarning;

  @NonNull
  public final TextView tvPromotionConditions;

  @NonNull
  public final View viewLinePromotionConditions;

  /**
   * Takes the views as they are, with no checks; bind is where each one is made sure to be
   * non-null before it reaches this constructor.
   */
  public LayoutRestaurantPromoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView expandImage, @NonNull LinearLayout promoConditionsContainer,
      @NonNull ShapeableImageView promoImage, @NonNull LinearLayout promoWarningContainer,
      @NonNull Barrier summaryBarrier, @NonNull TextView tvPromoConditionsTitle,
      @NonNull TextView tvPromoDescription, @NonNull TextView tvPromoTitle,
      @NonNull TextView tvPromoWarning, @NonNull TextView tvPromotionConditions,
      @NonNull View viewLinePromotionConditions) {
    this.rootView = rootView;
    this.expandImage = expandImage;
    this.promoConditionsContainer = promoConditionsContainer;
    this.promoImage = promoImage;
    this.promoWarningContainer = promoWarningContainer;
    this.summaryBarrier = summaryBarrier;
    this.tvPromoConditionsTitle = tvPromoConditionsTitle;
    this.tvPromoDescription = tvPromoDescription;
    this.tvPromoTitle = tvPromoTitle;
    this.tvPromoWarning = tvPromoWarning;
    this.tvPromotionConditions = tvPromotionConditions;
    this.viewLinePromotionConditions = viewLinePromotionConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRestaurantPromoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and the root stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRestaurantPromoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so layout params resolve against it; attaching inside inflate would
    // return the parent, but bind must get the layout's own root.
    View root = inflater.inflate(R.layout.layout_restaurant_promo_details, parent, false);
    // When attachToParent is true, parent has to be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the ConstraintLayout root of layout_restaurant_promo_details, with
   * all eleven listed children in its subtree.
   */
  @NonNull
  public static LayoutRestaurantPromoDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // Every null check breaks out of this one block; reaching the return inside it means all
    // eleven children were found.
    missingId: {
      // Lookups run in field order; for example, if expandImage and promoImage were both missing,
      // the error reports expandImage.
      id = R.id.expandImage;
      ImageView expandImage = ViewBindings.findChildViewById(rootView, id);
      if (expandImage == null) {
        break missingId;
      }

      id = R.id.promoConditionsContainer;
      LinearLayout promoConditionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoConditionsContainer == null) {
        break missingId;
      }

      id = R.id.promoImage;
      ShapeableImageView promoImage = ViewBindings.findChildViewById(rootView, id);
      if (promoImage == null) {
        break missingId;
      }

      id = R.id.promoWarningContainer;
      LinearLayout promoWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoWarningContainer == null) {
        break missingId;
      }

      id = R.id.summaryBarrier;
      Barrier summaryBarrier = ViewBindings.findChildViewById(rootView, id);
      if (summaryBarrier == null) {
        break missingId;
      }

      id = R.id.tvPromoConditionsTitle;
      TextView tvPromoConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoConditionsTitle == null) {
        break missingId;
      }

      id = R.id.tvPromoDescription;
      TextView tvPromoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoDescription == null) {
        break missingId;
      }

      id = R.id.tvPromoTitle;
      TextView tvPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoTitle == null) {
        break missingId;
      }

      id = R.id.tvPromoWarning;
      TextView tvPromoWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoWarning == null) {
        break missingId;
      }

      id = R.id.tvPromotionConditions;
      TextView tvPromotionConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionConditions == null) {
        break missingId;
      }

      id = R.id.viewLinePromotionConditions;
      View viewLinePromotionConditions = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePromotionConditions == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child lookup succeeded.
      return new LayoutRestaurantPromoDetailsBinding((ConstraintLayout) rootView, expandImage,
          promoConditionsContainer, promoImage, promoWarningContainer, summaryBarrier,
          tvPromoConditionsTitle, tvPromoDescription, tvPromoTitle, tvPromoWarning,
          tvPromotionConditions, viewLinePromotionConditions);
    }
    // getResourceName turns the numeric id left by the break into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise on every field instead of handing out a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
