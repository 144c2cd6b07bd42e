/*
 * Binds the row_artisan_delivery_option_checkout layout's seventeen views to final fields,
 * including two barriers, a group and a GARadioButton. The caller must supply a parent container.
 * inflate adds the layout's views to that parent, and the same parent then serves as the binding
 * root, so getRoot returns the container rather than a view the layout declares. bind resolves the
 * ids in a fixed order and stops at the first one not found. That failure becomes an exception
 * naming the resource, so a binding object exists only when every view was present.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARadioButton;

public final class RowArtisanDeliveryOptionCheckoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout deliveryInfoFieldsConstraintLayout;

  /**
   * Barriers and the group are ConstraintLayout helpers. They are located and held like ordinary
   * views, so removing one from the layout makes bind throw just as a missing text view would.
   */
  @NonNull
  public final Barrier deliveryInfoHorizontalBarrier;

  @NonNull
  public final Group deliveryInfoMessageGroup;

  @NonNull
  public final Barrier deliveryInfoVerticalBarrier;

  @NonNull
  public final TextView deliveryAmountTextView;

  @NonNull
  public final TextView deliveryAmountValueTextView;

  @NonNull
  public final TextView discountTitleTextView;

  @NonNull
  public final ImageView dotFirstImageView;

  @NonNull
  public final ImageView dotSecondImageView;

  @NonNull
  public final TextView etaTextView;

  @NonNull
  public final GARadioButton gaRadioButton;

  @NonNull
  public final View infoDivider;

  @NonNull
  public final TextView infoMessage;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView minBasketTitleTextView;

  @NonNull
  public final View struckView;

  @NonNull
  public final ImageView subscriptionImageView;

  /**
   * Stores each reference as given and checks nothing. Instances normally come from bind, which
   * calls this only after every lookup returned non-null.
   */
  public RowArtisanDeliveryOptionCheckoutBinding(@NonNull View rootView,
      @NonNull ConstraintLayout deliveryInfoFieldsConstraintLayout,
      @NonNull Barrier deliveryInfoHorizontalBarrier, @NonNull Group deliveryInfoMessageGroup,
      @NonNull Barrier deliveryInfoVerticalBarrier, @NonNull TextView deliveryAmountTextView,
      @NonNull TextView deliveryAmountValueTextView, @NonNull TextView discountTitleTextView,
      @NonNull ImageView dotFirstImageView, @NonNull ImageView dotSecondImageView,
      @NonNull TextView etaTextView, @NonNull GARadioButton gaRadioButton,
      @NonNull View infoDivider, @NonNull TextView infoMessage, @NonNull ImageView logoImageView,
      @NonNull TextView minBasketTitleTextView, @NonNull View struckView,
      @NonNull ImageView subscriptionImageView) {
    this.rootView = rootView;
    this.deliveryInfoFieldsConstraintLayout = deliveryInfoFieldsConstraintLayout;
    this.deliveryInfoHorizontalBarrier = deliveryInfoHorizontalBarrier;
    this.deliveryInfoMessageGroup = deliveryInfoMessageGroup;
    this.deliveryInfoVerticalBarrier = deliveryInfoVerticalBarrier;
    this.deliveryAmountTextView = deliveryAmountTextView;
    this.deliveryAmountValueTextView = deliveryAmountValueTextView;
    this.discountTitleTextView = discountTitleTextView;
    this.dotFirstImageView = dotFirstImageView;
    this.dotSecondImageView = dotSecondImageView;
    this.etaTextView = etaTextView;
    this.gaRadioButton = gaRadioButton;
    this.infoDivider = infoDivider;
    this.infoMessage = infoMessage;
    this.logoImageView = logoImageView;
    this.minBasketTitleTextView = minBasketTitleTextView;
    this.struckView = struckView;
    this.subscriptionImageView = subscriptionImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent given to inflate, or whatever view was passed to bind.
    return rootView;
  }

  @NonNull
  public static RowArtisanDeliveryOptionCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is needed because it becomes the binding root. A null parent fails at once with an
    // exception whose message is parent; the NonNull annotation alone does not stop the call.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument overload attaches the inflated views to parent. Each
    // call adds another set of children.
    inflater.inflate(R.layout.row_artisan_delivery_option_checkout, parent);
    // inflate returns parent itself when it attaches, so binding parent is equivalent. The lookups
    // then search everything under parent, not only the views just added.
    return bind(parent);
  }

  @NonNull
  public static RowArtisanDeliveryOptionCheckoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step sets id before it searches, so after a break, id still holds the view that was not
    // found. The lookups follow the constructor's argument order, and the first absent view ends
    // the search.
    missingId: {
      id = R.id.deliverInfoFieldsConstraintLayout;
      ConstraintLayout deliverInfoFieldsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliverInfoFieldsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.deliveryInfoHorizontalBarrier;
      Barrier deliveryInfoHorizontalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoHorizontalBarrier == null) {
        break missingId;
      }

      id = R.id.deliveryInfoMessageGroup;
      Group deliveryInfoMessageGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoMessageGroup == null) {
        break missingId;
      }

      id = R.id.deliveryInfoVerticalBarrier;
      Barrier deliveryInfoVerticalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoVerticalBarrier == null) {
        break missingId;
      }

      // The remaining ids carry a deliveryoption_ prefix that the field names drop, e.g.
      // deliveryoption_etaTextView fills etaTextView.
      id = R.id.deliveryoption_deliveryAmountTextView;
      TextView deliveryAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAmountTextView == null) {
        break missingId;
      }

      id = R.id.deliveryoption_deliveryAmountValueTextView;
      TextView deliveryAmountValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAmountValueTextView == null) {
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

      id = R.id.deliveryoption_etaTextView;
      TextView etaTextView = ViewBindings.findChildViewById(rootView, id);
      if (etaTextView == null) {
        break missingId;
      }

      id = R.id.deliveryoption_gaRadioButton;
      // The lookup's result type is inferred from this variable. A view with this id that is not a
      // GARadioButton throws ClassCastException at this assignment instead of breaking out.
      GARadioButton gaRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (gaRadioButton == null) {
        break missingId;
      }

      id = R.id.deliveryoption_infoDivider;
      View infoDivider = ViewBindings.findChildViewById(rootView, id);
      if (infoDivider == null) {
        break missingId;
      }

      id = R.id.deliveryoption_infoMessage;
      TextView infoMessage = ViewBindings.findChildViewById(rootView, id);
      if (infoMessage == null) {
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

      id = R.id.deliveryoption_struckView;
      View struckView = ViewBindings.findChildViewById(rootView, id);
      if (struckView == null) {
        break missingId;
      }

      id = R.id.deliveryoption_subscriptionImageView;
      ImageView subscriptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionImageView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view. rootView is passed without a
      // cast, so any view type works as the root.
      return new RowArtisanDeliveryOptionCheckoutBinding(rootView,
          deliverInfoFieldsConstraintLayout, deliveryInfoHorizontalBarrier, deliveryInfoMessageGroup,
          deliveryInfoVerticalBarrier, deliveryAmountTextView, deliveryAmountValueTextView,
          discountTitleTextView, dotFirstImageView, dotSecondImageView, etaTextView, gaRadioButton,
          infoDivider, infoMessage, logoImageView, minBasketTitleTextView, struckView,
          subscriptionImageView);
    }
    // getResourceName turns the integer id into its full resource name for the message. An id the
    // resources do not know would make this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only deliveryoption_etaTextView is absent, the first nine lookups succeed and
    // the tenth breaks out. The message then names that id, and the views after it are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
