/*
 * Builds typed references for row_delivery_option_shop: inflate attaches the layout's views to a
 * required parent, and bind then resolves sixteen children inside that parent, which becomes the
 * root. The lookups run in the constructor's parameter order and stop at the first id with no
 * match, throwing a NullPointerException that names it, so a successful bind leaves every field
 * set. Each field is final, so a binding keeps the same views for its whole life; rebinding means
 * calling bind again.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARadioButton;

public final class RowDeliveryOptionShopBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate rather than a view of the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView deliveryAmountTextView;

  @NonNull
  public final TextView deliveryAmountValueTextView;

  @NonNull
  public final ImageView disabledLogoImageView;

  @NonNull
  public final TextView discountTitleTextView;

  @NonNull
  public final ImageView dotFirstImageView;

  @NonNull
  public final ImageView dotSecondImageView;

  @NonNull
  public final ImageView dynamicDeliveryInfoImageView;

  @NonNull
  public final TextView etaTextView;

  /**
   * Typed as GARadioButton, so the view under deliveryoption_gaRadioButton must be that class or a
   * subclass.
   */
  @NonNull
  public final GARadioButton gaRadioButton;

  @NonNull
  public final ImageView informationImageView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView minBasketTitleTextView;

  @NonNull
  public final TextView notAvailableTextView;

  @NonNull
  public final ImageView scheduledDeliveryInfoImageView;

  /**
   * Typed as plain View, so any view class under deliveryoption_struckView is accepted.
   */
  @NonNull
  public final View struckView;

  /**
   * Found by logo_subscribed, an id without the deliveryoption_ prefix; the layout must still
   * contain it or bind fails on its last lookup.
   */
  @NonNull
  public final ImageView subscribedLogoImageView;

  /**
   * Arguments are positional: several neighbours share a type, such as dotFirstImageView and
   * dotSecondImageView, so swapping them in a call still compiles but wires the wrong views.
   */
  public RowDeliveryOptionShopBinding(@NonNull View rootView,
      @NonNull TextView deliveryAmountTextView, @NonNull TextView deliveryAmountValueTextView,
      @NonNull ImageView disabledLogoImageView, @NonNull TextView discountTitleTextView,
      @NonNull ImageView dotFirstImageView, @NonNull ImageView dotSecondImageView,
      @NonNull ImageView dynamicDeliveryInfoImageView, @NonNull TextView etaTextView,
      @NonNull GARadioButton gaRadioButton, @NonNull ImageView informationImageView,
      @NonNull ImageView logoImageView, @NonNull TextView minBasketTitleTextView,
      @NonNull TextView notAvailableTextView, @NonNull ImageView scheduledDeliveryInfoImageView,
      @NonNull View struckView, @NonNull ImageView subscribedLogoImageView) {
    this.rootView = rootView;
    this.deliveryAmountTextView = deliveryAmountTextView;
    this.deliveryAmountValueTextView = deliveryAmountValueTextView;
    this.disabledLogoImageView = disabledLogoImageView;
    this.discountTitleTextView = discountTitleTextView;
    this.dotFirstImageView = dotFirstImageView;
    this.dotSecondImageView = dotSecondImageView;
    this.dynamicDeliveryInfoImageView = dynamicDeliveryInfoImageView;
    this.etaTextView = etaTextView;
    this.gaRadioButton = gaRadioButton;
    this.informationImageView = informationImageView;
    this.logoImageView = logoImageView;
    this.minBasketTitleTextView = minBasketTitleTextView;
    this.notAvailableTextView = notAvailableTextView;
    this.scheduledDeliveryInfoImageView = scheduledDeliveryInfoImageView;
    this.struckView = struckView;
    this.subscribedLogoImageView = subscribedLogoImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDeliveryOptionShopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runs before inflating, so a null parent fails with the message "parent" and nothing is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent makes this call attach the inflated views; the returned view is not kept
    // because bind works from parent.
    inflater.inflate(R.layout.row_delivery_option_shop, parent);
    // The search spans all of parent's descendants, so views already in it carrying these ids may
    // be picked up instead of the ones just inflated.
    return bind(parent);
  }

  @NonNull
  public static RowDeliveryOptionShopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.deliveryoption_deliveryAmountTextView;
      // findChildViewById returns null when no descendant has the id, and its generic result is
      // checked against the declared type on assignment, so a wrong-class view throws
      // ClassCastException rather than the missing-id error.
      TextView deliveryAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAmountTextView == null) {
        break missingId;
      }

      id = R.id.deliveryoption_deliveryAmountValueTextView;
      TextView deliveryAmountValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAmountValueTextView == null) {
        break missingId;
      }

      id = R.id.deliveryoption_disabledLogoImageView;
      ImageView disabledLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (disabledLogoImageView == null) {
        break missingId;
      }

      id = R.id.deliveryoption_discountTitleTextView;
      TextView discountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTitleTextView == null) {
        break missingId;
      }

      id = R.id.deliveryoption_dotFirstImageView;
      ImageView dotFirstImageView = ViewBindings.findChildViewById(rootView, id);
      if (dotFirstImageView == null) {
        break missingId;
      }

      id = R.id.deliveryoption_dotSecondImageView;
      ImageView dotSecondImageView = ViewBindings.findChildViewById(rootView, id);
      if (dotSecondImageView == null) {
        break missingId;
      }

      id = R.id.deliveryoption_dynamicDeliveryInfoImageView;
      ImageView dynamicDeliveryInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicDeliveryInfoImageView == null) {
        break missingId;
      }

      id = R.id.deliveryoption_etaTextView;
      TextView etaTextView = ViewBindings.findChildViewById(rootView, id);
      if (etaTextView == null) {
        break missingId;
      }

      id = R.id.deliveryoption_gaRadioButton;
      // A plain view carrying this id fails with ClassCastException here.
      GARadioButton gaRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (gaRadioButton == null) {
        break missingId;
      }

      id = R.id.deliveryoption_informationImageView;
      ImageView informationImageView = ViewBindings.findChildViewById(rootView, id);
      if (informationImageView == null) {
        break missingId;
      }

      id = R.id.deliveryoption_logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.deliveryoption_minBasketTitleTextView;
      TextView minBasketTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (minBasketTitleTextView == null) {
        break missingId;
      }

      id = R.id.deliveryoption_notAvailableTextView;
      TextView notAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableTextView == null) {
        break missingId;
      }

      id = R.id.deliveryoption_scheduled_delivery_InfoImageView;
      ImageView scheduledDeliveryInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (scheduledDeliveryInfoImageView == null) {
        break missingId;
      }

      id = R.id.deliveryoption_struckView;
      View struckView = ViewBindings.findChildViewById(rootView, id);
      if (struckView == null) {
        break missingId;
      }

      id = R.id.logo_subscribed;
      ImageView subscribedLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (subscribedLogoImageView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root is passed uncast, so any View can
      // be the root.
      return new RowDeliveryOptionShopBinding(rootView, deliveryAmountTextView,
          deliveryAmountValueTextView, disabledLogoImageView, discountTitleTextView,
          dotFirstImageView, dotSecondImageView, dynamicDeliveryInfoImageView, etaTextView,
          gaRadioButton, informationImageView, logoImageView, minBasketTitleTextView,
          notAvailableTextView, scheduledDeliveryInfoImageView, struckView, subscribedLogoImageView);
    }
    // Example: if the first fifteen lookups succeed and logo_subscribed is absent, id still holds
    // logo_subscribed and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
