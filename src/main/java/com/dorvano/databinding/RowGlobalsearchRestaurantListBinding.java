/*
 * Binds a restaurant list row: a ConstraintLayout root with eleven required descendants, among
 * them two delivery option views, a rounded photo, a rating view and a Guideline. inflate builds
 * the row and hands its root to bind. bind looks up all eleven IDs in a fixed order and either
 * returns a binding with every field non-null or throws, naming the first ID it could not find.
 * The root is passed twice, as rootView and rootAlias, so both fields reference one object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.getirfood.ui.customview.GADeliveryOptionDashboardView;
import com.dorvano.getirfood.ui.customview.GARestaurantRateView;

public final class RowGlobalsearchRestaurantListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView realPhotoIcon;

  @NonNull
  public final TextView badgeTextView;

  @NonNull
  public final FrameLayout clickableFrameLayout;

  @NonNull
  public final ImageView favoriteImageView;

  /**
   * One of two fields of type GADeliveryOptionDashboardView; each is filled from its own ID, so
   * they are distinct views in the same row.
   */
  @NonNull
  public final GADeliveryOptionDashboardView deliveryOptionView;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final GARoundedImageView photoImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView overlayView;

  @NonNull
  public final GARestaurantRateView ratingView;

  @NonNull
  public final GADeliveryOptionDashboardView rgDeliveryOptionView;

  /**
   * Same object as rootView; bind casts the root once all eleven lookups have succeeded.
   */
  @NonNull
  public final ConstraintLayout rootAlias;

  public RowGlobalsearchRestaurantListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView realPhotoIcon, @NonNull TextView badgeTextView,
      @NonNull FrameLayout clickableFrameLayout, @NonNull ImageView favoriteImageView,
      @NonNull GADeliveryOptionDashboardView deliveryOptionView,
      @NonNull Guideline horizontalGuideline, @NonNull GARoundedImageView photoImageView,
      @NonNull TextView nameTextView, @NonNull ImageView overlayView,
      @NonNull GARestaurantRateView ratingView,
      @NonNull GADeliveryOptionDashboardView rgDeliveryOptionView,
      @NonNull ConstraintLayout rootAlias) {
    this.rootView = rootView;
    this.realPhotoIcon = realPhotoIcon;
    this.badgeTextView = badgeTextView;
    this.clickableFrameLayout = clickableFrameLayout;
    this.favoriteImageView = favoriteImageView;
    this.deliveryOptionView = deliveryOptionView;
    this.horizontalGuideline = horizontalGuideline;
    this.photoImageView = photoImageView;
    this.nameTextView = nameTextView;
    this.overlayView = overlayView;
    this.ratingView = ratingView;
    this.rgDeliveryOptionView = rgDeliveryOptionView;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGlobalsearchRestaurantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGlobalsearchRestaurantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only yields LayoutParams here; attaching is left to the addView step.
    View root = inflater.inflate(R.layout.row_globalsearch_restaurant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGlobalsearchRestaurantListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID tried, and
    // that ID names the missing view in the exception.
    missingId: {
      id = R.id.rowfoodlist_realPhotoIcon;
      ImageView realPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (realPhotoIcon == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_badgeTextView;
      TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_clickableFrameLayout;
      FrameLayout clickableFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickableFrameLayout == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_favoriteImageView;
      ImageView favoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_ggDeliveryOptionDashboardView;
      // Field and ID names differ here; if the layout ever swapped the two delivery option IDs,
      // the fields would silently swap views with no error raised.
      GADeliveryOptionDashboardView deliveryOptionView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionView == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_horizontalGuideline;
      // A Guideline is a View subclass, so it is looked up and required like any visible child;
      // removing it from the layout makes bind throw.
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_imageView;
      GARoundedImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_overlayView;
      ImageView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_ratingContainerCardView;
      // The ID names a card view while the field is a GARestaurantRateView; if the element under
      // this ID is of another type, the generic result's cast throws ClassCastException.
      GARestaurantRateView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_rgDeliveryOptionDashboardView;
      GADeliveryOptionDashboardView rgDeliveryOptionView = ViewBindings.findChildViewById(rootView, id);
      if (rgDeliveryOptionView == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException only when every ID was found.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      return new RowGlobalsearchRestaurantListBinding((ConstraintLayout) rootView, realPhotoIcon,
          badgeTextView, clickableFrameLayout, favoriteImageView, deliveryOptionView,
          horizontalGuideline, photoImageView, nameTextView, overlayView, ratingView,
          rgDeliveryOptionView, rootAlias);
    }
    // Builds the message from the resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
