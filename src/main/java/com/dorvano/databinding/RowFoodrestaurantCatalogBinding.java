/*
 * Gives typed access to the restaurant catalog row: a CardView root plus fifteen descendant views,
 * including two GADeliveryOptionDashboardView instances and a GARestaurantRateView. inflate builds
 * the tree from R.layout.row_foodrestaurant_catalog and always ends in bind, which looks up each
 * id in a fixed order and throws on the first one it cannot find. An instance never changes after
 * construction, and getRoot hands out the card for placing in a list or parent.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class RowFoodrestaurantCatalogBinding implements ViewBinding {

  @NonNull
  public final CardView rootCard;

  @NonNull
  public final LinearLayout badgeHolderLinearLayout;

  @NonNull
  public final FrameLayout clickableFrameLayout;

  @NonNull
  public final TextView closedTextView;

  @NonNull
  public final GARoundedImageView favoriteHolder;

  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final GADeliveryOptionDashboardView ggDeliveryOptionDashboardView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final GARoundedImageView imageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final GARoundedImageView overlayView;

  @NonNull
  public final GARestaurantRateView ratingContainer;

  @NonNull
  public final ImageView realPhotoIcon;

  @NonNull
  public final GADeliveryOptionDashboardView rgDeliveryOptionDashboardView;

  /**
   * Found by its own id as a child of the card, so this layout and rootCard are distinct objects.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final TextView sponsoredRestaurantsTextView;

  /**
   * bind passes arguments by position, and several parameters share a type (three
   * GARoundedImageView, three TextView, two ImageView, two GADeliveryOptionDashboardView), so a
   * swapped pair compiles and binds the wrong views.
   */
  public RowFoodrestaurantCatalogBinding(@NonNull CardView rootCard,
                                         @NonNull LinearLayout badgeHolderLinearLayout,
                                         @NonNull FrameLayout clickableFrameLayout,
                                         @NonNull TextView closedTextView,
                                         @NonNull GARoundedImageView favoriteHolder,
                                         @NonNull ImageView favoriteImageView,
                                         @NonNull GADeliveryOptionDashboardView ggDeliveryOptionDashboardView,
                                         @NonNull Guideline guideline, @NonNull GARoundedImageView imageView,
                                         @NonNull TextView nameTextView,
                                         @NonNull GARoundedImageView overlayView,
                                         @NonNull GARestaurantRateView ratingContainer,
                                         @NonNull ImageView realPhotoIcon,
                                         @NonNull GADeliveryOptionDashboardView rgDeliveryOptionDashboardView,
                                         @NonNull ConstraintLayout rootConstraintLayout,
                                         @NonNull TextView sponsoredRestaurantsTextView) {
    this.rootCard = rootCard;
    this.badgeHolderLinearLayout = badgeHolderLinearLayout;
    this.clickableFrameLayout = clickableFrameLayout;
    this.closedTextView = closedTextView;
    this.favoriteHolder = favoriteHolder;
    this.favoriteImageView = favoriteImageView;
    this.ggDeliveryOptionDashboardView = ggDeliveryOptionDashboardView;
    this.guideline = guideline;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.overlayView = overlayView;
    this.ratingContainer = ratingContainer;
    this.realPhotoIcon = realPhotoIcon;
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
  public static RowFoodrestaurantCatalogBinding bind(@NonNull View rootView) {
    // The label lets every failed lookup leave the block with one break; the id stored last lets
    // the code after the block name the view that failed.
    int id;
    missingId: {
      // Lookups stop at the first null, so the order decides what is reported: if both
      // closedTextView and guideline are absent, only the closedTextView id appears in the
      // message.
      id = R.id.rowfoodrestaurant_badgeHolderLinearLayout;
      LinearLayout badgeHolderLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (badgeHolderLinearLayout == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_clickableFrameLayout;
      FrameLayout clickableFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (clickableFrameLayout == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_closedTextView;
      TextView closedTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (closedTextView == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_favoriteHolder;
      GARoundedImageView favoriteHolder = (GARoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteHolder == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_favoriteImageView;
      ImageView favoriteImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_ggDeliveryOptionDashboardView;
      // Both delivery option views share one class and differ only by id, so swapping this id with
      // the one used below would bind each field to the other view with no error.
      GADeliveryOptionDashboardView ggDeliveryOptionDashboardView = (GADeliveryOptionDashboardView) ViewBindings.findChildViewById(rootView, id);
      if (ggDeliveryOptionDashboardView == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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
      GARoundedImageView overlayView = (GARoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_ratingContainer;
      // A view of a class other than GARestaurantRateView under this id throws ClassCastException
      // rather than the missing-id error.
      GARestaurantRateView ratingContainer = (GARestaurantRateView) ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_realPhotoIcon;
      ImageView realPhotoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (realPhotoIcon == null) {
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

      // Unlike the other lookups, this id has no rowfoodrestaurant_ prefix, so renaming it in the
      // layout requires changing this line as well.
      id = R.id.text_view_sponsored_restaurants;
      TextView sponsoredRestaurantsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sponsoredRestaurantsTextView == null) {
        break missingId;
      }

      // rootView is cast to CardView only after all fifteen lookups succeed, so a wrong root type
      // shows up as ClassCastException, not as the message below.
      return new RowFoodrestaurantCatalogBinding((CardView) rootView, badgeHolderLinearLayout,
          clickableFrameLayout, closedTextView, favoriteHolder, favoriteImageView,
          ggDeliveryOptionDashboardView, guideline, imageView, nameTextView, overlayView,
          ratingContainer, realPhotoIcon, rgDeliveryOptionDashboardView, rootConstraintLayout,
          sponsoredRestaurantsTextView);
    }
    // Reached only through a break; getResourceName turns the stored id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RowFoodrestaurantCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and the caller owns layout
    // params and placement.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFoodrestaurantCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent still supplies layout params, then attaches only when asked;
    // true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.row_foodrestaurant_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
