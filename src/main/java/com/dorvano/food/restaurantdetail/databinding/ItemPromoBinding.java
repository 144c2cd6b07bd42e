/*
 * Holds typed references to a promo card's views: a Lottie chevron animation inside a CardView,
 * the chevron text, the title and description texts, and a shaped promo image. Both inflate
 * overloads build the layout and pass its ConstraintLayout root to bind. bind finds the six
 * children in order and throws, naming the first id it cannot find.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.food.restaurantdetail.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPromoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the Lottie animation view, so the view under chevronAnimationView must be that class
   * or a subclass.
   */
  @NonNull
  public final LottieAnimationView chevronAnimationView;

  @NonNull
  public final CardView chevronLayout;

  @NonNull
  public final TextView chevronText;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * A Material ShapeableImageView rather than a plain ImageView, so callers can reach its shape
   * API through this field.
   */
  @NonNull
  public final ShapeableImageView promoImage;

  @NonNull
  public final TextView titleTextView;

  public ItemPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView chevronAnimationView, @NonNull CardView chevronLayout,
      @NonNull TextView chevronText, @NonNull TextView descriptionTextView,
      @NonNull ShapeableImageView promoImage, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.chevronAnimationView = chevronAnimationView;
    this.chevronLayout = chevronLayout;
    this.chevronText = chevronText;
    this.descriptionTextView = descriptionTextView;
    this.promoImage = promoImage;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the card's own root; a non-null parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.item_promo, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's id, and
    // later views are not checked.
    missingId: {
      id = R.id.chevronAnimationView;
      // The generic lookup is cast at this assignment, so a view of the wrong class under this id
      // throws ClassCastException instead of breaking out.
      LottieAnimationView chevronAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (chevronAnimationView == null) {
        break missingId;
      }

      id = R.id.chevronLayout;
      CardView chevronLayout = ViewBindings.findChildViewById(rootView, id);
      if (chevronLayout == null) {
        break missingId;
      }

      id = R.id.chevronText;
      TextView chevronText = ViewBindings.findChildViewById(rootView, id);
      if (chevronText == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.promoImage;
      ShapeableImageView promoImage = ViewBindings.findChildViewById(rootView, id);
      if (promoImage == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is called on a root that is not a ConstraintLayout.
      return new ItemPromoBinding((ConstraintLayout) rootView, chevronAnimationView, chevronLayout,
          chevronText, descriptionTextView, promoImage, titleTextView);
    }
    // For example, a layout without promoImage passes the first four lookups and fails with a
    // message ending in ":id/promoImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
