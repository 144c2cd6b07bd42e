/*
 * Binds the fragment_profile layout, whose FrameLayout root combines plain views with four
 * included sub-layouts. bind walks the required IDs in a fixed order. For each include, it finds
 * the include's root view and passes it to that layout's own binding class, so this object exposes
 * nested bindings for the call center, customer info, FAQ and visits sections instead of raw
 * views. The inflate overloads funnel into bind, and the first missing view ends the lookup with a
 * NullPointerException that names its resource.
 */
package com.dorvano.table.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.table.commonui.databinding.LayoutTableCallCenterBinding;
import com.dorvano.table.commonui.databinding.LayoutTableFaqBinding;
import com.dorvano.table.profile.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Nested binding for the included call-center layout; the views inside it are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final LayoutTableCallCenterBinding callCenterLayout;

  /**
   * Nested binding built by LayoutCustomerInfoBinding.bind from the include's root, giving access
   * to the customer image, logos and name.
   */
  @NonNull
  public final LayoutCustomerInfoBinding customerInfo;

  @NonNull
  public final LayoutTableFaqBinding faqLayout;

  @NonNull
  public final LinearLayout popularRestaurantsContainer;

  @NonNull
  public final RecyclerView rvFavoriteRestaurants;

  @NonNull
  public final TextView tvFavoriteRestaurantsTitle;

  /**
   * Nested binding built by LayoutVisitsBinding.bind from the include's root, giving access to the
   * visit count, title and icons.
   */
  @NonNull
  public final LayoutVisitsBinding visitsLayout;

  public FragmentProfileBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutTableCallCenterBinding callCenterLayout,
      @NonNull LayoutCustomerInfoBinding customerInfo, @NonNull LayoutTableFaqBinding faqLayout,
      @NonNull LinearLayout popularRestaurantsContainer,
      @NonNull RecyclerView rvFavoriteRestaurants, @NonNull TextView tvFavoriteRestaurantsTitle,
      @NonNull LayoutVisitsBinding visitsLayout) {
    this.rootView = rootView;
    this.callCenterLayout = callCenterLayout;
    this.customerInfo = customerInfo;
    this.faqLayout = faqLayout;
    this.popularRestaurantsContainer = popularRestaurantsContainer;
    this.rvFavoriteRestaurants = rvFavoriteRestaurants;
    this.tvFavoriteRestaurantsTitle = tvFavoriteRestaurantsTitle;
    this.visitsLayout = visitsLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays detached,
    // ready for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives this layout's FrameLayout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.callCenterLayout;
      View callCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (callCenterLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, so any failure inside it
      // surfaces before the remaining IDs of this layout are checked.
      LayoutTableCallCenterBinding binding_callCenterLayout = LayoutTableCallCenterBinding.bind(callCenterLayout);

      id = R.id.customerInfo;
      View customerInfo = ViewBindings.findChildViewById(rootView, id);
      if (customerInfo == null) {
        break missingId;
      }
      // If the included layout lacks one of its four views, LayoutCustomerInfoBinding.bind throws
      // its own NullPointerException, and that message names the inner ID rather than
      // customerInfo.
      LayoutCustomerInfoBinding binding_customerInfo = LayoutCustomerInfoBinding.bind(customerInfo);

      id = R.id.faqLayout;
      View faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }
      LayoutTableFaqBinding binding_faqLayout = LayoutTableFaqBinding.bind(faqLayout);

      id = R.id.popularRestaurantsContainer;
      LinearLayout popularRestaurantsContainer = ViewBindings.findChildViewById(rootView, id);
      if (popularRestaurantsContainer == null) {
        break missingId;
      }

      id = R.id.rvFavoriteRestaurants;
      RecyclerView rvFavoriteRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (rvFavoriteRestaurants == null) {
        break missingId;
      }

      id = R.id.tvFavoriteRestaurantsTitle;
      TextView tvFavoriteRestaurantsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteRestaurantsTitle == null) {
        break missingId;
      }

      id = R.id.visitsLayout;
      View visitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitsLayout == null) {
        break missingId;
      }
      // If the visits include is missing one of its views, LayoutVisitsBinding.bind throws before
      // this binding is built, and it names that inner ID.
      LayoutVisitsBinding binding_visitsLayout = LayoutVisitsBinding.bind(visitsLayout);

      // The root must be a FrameLayout; a different root type fails the cast with a
      // ClassCastException.
      return new FragmentProfileBinding((FrameLayout) rootView, binding_callCenterLayout,
          binding_customerInfo, binding_faqLayout, popularRestaurantsContainer,
          rvFavoriteRestaurants, tvFavoriteRestaurantsTitle, binding_visitsLayout);
    }
    // For example, if only visitsLayout is absent, every earlier lookup and nested bind succeeds,
    // and the message names visitsLayout's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
