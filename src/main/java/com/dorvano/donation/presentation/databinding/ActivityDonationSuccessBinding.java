/*
 * Binds the activity_donation_success layout: a ConstraintLayout root holding a title, subtitle
 * and image, a button with a background View and a shadow View, an empty View and the toolbar.
 * inflate() creates the tree and bind() resolves all eight required children by id before building
 * the binding, throwing with the first missing id's name. Several ids, such as
 * checkout_success_title and toolbar, are the same R constants ActivityDonationBinding uses;
 * lookups stay under the given root, so each binding reads only its own layout's views.
 */
package com.dorvano.donation.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.donation.presentation.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityDonationSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * buttonBg, emptyView and paymentoptionsCheckoutButtonShadow are typed as plain View, so any
   * widget class with those ids satisfies bind().
   */
  @NonNull
  public final View buttonBg;

  @NonNull
  public final TextView checkoutSuccessSubtitle;

  @NonNull
  public final TextView checkoutSuccessTitle;

  @NonNull
  public final ImageView checkoutSuccessfulImage;

  @NonNull
  public final Button donationSuccessButton;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View paymentoptionsCheckoutButtonShadow;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityDonationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonBg, @NonNull TextView checkoutSuccessSubtitle,
      @NonNull TextView checkoutSuccessTitle, @NonNull ImageView checkoutSuccessfulImage,
      @NonNull Button donationSuccessButton, @NonNull View emptyView,
      @NonNull View paymentoptionsCheckoutButtonShadow, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.buttonBg = buttonBg;
    this.checkoutSuccessSubtitle = checkoutSuccessSubtitle;
    this.checkoutSuccessTitle = checkoutSuccessTitle;
    this.checkoutSuccessfulImage = checkoutSuccessfulImage;
    this.donationSuccessButton = donationSuccessButton;
    this.emptyView = emptyView;
    this.paymentoptionsCheckoutButtonShadow = paymentoptionsCheckoutButtonShadow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent params to fill; callers attach
    // getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; passing parent
    // still lets it build layout params.
    View root = inflater.inflate(R.layout.activity_donation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonationSuccessBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // A null from any lookup exits the block, skipping construction and reaching the error path
    // below.
    missingId: {
      id = R.id.button_bg;
      View buttonBg = ViewBindings.findChildViewById(rootView, id);
      if (buttonBg == null) {
        break missingId;
      }

      id = R.id.checkout_success_subtitle;
      TextView checkoutSuccessSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSuccessSubtitle == null) {
        break missingId;
      }

      id = R.id.checkout_success_title;
      TextView checkoutSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSuccessTitle == null) {
        break missingId;
      }

      id = R.id.checkout_successful_image;
      ImageView checkoutSuccessfulImage = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSuccessfulImage == null) {
        break missingId;
      }

      id = R.id.donation_success_button;
      Button donationSuccessButton = ViewBindings.findChildViewById(rootView, id);
      if (donationSuccessButton == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.paymentoptions_checkoutButtonShadow;
      View paymentoptionsCheckoutButtonShadow = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsCheckoutButtonShadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; the other arguments come in constructor
      // parameter order.
      return new ActivityDonationSuccessBinding((ConstraintLayout) rootView, buttonBg,
          checkoutSuccessSubtitle, checkoutSuccessTitle, checkoutSuccessfulImage,
          donationSuccessButton, emptyView, paymentoptionsCheckoutButtonShadow, toolbar);
    }
    // id is overwritten before each lookup, so it names the view that failed; e.g. with every view
    // but the shadow present, the message carries paymentoptions_checkoutButtonShadow's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
