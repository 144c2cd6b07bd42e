/*
 * Holds direct references to the views of the fragment_livesupportcategory_food layout, whose root
 * is a NestedScrollView. Callers either inflate the layout with one of the two inflate methods or
 * pass an already inflated root to bind, and both routes end in bind. bind looks up thirteen child
 * views by id in a fixed order and passes them to the constructor. If any lookup returns null,
 * bind stops at the first missing id and throws a NullPointerException naming that resource, so
 * every field of an instance that bind returns is non-null. The fields are final and set once, so
 * the instance stays tied to the views it was bound to.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.getirfood.ui.customview.orderstatus.GAFoodOrderStatusView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentLivesupportcategoryFoodBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to NestedScrollView; getRoot returns it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView delayedDeliveryTime;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ConstraintLayout etaView;

  @NonNull
  public final ShapeableImageView deliveryIconImage;

  @NonNull
  public final TextView insideDeliveryTime;

  @NonNull
  public final TextView liveSupportTitle;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final GAFoodOrderStatusView orderStatusView;

  @NonNull
  public final View chipsView;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView estimatedDeliveryTime;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the given views without checking them. Only bind verifies that each view was found, so
   * direct callers of this public constructor must supply non-null views themselves.
   */
  public FragmentLivesupportcategoryFoodBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView delayedDeliveryTime, @NonNull ImageView divider,
      @NonNull ConstraintLayout etaView, @NonNull ShapeableImageView deliveryIconImage,
      @NonNull TextView insideDeliveryTime, @NonNull TextView liveSupportTitle,
      @NonNull RecyclerView categoryRecyclerView, @NonNull TextView infoTextView,
      @NonNull GAFoodOrderStatusView orderStatusView, @NonNull View chipsView,
      @NonNull View titleDivider, @NonNull TextView estimatedDeliveryTime,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.delayedDeliveryTime = delayedDeliveryTime;
    this.divider = divider;
    this.etaView = etaView;
    this.deliveryIconImage = deliveryIconImage;
    this.insideDeliveryTime = insideDeliveryTime;
    this.liveSupportTitle = liveSupportTitle;
    this.categoryRecyclerView = categoryRecyclerView;
    this.infoTextView = infoTextView;
    this.orderStatusView = orderStatusView;
    this.chipsView = chipsView;
    this.titleDivider = titleDivider;
    this.estimatedDeliveryTime = estimatedDeliveryTime;
    this.titleText = titleText;
  }

  /**
   * Returns the NestedScrollView type rather than a plain View, so callers get the scroll
   * container without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivesupportcategoryFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivesupportcategoryFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for that container.
    // Attachment is always false in this call and done by hand below, so the inflater returns the
    // inflated root rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_livesupportcategory_food, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivesupportcategoryFoodBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below. The return inside
    // the block runs only when all thirteen views are found.
    missingId: {
      id = R.id.delayedDeliveryTime;
      // The result is cast to the declared local type. A view that has this id but a different
      // class therefore fails here with a ClassCastException instead of taking the null branch.
      TextView delayedDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (delayedDeliveryTime == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etaView;
      ConstraintLayout etaView = ViewBindings.findChildViewById(rootView, id);
      if (etaView == null) {
        break missingId;
      }

      id = R.id.image_delivery_icon;
      ShapeableImageView deliveryIconImage = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIconImage == null) {
        break missingId;
      }

      id = R.id.insideDeliveryTime;
      TextView insideDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (insideDeliveryTime == null) {
        break missingId;
      }

      id = R.id.liveSupportTitle;
      TextView liveSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveSupportTitle == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported when several views are missing. For
      // example, if both this recycler view and text_title are absent, the message names this one,
      // because the block exits at the first failure.
      id = R.id.livesuppoortcategory_categoryRecyclerView;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.livesuppoortcategory_infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.livesuppoortcategory_orderStatusView;
      GAFoodOrderStatusView orderStatusView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusView == null) {
        break missingId;
      }

      id = R.id.rowlivesupportcategory_chipsView;
      View chipsView = ViewBindings.findChildViewById(rootView, id);
      if (chipsView == null) {
        break missingId;
      }

      id = R.id.rowlivesupportcategory_titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.text_estimated_delivery_time;
      TextView estimatedDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDeliveryTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; any other root type throws a
      // ClassCastException here even after all children were found.
      return new FragmentLivesupportcategoryFoodBinding((NestedScrollView) rootView,
          delayedDeliveryTime, divider, etaView, deliveryIconImage, insideDeliveryTime,
          liveSupportTitle, categoryRecyclerView, infoTextView, orderStatusView, chipsView,
          titleDivider, estimatedDeliveryTime, titleText);
    }
    // getResourceName returns the fully qualified name in package:type/entry form, so the message
    // identifies the exact id resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
