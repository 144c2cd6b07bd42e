/*
 * Wraps the fragment_restaurant_about layout, whose root is a NestedScrollView with three custom
 * child views looked up by id. inflate hands the root to bind, which finds those views, reuses the
 * root itself as scrollView and builds the binding; a missing view ends in a NullPointerException
 * naming its id.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.feature.restaurantmenu.customview.GARestaurantAboutAdditionalInfoView;
import com.dorvano.food.feature.restaurantmenu.customview.GARestaurantAboutPaymentOptionView;
import com.dorvano.food.feature.restaurantmenu.customview.GARestaurantAboutWorkingHoursView;
import com.dorvano.getirfood.R;

public final class FragmentRestaurantAboutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final GARestaurantAboutAdditionalInfoView additionalInfoView;

  @NonNull
  public final GARestaurantAboutPaymentOptionView paymentOptionView;

  /**
   * Same object as rootView: bind casts the root instead of looking up a child, so no id lookup is
   * made for it and it can never be reported missing.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final GARestaurantAboutWorkingHoursView workingHoursView;

  public FragmentRestaurantAboutBinding(@NonNull NestedScrollView rootView,
      @NonNull GARestaurantAboutAdditionalInfoView additionalInfoView,
      @NonNull GARestaurantAboutPaymentOptionView paymentOptionView,
      @NonNull NestedScrollView scrollView,
      @NonNull GARestaurantAboutWorkingHoursView workingHoursView) {
    this.rootView = rootView;
    this.additionalInfoView = additionalInfoView;
    this.paymentOptionView = paymentOptionView;
    this.scrollView = scrollView;
    this.workingHoursView = workingHoursView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_restaurant_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.restaurant_aboutAdditionalInfoView;
      // The generic return is cast to the custom view type at assignment; a different view class
      // under this id throws ClassCastException instead of the missing-id error.
      GARestaurantAboutAdditionalInfoView additionalInfoView = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoView == null) {
        break missingId;
      }

      id = R.id.restaurant_aboutPaymentOptionView;
      GARestaurantAboutPaymentOptionView paymentOptionView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionView == null) {
        break missingId;
      }

      // This cast happens before the working-hours lookup, so a root that is not a
      // NestedScrollView throws ClassCastException even when that view is also missing.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.restaurant_aboutWorkingHoursView;
      GARestaurantAboutWorkingHoursView workingHoursView = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursView == null) {
        break missingId;
      }

      // Casts rootView a second time for the rootView field, so both fields refer to the same
      // NestedScrollView.
      return new FragmentRestaurantAboutBinding((NestedScrollView) rootView, additionalInfoView,
          paymentOptionView, scrollView, workingHoursView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
