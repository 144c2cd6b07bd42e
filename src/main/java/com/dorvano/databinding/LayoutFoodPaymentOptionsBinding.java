/*
 * Gives typed references to the five divider views of layout_food_payment_options so callers need
 * no repeated lookups. The layout is always inflated into a caller-supplied parent, and that
 * parent then serves as the binding's root, so inflate passes straight to bind with the parent.
 * bind looks up each divider under the root in a fixed order. It builds the binding only when all
 * five are present, and otherwise throws a NullPointerException naming the first absent ID.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

/**
 * Binding for layout_food_payment_options.
 */
public final class LayoutFoodPaymentOptionsBinding implements ViewBinding {
  /**
   * This is whatever view bind received, not a view created here; when reached through inflate it
   * is the caller's parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View layoutFoodPaymentOptionBkmDivider;

  @NonNull
  public final View layoutFoodPaymentOptionCreateWalletDivider;

  @NonNull
  public final View layoutFoodPaymentOptionDoorStepDivider;

  @NonNull
  public final View layoutFoodPaymentOptionGetirAccountDivider;

  @NonNull
  public final View layoutFoodPaymentOptionSodexoDivider;

  public LayoutFoodPaymentOptionsBinding(@NonNull View rootView,
      @NonNull View layoutFoodPaymentOptionBkmDivider,
      @NonNull View layoutFoodPaymentOptionCreateWalletDivider,
      @NonNull View layoutFoodPaymentOptionDoorStepDivider,
      @NonNull View layoutFoodPaymentOptionGetirAccountDivider,
      @NonNull View layoutFoodPaymentOptionSodexoDivider) {
    this.rootView = rootView;
    this.layoutFoodPaymentOptionBkmDivider = layoutFoodPaymentOptionBkmDivider;
    this.layoutFoodPaymentOptionCreateWalletDivider = layoutFoodPaymentOptionCreateWalletDivider;
    this.layoutFoodPaymentOptionDoorStepDivider = layoutFoodPaymentOptionDoorStepDivider;
    this.layoutFoodPaymentOptionGetirAccountDivider = layoutFoodPaymentOptionGetirAccountDivider;
    this.layoutFoodPaymentOptionSodexoDivider = layoutFoodPaymentOptionSodexoDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // a message naming it, before inflation runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind must search under
    // parent rather than under a separately returned view.
    inflater.inflate(R.layout.layout_food_payment_options, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFoodPaymentOptionsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a failed lookup breaks out of the block, it
    // still holds the ID that was not found.
    int id;
    // Every break lands after this block, so only the path where all lookups succeed reaches the
    // return inside it.
    missingId: {
      id = R.id.layout_food_payment_option_bkm_divider;
      View layoutFoodPaymentOptionBkmDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoodPaymentOptionBkmDivider == null) {
        break missingId;
      }

      id = R.id.layout_food_payment_option_create_wallet_divider;
      View layoutFoodPaymentOptionCreateWalletDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoodPaymentOptionCreateWalletDivider == null) {
        break missingId;
      }

      id = R.id.layout_food_payment_option_door_step_divider;
      View layoutFoodPaymentOptionDoorStepDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoodPaymentOptionDoorStepDivider == null) {
        break missingId;
      }

      id = R.id.layout_food_payment_option_getir_account_divider;
      View layoutFoodPaymentOptionGetirAccountDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoodPaymentOptionGetirAccountDivider == null) {
        break missingId;
      }

      id = R.id.layout_food_payment_option_sodexo_divider;
      View layoutFoodPaymentOptionSodexoDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoodPaymentOptionSodexoDivider == null) {
        break missingId;
      }

      return new LayoutFoodPaymentOptionsBinding(rootView, layoutFoodPaymentOptionBkmDivider,
          layoutFoodPaymentOptionCreateWalletDivider, layoutFoodPaymentOptionDoorStepDivider,
          layoutFoodPaymentOptionGetirAccountDivider, layoutFoodPaymentOptionSodexoDivider);
    }
    // getResourceName turns the numeric ID into its resource name to make the message readable; if
    // several dividers are absent, only the first in the order above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
