/*
 * Binds the market variant of the address bar, whose views are placed into a caller's container.
 * It nests four sub-layouts (description text, ETA-change text, ETA view and slot-based delivery)
 * alongside the shared address part. inflate fills the parent and binds it; bind finds each ID in
 * the order listed and wraps included views in their own holders as it goes. A missing view, at
 * this level or inside a nested layout, stops binding with an exception naming that one ID.
 * Callers reach nested views through the holder fields, for example etaLayout.titleTextView.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutAddressbarMarketBinding implements ViewBinding {
  /**
   * The container given to inflate or bind; getRoot returns it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout addressFrameLayout;

  /**
   * The nested holders are built by each sub-layout's own bind, so their fields are checked the
   * same way as the fields here.
   */
  @NonNull
  public final LayoutAddressbarMarketDescriptionTextBinding descriptionTextLayout;

  @NonNull
  public final LayoutAddressbarMarketEtaChangeTextBinding etaChangedTextLayout;

  @NonNull
  public final LayoutAddressbarMarketEtaViewBinding etaLayout;

  @NonNull
  public final LayoutAddressbarAddressBinding includeAddressbarAddress;

  @NonNull
  public final ConstraintLayout rightSideLayout;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final LayoutAddressbarMarketSlotBasedDeliveryBinding slotBasedDeliveryLayout;

  public LayoutAddressbarMarketBinding(@NonNull View rootView,
      @NonNull FrameLayout addressFrameLayout,
      @NonNull LayoutAddressbarMarketDescriptionTextBinding descriptionTextLayout,
      @NonNull LayoutAddressbarMarketEtaChangeTextBinding etaChangedTextLayout,
      @NonNull LayoutAddressbarMarketEtaViewBinding etaLayout,
      @NonNull LayoutAddressbarAddressBinding includeAddressbarAddress,
      @NonNull ConstraintLayout rightSideLayout, @NonNull ConstraintLayout rootConstraintLayout,
      @NonNull LayoutAddressbarMarketSlotBasedDeliveryBinding slotBasedDeliveryLayout) {
    this.rootView = rootView;
    this.addressFrameLayout = addressFrameLayout;
    this.descriptionTextLayout = descriptionTextLayout;
    this.etaChangedTextLayout = etaChangedTextLayout;
    this.etaLayout = etaLayout;
    this.includeAddressbarAddress = includeAddressbarAddress;
    this.rightSideLayout = rightSideLayout;
    this.rootConstraintLayout = rootConstraintLayout;
    this.slotBasedDeliveryLayout = slotBasedDeliveryLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressbarMarketBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent"; the container is both the inflation target and the
    // binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the market layout's views into parent; the returned view is ignored because bind
    // works from parent.
    inflater.inflate(R.layout.layout_addressbar_market, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAddressbarMarketBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the ID that was missing.
    missingId: {
      id = R.id.addressFrameLayout;
      FrameLayout addressFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressFrameLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTextLayout;
      View descriptionTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextLayout == null) {
        break missingId;
      }
      // The sub-layout's bind casts this view to ConstraintLayout and checks its children, so a
      // wrong root type or a missing child fails here, before any later ID is tried.
      LayoutAddressbarMarketDescriptionTextBinding binding_descriptionTextLayout = LayoutAddressbarMarketDescriptionTextBinding.bind(descriptionTextLayout);

      id = R.id.etaChangedTextLayout;
      View etaChangedTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (etaChangedTextLayout == null) {
        break missingId;
      }
      LayoutAddressbarMarketEtaChangeTextBinding binding_etaChangedTextLayout = LayoutAddressbarMarketEtaChangeTextBinding.bind(etaChangedTextLayout);

      id = R.id.etaLayout;
      View etaLayout = ViewBindings.findChildViewById(rootView, id);
      if (etaLayout == null) {
        break missingId;
      }
      LayoutAddressbarMarketEtaViewBinding binding_etaLayout = LayoutAddressbarMarketEtaViewBinding.bind(etaLayout);

      // Uses the same include ID as the plain address bar, so both holders rely on
      // LayoutAddressbarAddressBinding for the address part.
      id = R.id.include_layoutAddress;
      View includeAddressbarAddress = ViewBindings.findChildViewById(rootView, id);
      if (includeAddressbarAddress == null) {
        break missingId;
      }
      LayoutAddressbarAddressBinding binding_includeAddressbarAddress = LayoutAddressbarAddressBinding.bind(includeAddressbarAddress);

      id = R.id.rightSideLayout;
      ConstraintLayout rightSideLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightSideLayout == null) {
        break missingId;
      }

      id = R.id.rootConstraintLayout;
      ConstraintLayout rootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.slotBasedDeliveryLayout;
      View slotBasedDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (slotBasedDeliveryLayout == null) {
        break missingId;
      }
      // Slot-based delivery is the last check; reaching the constructor means all eight views here
      // and every nested child were found.
      LayoutAddressbarMarketSlotBasedDeliveryBinding binding_slotBasedDeliveryLayout = LayoutAddressbarMarketSlotBasedDeliveryBinding.bind(slotBasedDeliveryLayout);

      return new LayoutAddressbarMarketBinding(rootView, addressFrameLayout,
          binding_descriptionTextLayout, binding_etaChangedTextLayout, binding_etaLayout,
          binding_includeAddressbarAddress, rightSideLayout, rootConstraintLayout,
          binding_slotBasedDeliveryLayout);
    }
    // Reached only through break; id names the first lookup at this level that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
