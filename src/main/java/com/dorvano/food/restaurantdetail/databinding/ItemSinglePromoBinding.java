/*
 * Holds typed references to the views of the item_single_promo layout, whose root is a
 * LinearLayout. Callers get an instance in one of two ways: inflate the layout with an inflate
 * method, or pass an already inflated root to bind. Both paths end in bind, which looks up eight
 * child views by ID and throws as soon as one is absent. Once built, the binding does not change,
 * and getRoot returns the root it was created with.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ItemSinglePromoBinding implements ViewBinding {
  /**
   * Root of the item layout and the value returned by getRoot. bind casts the given view to
   * LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView chevronAnimationView;

  @NonNull
  public final CardView chevronLayout;

  @NonNull
  public final TextView chevronText;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ShapeableImageView promoImage;

  @NonNull
  public final ConstraintLayout promoLayout;

  @NonNull
  public final TextView sectionTitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stores the views it is given without checking them; bind is the path that guarantees each one
   * was actually found.
   */
  public ItemSinglePromoBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView chevronAnimationView, @NonNull CardView chevronLayout,
      @NonNull TextView chevronText, @NonNull TextView descriptionTextView,
      @NonNull ShapeableImageView promoImage, @NonNull ConstraintLayout promoLayout,
      @NonNull TextView sectionTitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.chevronAnimationView = chevronAnimationView;
    this.chevronLayout = chevronLayout;
    this.chevronText = chevronText;
    this.descriptionTextView = descriptionTextView;
    this.promoImage = promoImage;
    this.promoLayout = promoLayout;
    this.sectionTitleTextView = sectionTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSinglePromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so the parent only supplies layout parameters, then adds
   * the view itself when asked. Passing true with a null parent ends in a NullPointerException at
   * addView.
   */
  @NonNull
  public static ItemSinglePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_single_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSinglePromoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching. A break out of this block therefore
    // leaves id holding the first missing view's ID, checked in declaration order from
    // chevronAnimationView to titleTextView.
    missingId: {
      id = R.id.chevronAnimationView;
      // findChildViewById searches below rootView and skips the root itself, so an ID that matches
      // only the root is not found.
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

      id = R.id.promoLayout;
      ConstraintLayout promoLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoLayout == null) {
        break missingId;
      }

      id = R.id.sectionTitleTextView;
      TextView sectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemSinglePromoBinding((LinearLayout) rootView, chevronAnimationView,
          chevronLayout, chevronText, descriptionTextView, promoImage, promoLayout,
          sectionTitleTextView, titleTextView);
    }
    // Turns the numeric ID into its resource name in package:type/entry form. For example, a
    // missing promoImage yields a message naming that entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
