/*
 * Holds direct references to every view in the map banner layout so callers can reach them without
 * repeated lookups. Either inflate overload builds the view tree from
 * R.layout.layout_mapbannerview and hands its root to bind. bind looks up twenty-two child views
 * by id and passes them, with the root, to the constructor. A missing child stops bind at the
 * first absent id and raises an exception naming it, so a binding returned from bind has every
 * field set. The fields are final, so a binding stays tied to the one tree it was built from.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.maps.GAMapView;
import com.dorvano.market.R;

public final class LayoutMapbannerviewBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns; bind obtains it by casting the view it was
   * given to ConstraintLayout, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Bound from the id gamapbannerview_nolocationinfo_text, whose prefix differs from the
   * mapbannerview_ ids of the other views, so renaming it in the layout means changing the lookup
   * in bind.
   */
  @NonNull
  public final TextView nolocationinfoTextView;

  @NonNull
  public final ImageView mapOverlaySubscriptionBadge;

  @NonNull
  public final FrameLayout mapOverlaySubscriptionBadgeFrameLayout;

  @NonNull
  public final TextView mapbannerviewDeliveryFeeAmountTextView;

  @NonNull
  public final TextView mapbannerviewDeliveryFeeTextView;

  /**
   * Bound from mapbannerview_errorRippleFrameLayout; like mapView, the field name drops the id's
   * prefix, so search by the id, not the field name, when tracing it in the layout.
   */
  @NonNull
  public final FrameLayout errorRippleFrameLayout;

  @NonNull
  public final TextView mapbannerviewErrorTextView;

  @NonNull
  public final ConstraintLayout mapbannerviewInfoConstraintLayout;

  @NonNull
  public final View mapbannerviewInfoDividerView;

  /**
   * Looked up as GAMapView, so the view with id mapbannerview_mapView must be of that type or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GAMapView mapView;

  @NonNull
  public final TextView mapbannerviewMinBasketAmountTextView;

  @NonNull
  public final TextView mapbannerviewMinBasketTextView;

  @NonNull
  public final ImageView nolocationEndImage;

  @NonNull
  public final ImageView nolocationStartImage;

  @NonNull
  public final View nolocationinfoAlignEnd;

  @NonNull
  public final View nolocationinfoAlignStart;

  @NonNull
  public final CardView nolocationinfoEnd;

  @NonNull
  public final ConstraintLayout nolocationinfoLayout;

  @NonNull
  public final CardView nolocationinfoStart;

  @NonNull
  public final CardView nolocationinfoTextCard;

  @NonNull
  public final ConstraintLayout overlayConstraintLayout;

  @NonNull
  public final ConstraintLayout overlayParentConstraintLayout;

  /**
   * Stores the given views as they are, without checking them; bind is the path that ensures none
   * is null, so code calling this directly must supply every view itself.
   */
  public LayoutMapbannerviewBinding(@NonNull ConstraintLayout root,
      @NonNull TextView nolocationinfoTextView, @NonNull ImageView mapOverlaySubscriptionBadge,
      @NonNull FrameLayout mapOverlaySubscriptionBadgeFrameLayout,
      @NonNull TextView mapbannerviewDeliveryFeeAmountTextView, @NonNull TextView mapbannerviewDeliveryFeeTextView,
      @NonNull FrameLayout errorRippleFrameLayout, @NonNull TextView mapbannerviewErrorTextView,
      @NonNull ConstraintLayout mapbannerviewInfoConstraintLayout, @NonNull View mapbannerviewInfoDividerView,
      @NonNull GAMapView mapView, @NonNull TextView mapbannerviewMinBasketAmountTextView,
      @NonNull TextView mapbannerviewMinBasketTextView, @NonNull ImageView nolocationEndImage,
      @NonNull ImageView nolocationStartImage, @NonNull View nolocationinfoAlignEnd,
      @NonNull View nolocationinfoAlignStart, @NonNull CardView nolocationinfoEnd,
      @NonNull ConstraintLayout nolocationinfoLayout, @NonNull CardView nolocationinfoStart,
      @NonNull CardView nolocationinfoTextCard,
      @NonNull ConstraintLayout overlayConstraintLayout,
      @NonNull ConstraintLayout overlayParentConstraintLayout) {
    this.root = root;
    this.nolocationinfoTextView = nolocationinfoTextView;
    this.mapOverlaySubscriptionBadge = mapOverlaySubscriptionBadge;
    this.mapOverlaySubscriptionBadgeFrameLayout = mapOverlaySubscriptionBadgeFrameLayout;
    this.mapbannerviewDeliveryFeeAmountTextView = mapbannerviewDeliveryFeeAmountTextView;
    this.mapbannerviewDeliveryFeeTextView = mapbannerviewDeliveryFeeTextView;
    this.errorRippleFrameLayout = errorRippleFrameLayout;
    this.mapbannerviewErrorTextView = mapbannerviewErrorTextView;
    this.mapbannerviewInfoConstraintLayout = mapbannerviewInfoConstraintLayout;
    this.mapbannerviewInfoDividerView = mapbannerviewInfoDividerView;
    this.mapView = mapView;
    this.mapbannerviewMinBasketAmountTextView = mapbannerviewMinBasketAmountTextView;
    this.mapbannerviewMinBasketTextView = mapbannerviewMinBasketTextView;
    this.nolocationEndImage = nolocationEndImage;
    this.nolocationStartImage = nolocationStartImage;
    this.nolocationinfoAlignEnd = nolocationinfoAlignEnd;
    this.nolocationinfoAlignStart = nolocationinfoAlignStart;
    this.nolocationinfoEnd = nolocationinfoEnd;
    this.nolocationinfoLayout = nolocationinfoLayout;
    this.nolocationinfoStart = nolocationinfoStart;
    this.nolocationinfoTextCard = nolocationinfoTextCard;
    this.overlayConstraintLayout = overlayConstraintLayout;
    this.overlayParentConstraintLayout = overlayParentConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root stored at construction, which callers add to a hierarchy themselves
    // when they inflated without attaching.
    return root;
  }

  /**
   * Inflates with no parent, so the layout root gets no parent-derived layout params and is left
   * detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static LayoutMapbannerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the view is then
   * added to it with addView.
   */
  @NonNull
  public static LayoutMapbannerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while returning
    // the layout's own root; with true it would return parent, and bind would then cast and search
    // the wrong view.
    View root = inflater.inflate(R.layout.layout_mapbannerview, parent, false);
    // Attaching here has the same end effect as attaching during inflation but keeps root pointing
    // at the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, provided it is a ConstraintLayout whose descendants carry
   * all twenty-two ids; ViewBindings.findChildViewById searches below rootView, not rootView
   * itself, and finds nothing when rootView is not a ViewGroup.
   */
  @NonNull
  public static LayoutMapbannerviewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a check fails, it still holds the id that was not
    // found; the code after the labeled block reads it to build the error message.
    int id;
    // Each null check breaks out of this block and skips the return, so only a pass in which every
    // lookup succeeds reaches the constructor. Checks run in a fixed order and only the first
    // missing view is reported: if both the badge and the map view are absent, the message names
    // map_overlay_subscription_badge.
    missingId: {
      id = R.id.gamapbannerview_nolocationinfo_text;
      TextView nolocationinfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (nolocationinfoTextView == null) {
        break missingId;
      }

      id = R.id.map_overlay_subscription_badge;
      ImageView mapOverlaySubscriptionBadge = ViewBindings.findChildViewById(rootView, id);
      if (mapOverlaySubscriptionBadge == null) {
        break missingId;
      }

      id = R.id.map_overlay_subscription_badge_frame_layout;
      FrameLayout mapOverlaySubscriptionBadgeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapOverlaySubscriptionBadgeFrameLayout == null) {
        break missingId;
      }

      id = R.id.mapbannerview_deliveryFeeAmountTextView;
      TextView mapbannerviewDeliveryFeeAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (mapbannerviewDeliveryFeeAmountTextView == null) {
        break missingId;
      }

      id = R.id.mapbannerview_deliveryFeeTextView;
      TextView mapbannerviewDeliveryFeeTextView = ViewBindings.findChildViewById(rootView, id);
      if (mapbannerviewDeliveryFeeTextView == null) {
        break missingId;
      }

      id = R.id.mapbannerview_errorRippleFrameLayout;
      FrameLayout errorRippleFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorRippleFrameLayout == null) {
        break missingId;
      }

      id = R.id.mapbannerview_errorTextView;
      TextView mapbannerviewErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (mapbannerviewErrorTextView == null) {
        break missingId;
      }

      id = R.id.mapbannerview_infoConstraintLayout;
      ConstraintLayout mapbannerviewInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapbannerviewInfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.mapbannerview_infoDividerView;
      View mapbannerviewInfoDividerView = ViewBindings.findChildViewById(rootView, id);
      if (mapbannerviewInfoDividerView == null) {
        break missingId;
      }

      id = R.id.mapbannerview_mapView;
      GAMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapbannerview_minBasketAmountTextView;
      TextView mapbannerviewMinBasketAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (mapbannerviewMinBasketAmountTextView == null) {
        break missingId;
      }

      id = R.id.mapbannerview_minBasketTextView;
      TextView mapbannerviewMinBasketTextView = ViewBindings.findChildViewById(rootView, id);
      if (mapbannerviewMinBasketTextView == null) {
        break missingId;
      }

      id = R.id.mapbannerview_nolocation_end_image;
      ImageView nolocationEndImage = ViewBindings.findChildViewById(rootView, id);
      if (nolocationEndImage == null) {
        break missingId;
      }

      id = R.id.mapbannerview_nolocation_start_image;
      ImageView nolocationStartImage = ViewBindings.findChildViewById(rootView, id);
      if (nolocationStartImage == null) {
        break missingId;
      }

      id = R.id.mapbannerview_nolocationinfo_align_end;
      View nolocationinfoAlignEnd = ViewBindings.findChildViewById(rootView, id);
      if (nolocationinfoAlignEnd == null) {
        break missingId;
      }

      id = R.id.mapbannerview_nolocationinfo_align_start;
      View nolocationinfoAlignStart = ViewBindings.findChildViewById(rootView, id);
      if (nolocationinfoAlignStart == null) {
        break missingId;
      }

      id = R.id.mapbannerview_nolocationinfo_end;
      CardView nolocationinfoEnd = ViewBindings.findChildViewById(rootView, id);
      if (nolocationinfoEnd == null) {
        break missingId;
      }

      id = R.id.mapbannerview_nolocationinfo_layout;
      ConstraintLayout nolocationinfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (nolocationinfoLayout == null) {
        break missingId;
      }

      id = R.id.mapbannerview_nolocationinfo_start;
      CardView nolocationinfoStart = ViewBindings.findChildViewById(rootView, id);
      if (nolocationinfoStart == null) {
        break missingId;
      }

      id = R.id.mapbannerview_nolocationinfo_text_card;
      CardView nolocationinfoTextCard = ViewBindings.findChildViewById(rootView, id);
      if (nolocationinfoTextCard == null) {
        break missingId;
      }

      id = R.id.mapbannerview_overlayConstraintLayout;
      ConstraintLayout overlayConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayConstraintLayout == null) {
        break missingId;
      }

      id = R.id.mapbannerview_overlayParentConstraintLayout;
      ConstraintLayout overlayParentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayParentConstraintLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and it is
      // reached only after every child lookup has succeeded.
      return new LayoutMapbannerviewBinding((ConstraintLayout) rootView, nolocationinfoTextView,
          mapOverlaySubscriptionBadge, mapOverlaySubscriptionBadgeFrameLayout,
          mapbannerviewDeliveryFeeAmountTextView, mapbannerviewDeliveryFeeTextView, errorRippleFrameLayout, mapbannerviewErrorTextView,
          mapbannerviewInfoConstraintLayout, mapbannerviewInfoDividerView, mapView, mapbannerviewMinBasketAmountTextView,
          mapbannerviewMinBasketTextView, nolocationEndImage, nolocationStartImage, nolocationinfoAlignEnd,
          nolocationinfoAlignStart, nolocationinfoEnd, nolocationinfoLayout, nolocationinfoStart,
          nolocationinfoTextCard, overlayConstraintLayout, overlayParentConstraintLayout);
    }
    // getResourceName turns the stored int id into its package:type/entry form, so a missing map
    // view is reported by its mapbannerview_mapView entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so callers see a missing view the same way they would see a
    // null reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
