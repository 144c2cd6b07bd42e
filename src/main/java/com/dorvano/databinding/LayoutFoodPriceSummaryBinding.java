/*
 * Wraps an inflated price-summary layout whose root is a ConstraintLayout and keeps direct
 * references to its agreement view, divider and list. Callers get an instance from inflate, which
 * builds the view tree and hands it to bind, or they call bind on a tree that is already inflated.
 * bind resolves each child by ID once, so later access needs no lookups.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GACheckoutAgreementView;

public final class LayoutFoodPriceSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GACheckoutAgreementView agreementView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView recyclerView;

  public LayoutFoodPriceSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull GACheckoutAgreementView agreementView, @NonNull View dividerView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.dividerView = dividerView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodPriceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoodPriceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout parameters.
    // Attaching happens explicitly below, and when attachToParent is true a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.layout_food_price_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFoodPriceSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.foodPriceSummary_agreementView;
      GACheckoutAgreementView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.foodPriceSummary_dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.foodPriceSummary_recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException for any other root passed to bind.
      return new LayoutFoodPriceSummaryBinding((ConstraintLayout) rootView, agreementView,
          dividerView, recyclerView);
    }
    // Only a break reaches this line, so id still holds the failing lookup. For example, if the
    // divider is absent, id is foodPriceSummary_dividerView and its full resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
