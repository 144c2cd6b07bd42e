/*
 * Binds the basket continue button, a layout inflated straight into a caller-given parent that
 * becomes the binding's root. It exposes the amount display, the continue label, two discount
 * images, a struck amount text and the button frame as typed fields. inflate attaches the layout's
 * views to the parent and then calls bind on that parent. bind looks up the eight required
 * children in a fixed order and throws on the first absent one, so no field of a built binding is
 * null.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class LayoutButtonBasketContinueBinding implements ViewBinding {
  /**
   * Whatever view bind received; after inflate it is the caller's parent container, so getRoot
   * returns a view the caller already owned.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final View amountBackgroundView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView continueTextView;

  @NonNull
  public final ImageView basketpopupBasketDiscountArrowView;

  @NonNull
  public final ImageView discountView;

  @NonNull
  public final FrameLayout basketpopupContinueButtonFrameLayout;

  @NonNull
  public final TextView basketpopupStruckAmountTextView;

  public LayoutButtonBasketContinueBinding(@NonNull View rootView,
      @NonNull LinearLayout amountLayout, @NonNull View amountBackgroundView,
      @NonNull TextView amountTextView, @NonNull TextView continueTextView,
      @NonNull ImageView basketpopupBasketDiscountArrowView, @NonNull ImageView discountView,
      @NonNull FrameLayout basketpopupContinueButtonFrameLayout, @NonNull TextView basketpopupStruckAmountTextView) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.amountBackgroundView = amountBackgroundView;
    this.amountTextView = amountTextView;
    this.continueTextView = continueTextView;
    this.basketpopupBasketDiscountArrowView = basketpopupBasketDiscountArrowView;
    this.discountView = discountView;
    this.basketpopupContinueButtonFrameLayout = basketpopupContinueButtonFrameLayout;
    this.basketpopupStruckAmountTextView = basketpopupStruckAmountTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonBasketContinueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because @NonNull is not enforced at runtime; without it a null parent would
    // go on to bind(null).
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument call attaches to parent and returns parent, so its result is dropped and
    // bind is called on parent, where the new views now live.
    inflater.inflate(R.layout.layout_button_basket_continue, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutButtonBasketContinueBinding bind(@NonNull View rootView) {
    // Left holding the ID of the lookup that failed, for the error after the block.
    int id;
    missingId: {
      id = R.id.amount_layout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.basketpopup_basketAmountBackgroundView;
      View amountBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (amountBackgroundView == null) {
        break missingId;
      }

      id = R.id.basketpopup_basketAmountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.basketpopup_basketContinueTextView;
      TextView continueTextView = ViewBindings.findChildViewById(rootView, id);
      if (continueTextView == null) {
        break missingId;
      }

      id = R.id.basketpopup_basketDiscountArrowView;
      ImageView basketpopupBasketDiscountArrowView = ViewBindings.findChildViewById(rootView, id);
      if (basketpopupBasketDiscountArrowView == null) {
        break missingId;
      }

      id = R.id.basketpopup_basketDiscountView;
      ImageView discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.basketpopup_continueButtonFrameLayout;
      FrameLayout basketpopupContinueButtonFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (basketpopupContinueButtonFrameLayout == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all eight views were found.
      id = R.id.basketpopup_struckAmountTextView;
      TextView basketpopupStruckAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (basketpopupStruckAmountTextView == null) {
        break missingId;
      }

      return new LayoutButtonBasketContinueBinding(rootView, amountLayout, amountBackgroundView,
          amountTextView, continueTextView, basketpopupBasketDiscountArrowView, discountView, basketpopupContinueButtonFrameLayout,
          basketpopupStruckAmountTextView);
    }
    // Only reached through break; converts the failed numeric ID to its resource name so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
