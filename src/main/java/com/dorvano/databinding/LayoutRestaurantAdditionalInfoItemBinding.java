/*
 * Binds a ConstraintLayout-rooted layout of delivery-related text views, images, two linear
 * layouts and two divider views. Both inflate overloads end in bind, which looks up thirteen
 * children by id in order, then casts the root and passes it twice to the constructor. The root is
 * kept in both root and rootView, and getRoot returns root. Any missing child stops bind with a
 * NullPointerException before the cast, so no partly filled binding is built.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutRestaurantAdditionalInfoItemBinding implements ViewBinding {
  /**
   * Same object as rootView; this is the field getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView deliverImage;

  @NonNull
  public final TextView deliveryEtaTextView;

  @NonNull
  public final TextView deliveryMinPriceText;

  @NonNull
  public final TextView deliveryMinText;

  @NonNull
  public final LinearLayout deliveryOptionDetailLayout;

  @NonNull
  public final TextView deliveryPriceNumericText;

  @NonNull
  public final TextView deliveryPriceText;

  @NonNull
  public final LinearLayout deliveryTabLayout;

  @NonNull
  public final TextView deliveryText;

  @NonNull
  public final TextView deliveryTextView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView getirSpecialImage;

  /**
   * Set from the same root as root, and only after all the child lookups in bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Parameter order matches the field order, with root first and rootView last; bind passes the
   * same ConstraintLayout in both slots, and the constructor does no checks.
   */
  public LayoutRestaurantAdditionalInfoItemBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView deliverImage, @NonNull TextView deliveryEtaTextView,
      @NonNull TextView deliveryMinPriceText, @NonNull TextView deliveryMinText,
      @NonNull LinearLayout deliveryOptionDetailLayout,
      @NonNull TextView deliveryPriceNumericText, @NonNull TextView deliveryPriceText,
      @NonNull LinearLayout deliveryTabLayout, @NonNull TextView deliveryText,
      @NonNull TextView deliveryTextView, @NonNull View divider1, @NonNull View divider2,
      @NonNull ImageView getirSpecialImage, @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.deliverImage = deliverImage;
    this.deliveryEtaTextView = deliveryEtaTextView;
    this.deliveryMinPriceText = deliveryMinPriceText;
    this.deliveryMinText = deliveryMinText;
    this.deliveryOptionDetailLayout = deliveryOptionDetailLayout;
    this.deliveryPriceNumericText = deliveryPriceNumericText;
    this.deliveryPriceText = deliveryPriceText;
    this.deliveryTabLayout = deliveryTabLayout;
    this.deliveryText = deliveryText;
    this.deliveryTextView = deliveryTextView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.getirSpecialImage = getirSpecialImage;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutRestaurantAdditionalInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached and has no layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRestaurantAdditionalInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout params match parent's
    // type, while still returning the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_restaurant_additional_info_item, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if any of the thirteen children is missing. When attachToParent is true the root was
    // already added above, so a failure here leaves it inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutRestaurantAdditionalInfoItemBinding bind(@NonNull View rootView) {
    // Looks up each child in order; on a miss, id holds the missing view's resource id.
    int id;
    missingId: {
      // deliverImage is the first lookup, so a layout missing every child reports deliverImage.
      id = R.id.deliverImage;
      ImageView deliverImage = ViewBindings.findChildViewById(rootView, id);
      if (deliverImage == null) {
        break missingId;
      }

      id = R.id.delivery_etaTextView;
      TextView deliveryEtaTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryEtaTextView == null) {
        break missingId;
      }

      id = R.id.deliveryMinPriceText;
      TextView deliveryMinPriceText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMinPriceText == null) {
        break missingId;
      }

      id = R.id.deliveryMinText;
      TextView deliveryMinText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMinText == null) {
        break missingId;
      }

      id = R.id.deliveryOptionDetailLayout;
      LinearLayout deliveryOptionDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionDetailLayout == null) {
        break missingId;
      }

      id = R.id.deliveryPriceNumericText;
      TextView deliveryPriceNumericText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceNumericText == null) {
        break missingId;
      }

      id = R.id.deliveryPriceText;
      TextView deliveryPriceText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceText == null) {
        break missingId;
      }

      id = R.id.deliveryTabLayout;
      LinearLayout deliveryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTabLayout == null) {
        break missingId;
      }

      id = R.id.deliveryText;
      TextView deliveryText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryText == null) {
        break missingId;
      }

      id = R.id.deliveryTextView;
      TextView deliveryTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTextView == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.getirSpecialImage;
      ImageView getirSpecialImage = ViewBindings.findChildViewById(rootView, id);
      if (getirSpecialImage == null) {
        break missingId;
      }

      // The cast comes after the thirteen lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      // The first argument casts the same root again, so root and rootView end up as one object.
      return new LayoutRestaurantAdditionalInfoItemBinding((ConstraintLayout) rootView, deliverImage,
          deliveryEtaTextView, deliveryMinPriceText, deliveryMinText, deliveryOptionDetailLayout,
          deliveryPriceNumericText, deliveryPriceText, deliveryTabLayout, deliveryText,
          deliveryTextView, divider1, divider2, getirSpecialImage, rootView1);
    }
    // Example: if the first ten lookups succeed and divider1 is missing, id is R.id.divider1 and
    // getResourceName returns a name ending in ":id/divider1".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, since the lookups stop at the first miss.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
