/*
 * Binds a payment-summary layout made of a RecyclerView and an included provision-info section,
 * which is wrapped in its own nested binding. inflate loads the layout and hands the root to bind.
 * bind finds both by id, binds the include, and throws naming the first id that is missing.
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

public final class LayoutArtisanPaymentSummaryNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView paymentSummaryRecyclerView;

  /**
   * Views inside the included section are reached through this nested binding, not through fields
   * here.
   */
  @NonNull
  public final LayoutArtisanProvisionInfoBinding provisionInfo;

  public LayoutArtisanPaymentSummaryNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView paymentSummaryRecyclerView,
      @NonNull LayoutArtisanProvisionInfoBinding provisionInfo) {
    this.rootView = rootView;
    this.paymentSummaryRecyclerView = paymentSummaryRecyclerView;
    this.provisionInfo = provisionInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArtisanPaymentSummaryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArtisanPaymentSummaryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached. It is added to parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_artisan_payment_summary_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArtisanPaymentSummaryNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.paymentSummaryRecyclerView;
      RecyclerView paymentSummaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryRecyclerView == null) {
        break missingId;
      }

      id = R.id.provisionInfoLayout;
      // The include is looked up as a plain View because only its root is needed;
      // LayoutArtisanProvisionInfoBinding.bind then turns it into a nested binding.
      View provisionInfo = ViewBindings.findChildViewById(rootView, id);
      if (provisionInfo == null) {
        break missingId;
      }
      LayoutArtisanProvisionInfoBinding binding_provisionInfo = LayoutArtisanProvisionInfoBinding.bind(provisionInfo);

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new LayoutArtisanPaymentSummaryNewBinding((ConstraintLayout) rootView,
          paymentSummaryRecyclerView, binding_provisionInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
