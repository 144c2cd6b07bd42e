/*
 * Gives typed access to the restaurant list row: a CardView root plus thirteen descendant views
 * held in final fields. inflate builds R.layout.row_foodrestaurant_list and always calls bind,
 * which resolves each id in turn and throws NullPointerException naming the first id it cannot
 * find. Field names do not always match ids: realPhotoIcon is found under
 * rowfoodlist_realPhotoIcon and ratingContainer under rowfoodrestaurant_ratingContainerCardView.
 */
package com.dorvano.databinding;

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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.getirfood.ui.customview.GADeliveryOptionDashboardView;
import com.dorvano.getirfood.ui.customview.GARestaurantRateView;

public final class RowFoodrestaurantListBinding implements ViewBinding {

  @NonNull
  public final CardView rootCard;

  @NonNull
  public final ImageView realPhotoIcon;

  @NonNull
  public final TextView badgeTextView;

  @NonNull
  public final FrameLayout clickableFrameLayout;

  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final GADeliveryOptionDashboardView ggDeliveryOptionDashboardView;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final GARoundedImageView imageView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Typed as a plain ImageView, so any ImageView subclass under the overlay id passes the cast in
   * bind.
   */
  @NonNull
  public final ImageView overlayView;

  @NonNull
  public final GARestaurantRateView ratingContainer;

  @NonNull
  public final GADeliveryOptionDashboardView rgDeliveryOptionDashboardView;

  /**
   * A child of the card found by id, distinct from rootCard.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final TextView sponsoredRestaurantsTextView;

  /**
   * bind passes values by position, and several parameters share a type, so reordering these
   * without matching the call in bind would bind the wrong views without any compile error.
   */
  public RowFoodrestaurantListBinding(@NonNull CardView rootCard, @NonNull ImageView realPhotoIcon,
      @NonNull TextView badgeTextView, @NonNull FrameLayout clickableFrameLayout,
      @NonNull ImageView favoriteImageView,
      @NonNull GADeliveryOptionDashboardView ggDeliveryOptionDashboardView,
      @NonNull Guideline horizontalGuideline, @NonNull GARoundedImageView imageView,
      @NonNull TextView nameTextView, @NonNull ImageView overlayView,
      @NonNull GARestaurantRateView ratingContainer,
      @NonNull GADeliveryOptionDashboardView rgDeliveryOptionDashboardView,
      @NonNull ConstraintLayout rootConstraintLayout, @NonNull TextView sponsoredRestaurantsTextView) {
    this.rootCard = rootCard;
    this.realPhotoIcon = realPhotoIcon;
    this.badgeTextView = badgeTextView;
    this.clickableFrameLayout = clickableFrameLayout;
    this.favoriteImageView = favoriteImageView;
    this.ggDeliveryOptionDashboardView = ggDeliveryOptionDashboardView;
    this.horizontalGuideline = horizontalGuideline;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.overlayView = overlayView;
    this.ratingContainer = ratingContainer;
    this.rgDeliveryOptionDashboardView = rgDeliveryOptionDashboardView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.sponsoredRestaurantsTextView = sponsoredRestaurantsTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static RowFoodrestaurantListBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the code after the labeled block reports the right one.
    int id;
    missingId: {
      // Lookups stop at the first null; for example, with both badgeTextView and nameTextView
      // absent, only the badgeTextView id is reported.
      id = R.id.rowfoodlist_realPhotoIcon;
      ImageView realPhotoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (realPhotoIcon == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_badgeTextView;
      TextView badgeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_clickableFrameLayout;
      FrameLayout clickableFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (clickableFrameLayout == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_favoriteImageView;
      ImageView favoriteImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_ggDeliveryOptionDashboardView;
      GADeliveryOptionDashboardView ggDeliveryOptionDashboardView = (GADeliveryOptionDashboardView) ViewBindings.findChildViewById(rootView, id);
      if (ggDeliveryOptionDashboardView == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_horizontalGuideline;
      Guideline horizontalGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_imageView;
      GARoundedImageView imageView = (GARoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_nameTextView;
      TextView nameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_overlayView;
      ImageView overlayView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // The field is named ratingContainer but is looked up under the ratingContainerCardView id
      // and cast to GARestaurantRateView, so that id must label a view of that class in the
      // layout.
      id = R.id.rowfoodrestaurant_ratingContainerCardView;
      GARestaurantRateView ratingContainer = (GARestaurantRateView) ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_rgDeliveryOptionDashboardView;
      GADeliveryOptionDashboardView rgDeliveryOptionDashboardView = (GADeliveryOptionDashboardView) ViewBindings.findChildViewById(rootView, id);
      if (rgDeliveryOptionDashboardView == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_rootConstraintLayout;
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.text_view_sponsored_restaurants;
      TextView sponsoredRestaurantsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sponsoredRestaurantsTextView == null) {
        break missingId;
      }

      // The cast to CardView runs only after all thirteen lookups succeed, so a wrong root type
      // throws ClassCastException here.
      return new RowFoodrestaurantListBinding((CardView) rootView, realPhotoIcon, badgeTextView,
          clickableFrameLayout, favoriteImageView, ggDeliveryOptionDashboardView,
          horizontalGuideline, imageView, nameTextView, overlayView, ratingContainer,
          rgDeliveryOptionDashboardView, rootConstraintLayout, sponsoredRestaurantsTextView);
    }
    // getResourceName gives the package:type/entry form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RowFoodrestaurantListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller decides where the row goes and sets
    // its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFoodrestaurantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to the parent by hand; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_foodrestaurant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
