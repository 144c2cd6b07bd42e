/*
 * Binds the gm_start_rent_button_view layout, keeping the root ConstraintLayout and nine children
 * as final fields: text views, plain Views, two Groups and a Guideline. The inflate overloads
 * produce the view tree and hand its root to bind, which a caller may also use directly on a root
 * inflated elsewhere. bind checks the nine ids one after another and stops at the first missing
 * one with a NullPointerException carrying its resource name. Only when every id resolves does it
 * cast the root and call the constructor.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class GmStartRentButtonViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonFullStartRentText;

  @NonNull
  public final View buttonHalfPricingArea;

  @NonNull
  public final View buttonHalfRoundArea;

  @NonNull
  public final TextView buttonHalfStartRentText;

  @NonNull
  public final TextView checkoutbuttonAmountTextView;

  @NonNull
  public final View mainButtonContainer;

  /**
   * Each Group sets the visibility of the views it references as a unit; the binding only exposes
   * the two groups and does not toggle them.
   */
  @NonNull
  public final Group minutePriceSelectedGroup;

  @NonNull
  public final Group packagePriceAddedGroup;

  /**
   * A ConstraintLayout Guideline is an invisible anchor that other views are constrained to; it is
   * still a View, which is why it can be found by id here.
   */
  @NonNull
  public final Guideline priceAndButtonGuideline;

  public GmStartRentButtonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonFullStartRentText, @NonNull View buttonHalfPricingArea,
      @NonNull View buttonHalfRoundArea, @NonNull TextView buttonHalfStartRentText,
      @NonNull TextView checkoutbuttonAmountTextView, @NonNull View mainButtonContainer,
      @NonNull Group minutePriceSelectedGroup, @NonNull Group packagePriceAddedGroup,
      @NonNull Guideline priceAndButtonGuideline) {
    this.rootView = rootView;
    this.buttonFullStartRentText = buttonFullStartRentText;
    this.buttonHalfPricingArea = buttonHalfPricingArea;
    this.buttonHalfRoundArea = buttonHalfRoundArea;
    this.buttonHalfStartRentText = buttonHalfStartRentText;
    this.checkoutbuttonAmountTextView = checkoutbuttonAmountTextView;
    this.mainButtonContainer = mainButtonContainer;
    this.minutePriceSelectedGroup = minutePriceSelectedGroup;
    this.packagePriceAddedGroup = packagePriceAddedGroup;
    this.priceAndButtonGuideline = priceAndButtonGuideline;
  }

  /**
   * Hands back the ConstraintLayout given to the constructor, so callers need no cast from View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmStartRentButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent LayoutParams and no attaching; the caller adds the root to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmStartRentButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root itself; attaching is done
    // separately below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gm_start_rent_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmStartRentButtonViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    // The labelled block turns the chain of lookups into an early exit: any null jumps to the code
    // after the block, with id naming the absent view. For example, if only
    // price_and_button_guideline is missing, eight lookups succeed, the ninth breaks, and the
    // message names price_and_button_guideline.
    missingId: {
      id = R.id.button_full_start_rent_text;
      TextView buttonFullStartRentText = ViewBindings.findChildViewById(rootView, id);
      if (buttonFullStartRentText == null) {
        break missingId;
      }

      id = R.id.button_half_pricing_area;
      View buttonHalfPricingArea = ViewBindings.findChildViewById(rootView, id);
      if (buttonHalfPricingArea == null) {
        break missingId;
      }

      id = R.id.button_half_round_area;
      View buttonHalfRoundArea = ViewBindings.findChildViewById(rootView, id);
      if (buttonHalfRoundArea == null) {
        break missingId;
      }

      id = R.id.button_half_start_rent_text;
      TextView buttonHalfStartRentText = ViewBindings.findChildViewById(rootView, id);
      if (buttonHalfStartRentText == null) {
        break missingId;
      }

      id = R.id.checkoutbutton_amountTextView;
      TextView checkoutbuttonAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutbuttonAmountTextView == null) {
        break missingId;
      }

      id = R.id.main_button_container;
      View mainButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainButtonContainer == null) {
        break missingId;
      }

      id = R.id.minute_price_selected_group;
      Group minutePriceSelectedGroup = ViewBindings.findChildViewById(rootView, id);
      if (minutePriceSelectedGroup == null) {
        break missingId;
      }

      id = R.id.package_price_added_group;
      Group packagePriceAddedGroup = ViewBindings.findChildViewById(rootView, id);
      if (packagePriceAddedGroup == null) {
        break missingId;
      }

      id = R.id.price_and_button_guideline;
      Guideline priceAndButtonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (priceAndButtonGuideline == null) {
        break missingId;
      }

      // Runs only after all nine children were found; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new GmStartRentButtonViewBinding((ConstraintLayout) rootView, buttonFullStartRentText,
          buttonHalfPricingArea, buttonHalfRoundArea, buttonHalfStartRentText,
          checkoutbuttonAmountTextView, mainButtonContainer, minutePriceSelectedGroup,
          packagePriceAddedGroup, priceAndButtonGuideline);
    }
    // The full resource name, for example "com.dorvano.getirmoov:id/main_button_container", goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
