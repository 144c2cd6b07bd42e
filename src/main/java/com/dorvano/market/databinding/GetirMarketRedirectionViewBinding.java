/*
 * Binds the redirection view layout, rooted in a ConstraintLayout, to typed fields for a delivery
 * block, a logo, a header container, a quantity text, a product RecyclerView and a view-all
 * button. The inflate overloads create the layout and call bind. bind looks up eight children by
 * id in a fixed order. It either returns a holder with every field set or throws a
 * NullPointerException naming the first id that was not found.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class GetirMarketRedirectionViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout deliveryContainer;

  @NonNull
  public final TextView deliveryTimeText;

  @NonNull
  public final TextView deliveryTitleText;

  @NonNull
  public final ImageView logoImage;

  /**
   * Typed as a plain View, so bind accepts any view type under this id. Callers needing a
   * container API must cast it themselves.
   */
  @NonNull
  public final View headerContainer;

  @NonNull
  public final TextView productBusinessQuantity;

  @NonNull
  public final RecyclerView productListRecycler;

  @NonNull
  public final Button viewAllButton;

  public GetirMarketRedirectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout deliveryContainer, @NonNull TextView deliveryTimeText,
      @NonNull TextView deliveryTitleText, @NonNull ImageView logoImage,
      @NonNull View headerContainer, @NonNull TextView productBusinessQuantity,
      @NonNull RecyclerView productListRecycler, @NonNull Button viewAllButton) {
    this.rootView = rootView;
    this.deliveryContainer = deliveryContainer;
    this.deliveryTimeText = deliveryTimeText;
    this.deliveryTitleText = deliveryTitleText;
    this.logoImage = logoImage;
    this.headerContainer = headerContainer;
    this.productBusinessQuantity = productBusinessQuantity;
    this.productListRecycler = productListRecycler;
    this.viewAllButton = viewAllButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetirMarketRedirectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetirMarketRedirectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the value given to bind is the layout root. The parent, when
    // present, only supplies layout params.
    View root = inflater.inflate(R.layout.getir_market_redirection_view, parent, false);
    // A true flag with a null parent throws at addView, so attaching callers must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetirMarketRedirectionViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it names the view that was absent. The
    // block exits normally only through the return.
    missingId: {
      id = R.id.delivery_container;
      LinearLayout deliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContainer == null) {
        break missingId;
      }

      id = R.id.delivery_time_text;
      TextView deliveryTimeText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeText == null) {
        break missingId;
      }

      id = R.id.delivery_title_text;
      TextView deliveryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitleText == null) {
        break missingId;
      }

      id = R.id.getir_logo_image_view;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.header_container;
      View headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.product_business_quantity;
      TextView productBusinessQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productBusinessQuantity == null) {
        break missingId;
      }

      id = R.id.product_list_rv;
      RecyclerView productListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productListRecycler == null) {
        break missingId;
      }

      id = R.id.view_all_button;
      Button viewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllButton == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after the eight lookups succeed, and throws
      // ClassCastException if the root has another type.
      return new GetirMarketRedirectionViewBinding((ConstraintLayout) rootView, deliveryContainer,
          deliveryTimeText, deliveryTitleText, logoImage, headerContainer, productBusinessQuantity,
          productListRecycler, viewAllButton);
    }
    // Example: if the first three delivery views are found but getir_logo_image_view is not, id
    // holds that id, and getResourceName expands it into package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
