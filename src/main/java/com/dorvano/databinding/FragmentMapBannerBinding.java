/*
 * Binds the fragment_map_banner layout, whose ConstraintLayout root holds a GAMapView, an overlay
 * layout with a divider and badge image, and delivery-fee and minimum-basket text views. Either
 * inflate overload builds the view tree and delegates to bind. bind resolves eight children by id,
 * one at a time, and builds the instance only from all of them; otherwise it throws a
 * NullPointerException naming the first id it could not find. The fields are final, so the binding
 * stays tied to the views of the tree it was bound to.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.maps.GAMapView;

public final class FragmentMapBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout overlayInfoLayout;

  @NonNull
  public final GARoundedImageView subscriberBadgeImage;

  @NonNull
  public final GAMapView mapView;

  @NonNull
  public final View overlayInfoDivider;

  @NonNull
  public final TextView deliveryFeeAmount;

  @NonNull
  public final TextView deliveryFeeTitle;

  @NonNull
  public final TextView minBasketAmount;

  @NonNull
  public final TextView minBasketTitle;

  /**
   * Assigns each view as given and performs no null or type checks; bind does those checks before
   * calling it.
   */
  public FragmentMapBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout overlayInfoLayout,
      @NonNull GARoundedImageView subscriberBadgeImage, @NonNull GAMapView mapView,
      @NonNull View overlayInfoDivider, @NonNull TextView deliveryFeeAmount,
      @NonNull TextView deliveryFeeTitle, @NonNull TextView minBasketAmount,
      @NonNull TextView minBasketTitle) {
    this.rootView = rootView;
    this.overlayInfoLayout = overlayInfoLayout;
    this.subscriberBadgeImage = subscriberBadgeImage;
    this.mapView = mapView;
    this.overlayInfoDivider = overlayInfoDivider;
    this.deliveryFeeAmount = deliveryFeeAmount;
    this.deliveryFeeTitle = deliveryFeeTitle;
    this.minBasketAmount = minBasketAmount;
    this.minBasketTitle = minBasketTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root's XML layout attributes
    // are not turned into layout parameters and the root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the inflated root instead of parent, which bind
    // needs. The parent still supplies layout parameters, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_map_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a break id holds the id that failed.
      id = R.id.cl_overlay_info;
      ConstraintLayout overlayInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayInfoLayout == null) {
        break missingId;
      }

      id = R.id.iv_subscriber_badge;
      GARoundedImageView subscriberBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (subscriberBadgeImage == null) {
        break missingId;
      }

      // As with every lookup, a view whose class is not a GAMapView fails the implicit cast with a
      // ClassCastException instead of taking the null branch.
      id = R.id.map_view;
      GAMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.overlay_info_divider;
      View overlayInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (overlayInfoDivider == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee_amount;
      TextView deliveryFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeAmount == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee_title;
      TextView deliveryFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_min_basket_amount;
      TextView minBasketAmount = ViewBindings.findChildViewById(rootView, id);
      if (minBasketAmount == null) {
        break missingId;
      }

      id = R.id.tv_min_basket_title;
      TextView minBasketTitle = ViewBindings.findChildViewById(rootView, id);
      if (minBasketTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; it runs only after all eight
      // lookups succeeded.
      return new FragmentMapBannerBinding((ConstraintLayout) rootView, overlayInfoLayout,
          subscriberBadgeImage, mapView, overlayInfoDivider, deliveryFeeAmount, deliveryFeeTitle,
          minBasketAmount, minBasketTitle);
    }
    // Reached only through a break. For example, if tv_min_basket_title is the only absent view,
    // the seven earlier lookups succeed and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
