/*
 * Binds the layout_water_payment_options layout, whose ConstraintLayout root holds a FrameLayout
 * and three included sections. Each included section is wrapped in its own binding. bind finds
 * each include's root view by id and hands it to that section's bind, so the result is a tree of
 * bindings whose fields reach into the nested layouts. inflate builds the view tree first and then
 * calls the same bind.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;

public final class LayoutWaterPaymentOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout framePaymentOption;

  @NonNull
  public final LayoutWaterPaymentOptionGmoneyBinding includeGMoney;

  @NonNull
  public final LayoutWaterPaymentChooseSectionBinding includePaymentChoose;

  @NonNull
  public final LayoutWaterPaymentOptionBinding includePaymentOption;

  /**
   * Stores each reference as given; the include parameters are already bound child bindings, not
   * raw views.
   */
  public LayoutWaterPaymentOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout paymentOptionFrame,
      @NonNull LayoutWaterPaymentOptionGmoneyBinding includeGmoney,
      @NonNull LayoutWaterPaymentChooseSectionBinding includePaymentChoose,
      @NonNull LayoutWaterPaymentOptionBinding includePaymentOption) {
    this.rootView = rootView;
    this.framePaymentOption = paymentOptionFrame;
    this.includeGMoney = includeGmoney;
    this.includePaymentChoose = includePaymentChoose;
    this.includePaymentOption = includePaymentOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static LayoutWaterPaymentOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_payment_option;
      FrameLayout paymentOptionFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionFrame == null) {
        break missingId;
      }

      // This is the include tag's id, which the included layout's root takes on; that root, not
      // rootView, is what goes to the nested bind.
      id = R.id.include_gMoney;
      View includeGMoney = ViewBindings.findChildViewById(rootView, id);
      if (includeGMoney == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked. A view missing inside this
      // included layout therefore throws from the nested bind and names the inner id, even if
      // every later top-level view exists.
      LayoutWaterPaymentOptionGmoneyBinding binding_includeGMoney = LayoutWaterPaymentOptionGmoneyBinding.bind(includeGMoney);

      id = R.id.include_payment_choose;
      View includePaymentChoose = ViewBindings.findChildViewById(rootView, id);
      if (includePaymentChoose == null) {
        break missingId;
      }
      LayoutWaterPaymentChooseSectionBinding binding_includePaymentChoose = LayoutWaterPaymentChooseSectionBinding.bind(includePaymentChoose);

      id = R.id.include_payment_option;
      View includePaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (includePaymentOption == null) {
        break missingId;
      }
      LayoutWaterPaymentOptionBinding binding_includePaymentOption = LayoutWaterPaymentOptionBinding.bind(includePaymentOption);

      return new LayoutWaterPaymentOptionsBinding((ConstraintLayout) rootView, paymentOptionFrame,
          binding_includeGMoney, binding_includePaymentChoose, binding_includePaymentOption);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutWaterPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached; it is attached below only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_water_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
