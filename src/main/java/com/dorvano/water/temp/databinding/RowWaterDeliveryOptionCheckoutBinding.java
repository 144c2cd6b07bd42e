/*
 * Binds the fourteen views of a checkout delivery option row: amount texts, an ETA text, a radio
 * button, two logo images, two dot images, not-available texts and a view bound as struckView.
 * Unlike the sibling bindings, it has one inflate, which requires a parent, inflates the layout
 * into it, and then binds that parent as the root. bind looks up thirteen children by id in a
 * fixed order and throws with the resource name of the first one missing, so every field of a
 * returned binding is non-null. The root is kept as a plain View.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GARadioButton;
import com.dorvano.water.temp.R;

public final class RowWaterDeliveryOptionCheckoutBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind. No cast is applied,
   * so any View type is accepted.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView deliveryAmountText;

  @NonNull
  public final TextView deliveryAmountValueText;

  @NonNull
  public final TextView discountTitleText;

  @NonNull
  public final ImageView dotFirstImage;

  @NonNull
  public final ImageView dotSecondImage;

  @NonNull
  public final TextView etaText;

  @NonNull
  public final GARadioButton radioButton;

  @NonNull
  public final ImageView logoDisabledImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView minBasketTitleText;

  @NonNull
  public final TextView notAvailableText;

  @NonNull
  public final TextView notAvailableTitleText;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View struckView;

  /**
   * Takes the views in the same order in which bind finds them.
   */
  public RowWaterDeliveryOptionCheckoutBinding(@NonNull View rootView,
      @NonNull TextView deliveryAmountText, @NonNull TextView deliveryAmountValueText,
      @NonNull TextView discountTitleText, @NonNull ImageView dotFirstImage,
      @NonNull ImageView dotSecondImage, @NonNull TextView etaText,
      @NonNull GARadioButton radioButton, @NonNull ImageView logoDisabledImage,
      @NonNull ImageView logoImage, @NonNull TextView minBasketTitleText,
      @NonNull TextView notAvailableText, @NonNull TextView notAvailableTitleText,
      @NonNull View struckView) {
    this.rootView = rootView;
    this.deliveryAmountText = deliveryAmountText;
    this.deliveryAmountValueText = deliveryAmountValueText;
    this.discountTitleText = discountTitleText;
    this.dotFirstImage = dotFirstImage;
    this.dotSecondImage = dotSecondImage;
    this.etaText = etaText;
    this.radioButton = radioButton;
    this.logoDisabledImage = logoDisabledImage;
    this.logoImage = logoImage;
    this.minBasketTitleText = minBasketTitleText;
    this.notAvailableText = notAvailableText;
    this.notAvailableTitleText = notAvailableTitleText;
    this.struckView = struckView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent the row was inflated into, not a view created by the inflation.
    return rootView;
  }

  @NonNull
  public static RowWaterDeliveryOptionCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is marked NonNull, but this check still turns a null into a NullPointerException with
    // the message "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the lookups in bind
    // must search under parent. No overload here returns a detached row.
    inflater.inflate(R.layout.row_water_delivery_option_checkout, parent);
    // bind receives parent, so getRoot later returns that container.
    return bind(parent);
  }

  @NonNull
  public static RowWaterDeliveryOptionCheckoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error.
    int id;
    missingId: {
      // Each lookup reassigns id first, so after a break id names exactly the view that was not
      // found. For example, a missing ETA text leaves id at R.id.deliveryoption_etaTextView, and
      // the seven lookups after it never run.
      id = R.id.deliveryoption_deliveryAmountTextView;
      TextView deliveryAmountText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAmountText == null) {
        break missingId;
      }

      id = R.id.deliveryoption_deliveryAmountValueTextView;
      TextView deliveryAmountValueText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAmountValueText == null) {
        break missingId;
      }

      id = R.id.deliveryoption_discountTitleTextView;
      TextView discountTitleText = ViewBindings.findChildViewById(rootView, id);
      if (discountTitleText == null) {
        break missingId;
      }

      id = R.id.deliveryoption_dotFirstImageView;
      ImageView dotFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (dotFirstImage == null) {
        break missingId;
      }

      id = R.id.deliveryoption_dotSecondImageView;
      ImageView dotSecondImage = ViewBindings.findChildViewById(rootView, id);
      if (dotSecondImage == null) {
        break missingId;
      }

      id = R.id.deliveryoption_etaTextView;
      TextView etaText = ViewBindings.findChildViewById(rootView, id);
      if (etaText == null) {
        break missingId;
      }

      // The generic lookup returns the found view typed as GARadioButton; a view of another type
      // under this id fails with a ClassCastException at the assignment.
      id = R.id.deliveryoption_gaRadioButton;
      GARadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.deliveryoption_logoDisabledImageView;
      ImageView logoDisabledImage = ViewBindings.findChildViewById(rootView, id);
      if (logoDisabledImage == null) {
        break missingId;
      }

      id = R.id.deliveryoption_logoImageView;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.deliveryoption_minBasketTitleTextView;
      TextView minBasketTitleText = ViewBindings.findChildViewById(rootView, id);
      if (minBasketTitleText == null) {
        break missingId;
      }

      id = R.id.deliveryoption_notAvailableTextView;
      TextView notAvailableText = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableText == null) {
        break missingId;
      }

      id = R.id.deliveryoption_notAvailableTitleTextView;
      TextView notAvailableTitleText = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableTitleText == null) {
        break missingId;
      }

      // This is the last lookup; when it succeeds, all thirteen children are present.
      id = R.id.deliveryoption_struckView;
      View struckView = ViewBindings.findChildViewById(rootView, id);
      if (struckView == null) {
        break missingId;
      }

      // rootView is passed uncast, so this binding works for any container type.
      return new RowWaterDeliveryOptionCheckoutBinding(rootView, deliveryAmountText,
          deliveryAmountValueText, discountTitleText, dotFirstImage, dotSecondImage, etaText,
          radioButton, logoDisabledImage, logoImage, minBasketTitleText, notAvailableText,
          notAvailableTitleText, struckView);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
