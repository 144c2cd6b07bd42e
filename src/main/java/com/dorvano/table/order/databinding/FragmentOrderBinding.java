/*
 * Holds typed references to every view of the fragment_order layout. inflate creates the layout
 * without attaching it, optionally adds it to the parent, and passes the root to bind. bind looks
 * up each required child by id in a fixed order, wraps the four included sub-layouts in their own
 * bindings, and builds the instance. The first id that cannot be found stops the lookup, and its
 * name is reported in a NullPointerException.
 */
package com.dorvano.table.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.table.commonui.databinding.LayoutTableCallCenterBinding;
import com.dorvano.table.commonui.databinding.LayoutTableFaqBinding;
import com.dorvano.table.order.R;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backToHomeContainer;

  @NonNull
  public final AppCompatButton buttonBackToHome;

  /**
   * These are nested bindings for included layouts; their own views are reached through them, for
   * example orderDetails.tvOrderNumber.
   */
  @NonNull
  public final LayoutTableCallCenterBinding callCenterLayout;

  @NonNull
  public final LayoutTableFaqBinding faqLayout;

  @NonNull
  public final LayoutOrderDetailsBinding orderDetails;

  @NonNull
  public final ScrollView orderDetailsContainer;

  @NonNull
  public final LinearLayout orderWarningContainer;

  @NonNull
  public final LayoutRestaurantDetailsBinding restaurantDetails;

  @NonNull
  public final LottieAnimationView successLottie;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor only stores references and does no lookups, so callers passing views directly
   * must supply ones that match the layout.
   */
  public FragmentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backToHomeContainer, @NonNull AppCompatButton buttonBackToHome,
      @NonNull LayoutTableCallCenterBinding callCenterLayout,
      @NonNull LayoutTableFaqBinding faqLayout, @NonNull LayoutOrderDetailsBinding orderDetails,
      @NonNull ScrollView orderDetailsContainer, @NonNull LinearLayout orderWarningContainer,
      @NonNull LayoutRestaurantDetailsBinding restaurantDetails,
      @NonNull LottieAnimationView successLottie, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvOrderInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backToHomeContainer = backToHomeContainer;
    this.buttonBackToHome = buttonBackToHome;
    this.callCenterLayout = callCenterLayout;
    this.faqLayout = faqLayout;
    this.orderDetails = orderDetails;
    this.orderDetailsContainer = orderDetailsContainer;
    this.orderWarningContainer = orderWarningContainer;
    this.restaurantDetails = restaurantDetails;
    this.successLottie = successLottie;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvOrderInfo = tvOrderInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so the same root
    // reaches bind either way.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on the freshly inflated root, so every id is searched beneath that root and not
    // elsewhere in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first view that was missing.
    missingId: {
      id = R.id.backToHomeContainer;
      // findChildViewById searches beneath rootView and returns null when nothing matches, which
      // lets each step fall through to the break instead of throwing.
      FrameLayout backToHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (backToHomeContainer == null) {
        break missingId;
      }

      id = R.id.buttonBackToHome;
      AppCompatButton buttonBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackToHome == null) {
        break missingId;
      }

      id = R.id.callCenterLayout;
      // Included layouts are found as plain Views and bound right away, so a child binding throws
      // for its own missing views before any later id here is checked.
      View callCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (callCenterLayout == null) {
        break missingId;
      }
      LayoutTableCallCenterBinding binding_callCenterLayout = LayoutTableCallCenterBinding.bind(callCenterLayout);

      id = R.id.faqLayout;
      View faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }
      LayoutTableFaqBinding binding_faqLayout = LayoutTableFaqBinding.bind(faqLayout);

      id = R.id.orderDetails;
      View orderDetails = ViewBindings.findChildViewById(rootView, id);
      if (orderDetails == null) {
        break missingId;
      }
      LayoutOrderDetailsBinding binding_orderDetails = LayoutOrderDetailsBinding.bind(orderDetails);

      id = R.id.orderDetailsContainer;
      ScrollView orderDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsContainer == null) {
        break missingId;
      }

      id = R.id.orderWarningContainer;
      LinearLayout orderWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderWarningContainer == null) {
        break missingId;
      }

      id = R.id.restaurantDetails;
      View restaurantDetails = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDetails == null) {
        break missingId;
      }
      LayoutRestaurantDetailsBinding binding_restaurantDetails = LayoutRestaurantDetailsBinding.bind(restaurantDetails);

      id = R.id.successLottie;
      LottieAnimationView successLottie = ViewBindings.findChildViewById(rootView, id);
      if (successLottie == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvOrderInfo;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes fragment_order's top element is a ConstraintLayout; it is reached
      // only after all thirteen lookups succeed, and any other root type throws
      // ClassCastException.
      return new FragmentOrderBinding((ConstraintLayout) rootView, backToHomeContainer,
          buttonBackToHome, binding_callCenterLayout, binding_faqLayout, binding_orderDetails,
          orderDetailsContainer, orderWarningContainer, binding_restaurantDetails, successLottie,
          tvDate, tvDescription, tvOrderInfo, tvTitle);
    }
    // This point is reached only by a break. id holds the failing lookup, for example R.id.tvDate
    // when that TextView is absent, and getResourceName turns it into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
