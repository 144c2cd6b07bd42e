/*
 * Binds item_delivery_time_options_preferred_time, whose root is a RelativeLayout, into an object
 * with typed fields for a radio button, a Button, a CardView, an ImageView, a LinearLayout, a
 * plain disabledView and eight TextViews. Two of its fields, rootView and containerLayout, hold
 * the same root. Both inflate overloads inflate that layout and pass its root to bind, which
 * resolves each child by id in the order the fields are declared. bind either returns a binding
 * with every field set or throws NullPointerException naming the first id it could not find.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARadioButton;

public final class ItemDeliveryTimeOptionsPreferredTimeBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final Button changeTimeButton;

  @NonNull
  public final TextView costTextView;

  /**
   * Typed only as View, so a view of any class with the disabledView id satisfies the lookup.
   */
  @NonNull
  public final View disabledView;

  @NonNull
  public final TextView finalCostTextView;

  /**
   * Same object as rootView; bind casts the root once for each of the two fields.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final GARadioButton radioButton;

  @NonNull
  public final CardView slotInfoCardView;

  @NonNull
  public final TextView slotInfoCostTextView;

  @NonNull
  public final ImageView slotInfoImageView;

  @NonNull
  public final TextView slotInfoTextView;

  /**
   * The id and the field both spell slotInfofinalCostTextView with a lowercase f, so a layout
   * whose id differs in case fails the lookup for this view.
   */
  @NonNull
  public final TextView slotInfofinalCostTextView;

  @NonNull
  public final TextView stickerTextView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final LinearLayout titleSubtitleLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stores the references and does no checks of its own, so code that calls it directly instead of
   * bind must pass views that match the layout.
   */
  public ItemDeliveryTimeOptionsPreferredTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button changeTimeButton, @NonNull TextView costTextView,
      @NonNull View disabledView, @NonNull TextView finalCostTextView,
      @NonNull RelativeLayout containerLayout, @NonNull GARadioButton radioButton,
      @NonNull CardView slotInfoCardView, @NonNull TextView slotInfoCostTextView,
      @NonNull ImageView slotInfoImageView, @NonNull TextView slotInfoTextView,
      @NonNull TextView slotInfofinalCostTextView, @NonNull TextView stickerTextView,
      @NonNull TextView subTitleTextView, @NonNull LinearLayout titleSubtitleLayout,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.changeTimeButton = changeTimeButton;
    this.costTextView = costTextView;
    this.disabledView = disabledView;
    this.finalCostTextView = finalCostTextView;
    this.containerLayout = containerLayout;
    this.radioButton = radioButton;
    this.slotInfoCardView = slotInfoCardView;
    this.slotInfoCostTextView = slotInfoCostTextView;
    this.slotInfoImageView = slotInfoImageView;
    this.slotInfoTextView = slotInfoTextView;
    this.slotInfofinalCostTextView = slotInfofinalCostTextView;
    this.stickerTextView = stickerTextView;
    this.subTitleTextView = subTitleTextView;
    this.titleSubtitleLayout = titleSubtitleLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryTimeOptionsPreferredTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryTimeOptionsPreferredTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to derive layout params while the root stays detached; the
    // optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_delivery_time_options_preferred_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryTimeOptionsPreferredTimeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null, leaving id on that view. A layout
    // missing both stickerTextView and titleTextView fails naming only stickerTextView.
    missingId: {
      id = R.id.changeTimeButton;
      Button changeTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeTimeButton == null) {
        break missingId;
      }

      id = R.id.costTextView;
      TextView costTextView = ViewBindings.findChildViewById(rootView, id);
      if (costTextView == null) {
        break missingId;
      }

      id = R.id.disabledView;
      View disabledView = ViewBindings.findChildViewById(rootView, id);
      if (disabledView == null) {
        break missingId;
      }

      id = R.id.finalCostTextView;
      TextView finalCostTextView = ViewBindings.findChildViewById(rootView, id);
      if (finalCostTextView == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root. The cast requires a RelativeLayout
      // root and throws ClassCastException otherwise, before the remaining lookups run.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.radioButton;
      GARadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // Any CardView subclass also passes this lookup, including MaterialCardView, which extends
      // CardView.
      id = R.id.slotInfoCardView;
      CardView slotInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (slotInfoCardView == null) {
        break missingId;
      }

      id = R.id.slotInfoCostTextView;
      TextView slotInfoCostTextView = ViewBindings.findChildViewById(rootView, id);
      if (slotInfoCostTextView == null) {
        break missingId;
      }

      id = R.id.slotInfoImageView;
      ImageView slotInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (slotInfoImageView == null) {
        break missingId;
      }

      id = R.id.slotInfoTextView;
      TextView slotInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (slotInfoTextView == null) {
        break missingId;
      }

      id = R.id.slotInfofinalCostTextView;
      TextView slotInfofinalCostTextView = ViewBindings.findChildViewById(rootView, id);
      if (slotInfofinalCostTextView == null) {
        break missingId;
      }

      id = R.id.stickerTextView;
      TextView stickerTextView = ViewBindings.findChildViewById(rootView, id);
      if (stickerTextView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleSubtitleLayout;
      // The assignment casts the found view, so a different ViewGroup under titleSubtitleLayout
      // throws ClassCastException here instead of returning null.
      LinearLayout titleSubtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleSubtitleLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemDeliveryTimeOptionsPreferredTimeBinding((RelativeLayout) rootView,
          changeTimeButton, costTextView, disabledView, finalCostTextView, containerLayout,
          radioButton, slotInfoCardView, slotInfoCostTextView, slotInfoImageView, slotInfoTextView,
          slotInfofinalCostTextView, stickerTextView, subTitleTextView, titleSubtitleLayout,
          titleTextView);
    }
    // This line runs only after a break, so id always names the lookup that failed; for example, a
    // missing change button gives a message ending in id/changeTimeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
