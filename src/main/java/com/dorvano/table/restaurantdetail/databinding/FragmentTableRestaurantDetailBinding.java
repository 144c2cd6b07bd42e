/*
 * Binds the fragment_table_restaurant_detail layout: four child views are found by ID and cast,
 * while the two included sub-layouts are found as plain Views and at once turned into their own
 * binding objects. Callers therefore reach nested views through promoDetails and restaurantInfo
 * instead of through this class. Both inflate overloads end in bind, and lookups run in a fixed
 * order, stopping at the first absent ID with an exception naming it.
 */
package com.dorvano.table.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.table.restaurantdetail.R;

public final class FragmentTableRestaurantDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonUsePromo;

  /**
   * Holds the binding of an included layout, not a View, so views inside that layout are reached
   * through this object.
   */
  @NonNull
  public final LayoutRestaurantPromoDetailsBinding promoDetails;

  @NonNull
  public final ScrollView restaurantDetailContainer;

  @NonNull
  public final LayoutRestaurantInfoBinding restaurantInfo;

  @NonNull
  public final AppCompatTextView tvPromotionsTitle;

  @NonNull
  public final FrameLayout usePromoContainer;

  /**
   * Assigns the views and nested bindings unchecked, in the order bind resolves them.
   */
  public FragmentTableRestaurantDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonUsePromo, @NonNull LayoutRestaurantPromoDetailsBinding promoDetails,
      @NonNull ScrollView restaurantDetailContainer,
      @NonNull LayoutRestaurantInfoBinding restaurantInfo,
      @NonNull AppCompatTextView tvPromotionsTitle, @NonNull FrameLayout usePromoContainer) {
    this.rootView = rootView;
    this.buttonUsePromo = buttonUsePromo;
    this.promoDetails = promoDetails;
    this.restaurantDetailContainer = restaurantDetailContainer;
    this.restaurantInfo = restaurantInfo;
    this.tvPromotionsTitle = tvPromotionsTitle;
    this.usePromoContainer = usePromoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_table_restaurant_detail, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTableRestaurantDetailBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id keeps the last ID tried, so the message names the first absent view in this order.
    missingId: {
      id = R.id.buttonUsePromo;
      Button buttonUsePromo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonUsePromo == null) {
        break missingId;
      }

      id = R.id.promoDetails;
      // The included layout's root is fetched untyped because only its presence is checked here;
      // its inner views are resolved by the nested bind call.
      View promoDetails = ViewBindings.findChildViewById(rootView, id);
      if (promoDetails == null) {
        break missingId;
      }
      // This nested bind runs before restaurantDetailContainer is looked up, so any failure it
      // raises surfaces before later IDs in this method are checked.
      LayoutRestaurantPromoDetailsBinding binding_promoDetails = LayoutRestaurantPromoDetailsBinding.bind(promoDetails);

      id = R.id.restaurantDetailContainer;
      ScrollView restaurantDetailContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (restaurantDetailContainer == null) {
        break missingId;
      }

      id = R.id.restaurantInfo;
      View restaurantInfo = ViewBindings.findChildViewById(rootView, id);
      if (restaurantInfo == null) {
        break missingId;
      }
      // Built before tvPromotionsTitle and usePromoContainer are checked, so a failure inside this
      // included layout comes first.
      LayoutRestaurantInfoBinding binding_restaurantInfo = LayoutRestaurantInfoBinding.bind(restaurantInfo);

      id = R.id.tvPromotionsTitle;
      // A view with this ID that is not an AppCompatTextView throws ClassCastException instead of
      // the missing-view message.
      AppCompatTextView tvPromotionsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionsTitle == null) {
        break missingId;
      }

      id = R.id.usePromoContainer;
      FrameLayout usePromoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (usePromoContainer == null) {
        break missingId;
      }

      // The root is cast last, so a non-ConstraintLayout root fails only after all children and
      // nested bindings succeeded.
      return new FragmentTableRestaurantDetailBinding((ConstraintLayout) rootView,
          buttonUsePromo, binding_promoDetails, restaurantDetailContainer, binding_restaurantInfo,
          tvPromotionsTitle, usePromoContainer);
    }
    // The full resource name of the first absent ID is put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
