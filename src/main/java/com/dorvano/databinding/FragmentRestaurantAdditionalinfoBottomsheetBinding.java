/*
 * Gives typed access to the views of the restaurant additional-info bottom sheet, including two
 * included item layouts that each get their own nested binding. inflate inflates the sheet layout
 * without attaching, adds it to the parent on request and hands the root to bind. bind finds eight
 * plain views and two included layout roots by id in a fixed order. For each included root it
 * calls LayoutRestaurantAdditionalInfoItemBinding.bind, so the nested fields are resolved from
 * that subtree. Any id that is not found stops binding with a NullPointerException carrying that
 * id's resource name.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class FragmentRestaurantAdditionalinfoBottomsheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeButtonImageView;

  @NonNull
  public final View belowSeparatorView;

  @NonNull
  public final TextView closeButtonTextView;

  @NonNull
  public final TextView deliveryDescriptionTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Both item fields have the same binding type but are built from two different included roots,
   * so each wraps its own set of item views rather than sharing one.
   */
  @NonNull
  public final LayoutRestaurantAdditionalInfoItemBinding getirDeliveryLayout;

  @NonNull
  public final LayoutRestaurantAdditionalInfoItemBinding restaurantDeliveryLayout;

  public FragmentRestaurantAdditionalinfoBottomsheetBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView closeButtonImageView, @NonNull View belowSeparatorView,
      @NonNull TextView closeButtonTextView, @NonNull TextView deliveryDescriptionTextView,
      @NonNull TextView descriptionTextView, @NonNull ImageView logoImageView,
      @NonNull View separatorView, @NonNull TextView titleTextView,
      @NonNull LayoutRestaurantAdditionalInfoItemBinding getirDeliveryLayout,
      @NonNull LayoutRestaurantAdditionalInfoItemBinding restaurantDeliveryLayout) {
    this.rootLayout = rootLayout;
    this.closeButtonImageView = closeButtonImageView;
    this.belowSeparatorView = belowSeparatorView;
    this.closeButtonTextView = closeButtonTextView;
    this.deliveryDescriptionTextView = deliveryDescriptionTextView;
    this.descriptionTextView = descriptionTextView;
    this.logoImageView = logoImageView;
    this.separatorView = separatorView;
    this.titleTextView = titleTextView;
    this.getirDeliveryLayout = getirDeliveryLayout;
    this.restaurantDeliveryLayout = restaurantDeliveryLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentRestaurantAdditionalinfoBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantAdditionalinfoBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is the sheet's root,
    // which is what bind expects. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_restaurant_additionalinfo_bottomsheet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, as addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantAdditionalinfoBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups follow in the order written. A missing view breaks out while id still holds its
    // value, so the message names the first absent view and the later ones are never looked up.
    missingId: {
      id = R.id.additionalInfo_closeButton;
      ImageView closeButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonImageView == null) {
        break missingId;
      }

      // The field is named independently of the id; only this exact id has to exist in the layout
      // for the lookup to succeed.
      id = R.id.additionalinfo_belowSeperatorView;
      View belowSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (belowSeparatorView == null) {
        break missingId;
      }

      id = R.id.additionalinfo_closeButtonTextView;
      TextView closeButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonTextView == null) {
        break missingId;
      }

      id = R.id.additionalinfo_deliveryDescriptionTextView;
      TextView deliveryDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.additionalinfo_descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.additionalinfo_logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.additionalinfo_seperatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.additionalinfo_titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.getirDeliveryLayout;
      // Found as a plain View because only its presence is checked here; the typed views inside it
      // are resolved by the item binding.
      View getirDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (getirDeliveryLayout == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found, before the next lookup, and
      // its views are searched only within that included view's subtree.
      LayoutRestaurantAdditionalInfoItemBinding binding_getirDeliveryLayout = LayoutRestaurantAdditionalInfoItemBinding.bind(getirDeliveryLayout);

      id = R.id.restaurantDeliveryLayout;
      View restaurantDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDeliveryLayout == null) {
        break missingId;
      }
      // Same pattern for the second included layout, so both item bindings are complete before the
      // sheet binding is constructed.
      LayoutRestaurantAdditionalInfoItemBinding binding_restaurantDeliveryLayout = LayoutRestaurantAdditionalInfoItemBinding.bind(restaurantDeliveryLayout);

      // The cast assumes the sheet layout's root is a ConstraintLayout; otherwise a
      // ClassCastException is thrown here, after every lookup has succeeded.
      return new FragmentRestaurantAdditionalinfoBottomsheetBinding((ConstraintLayout) rootView,
          closeButtonImageView, belowSeparatorView, closeButtonTextView, deliveryDescriptionTextView,
          descriptionTextView, logoImageView, separatorView, titleTextView,
          binding_getirDeliveryLayout, binding_restaurantDeliveryLayout);
    }
    // Reached only through a break. For example, if the title view is missing, id equals
    // R.id.additionalinfo_titleTextView and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
