/*
 * Binds a payment footer layout. inflate creates the views from the resource, and bind collects
 * the card, two icons and two texts beneath the ConstraintLayout root into a holder that cannot
 * change. Lookups run in a fixed order and the first absent id aborts binding with an exception
 * naming it, so a holder returned by bind has every field set.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;

public final class LayoutPaymentFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardHeader;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * Accepts references unchecked; use bind or inflate to get a validated holder.
   */
  public LayoutPaymentFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardHeader, @NonNull ImageView endIcon, @NonNull ImageView headerIcon,
      @NonNull TextView descriptionText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardHeader = cardHeader;
    this.endIcon = endIcon;
    this.headerIcon = headerIcon;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the tree is built detached and its root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind needs; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_payment_footer, parent, false);
    // The view is attached by hand after inflation, and a null parent with this flag set throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentFooterBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw below, with id left at the
    // failed lookup.
    missingId: {
      id = R.id.card_image_header;
      CardView cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.img_payment_type_end_icon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.img_payment_type_header;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.text_payment_type_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.text_payment_type_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutPaymentFooterBinding((ConstraintLayout) rootView, cardHeader, endIcon,
          headerIcon, descriptionText, titleText);
    }
    // For example, with card_image_header and img_payment_type_end_icon found but
    // img_payment_type_header missing, id is R.id.img_payment_type_header and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
