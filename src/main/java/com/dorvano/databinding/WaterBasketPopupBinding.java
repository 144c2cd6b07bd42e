/*
 * View binding for the water_basket_popup layout. inflate builds the view tree and optionally adds
 * it to a parent, then hands the root to bind. bind looks up every required child by resource id,
 * in a fixed order, and builds the binding from them. The first view it cannot find stops the
 * lookup and raises a NullPointerException that names that id. The toolbar arrives as its own
 * nested binding rather than as a raw view.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

/**
 * Binding for water_basket_popup.
 */
public final class WaterBasketPopupBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final RecyclerView basketItemsRecyclerView;

  @NonNull
  public final ConstraintLayout basketRootView;

  @NonNull
  public final TextView basketTitleTextView;

  @NonNull
  public final Button checkoutButton;

  @NonNull
  public final Button checkoutDisabledButton;

  /**
   * Wraps the included toolbar layout in its own binding, so its children are reached through this
   * object.
   */
  @NonNull
  public final IncludeClearToolbarBinding toolbarInclude;

  @NonNull
  public final ImageView waterBasketVendorIconImageView;

  public WaterBasketPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTextView, @NonNull RecyclerView basketItemsRecyclerView,
      @NonNull ConstraintLayout basketRootView, @NonNull TextView basketTitleTextView,
      @NonNull Button checkoutButton, @NonNull Button checkoutDisabledButton,
      @NonNull IncludeClearToolbarBinding toolbarInclude,
      @NonNull ImageView waterBasketVendorIconImageView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.basketItemsRecyclerView = basketItemsRecyclerView;
    this.basketRootView = basketRootView;
    this.basketTitleTextView = basketTitleTextView;
    this.checkoutButton = checkoutButton;
    this.checkoutDisabledButton = checkoutDisabledButton;
    this.toolbarInclude = toolbarInclude;
    this.waterBasketVendorIconImageView = waterBasketVendorIconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterBasketPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterBasketPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false and added by hand. The parent still
    // supplies layout params, but attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.water_basket_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterBasketPopupBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw below, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.amount_text_view;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.basket_items_recycler_view;
      RecyclerView basketItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (basketItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.basket_root_view;
      ConstraintLayout basketRootView = ViewBindings.findChildViewById(rootView, id);
      if (basketRootView == null) {
        break missingId;
      }

      id = R.id.basket_title_text_view;
      TextView basketTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (basketTitleTextView == null) {
        break missingId;
      }

      id = R.id.checkout_button;
      Button checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.checkout_disabled_button;
      Button checkoutDisabledButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDisabledButton == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // Looked up as a plain View because IncludeClearToolbarBinding.bind resolves its own
      // children from it.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      IncludeClearToolbarBinding binding_toolbarInclude = IncludeClearToolbarBinding.bind(toolbarInclude);

      id = R.id.water_basket_vendor_icon_image_view;
      ImageView waterBasketVendorIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (waterBasketVendorIconImageView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, and the cast requires the layout root to be a
      // ConstraintLayout.
      return new WaterBasketPopupBinding((ConstraintLayout) rootView, amountTextView,
          basketItemsRecyclerView, basketRootView, basketTitleTextView, checkoutButton,
          checkoutDisabledButton, binding_toolbarInclude, waterBasketVendorIconImageView);
    }
    // getResourceName turns the int id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
