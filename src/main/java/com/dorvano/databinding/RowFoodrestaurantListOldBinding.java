/*
 * Gives typed access to the views of R.layout.row_foodrestaurant_list_old. Unlike the
 * CardView-rooted rows, its root is a ConstraintLayout and is stored twice, as rootLayout and
 * rootConstraintLayout, because bind reuses rootView for the second field instead of looking it up
 * by id. inflate builds the tree and calls bind, which resolves eleven children in a fixed order
 * and throws on the first id it cannot find.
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

public final class RowFoodrestaurantListOldBinding implements ViewBinding {

  /**
   * After bind this is the same object as rootConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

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

  @NonNull
  public final ImageView overlayView;

  @NonNull
  public final GARestaurantRateView ratingContainer;

  @NonNull
  public final GADeliveryOptionDashboardView rgDeliveryOptionDashboardView;

  /**
   * Not looked up by id, since findChildViewById searches only below rootView.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  /**
   * bind passes the same view as the first and last argument, but a direct caller may pass two
   * different layouts, because nothing here checks.
   */
  public RowFoodrestaurantListOldBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView realPhotoIcon, @NonNull TextView badgeTextView,
      @NonNull FrameLayout clickableFrameLayout, @NonNull ImageView favoriteImageView,
      @NonNull GADeliveryOptionDashboardView ggDeliveryOptionDashboardView,
      @NonNull Guideline horizontalGuideline, @NonNull GARoundedImageView imageView,
      @NonNull TextView nameTextView, @NonNull ImageView overlayView,
      @NonNull GARestaurantRateView ratingContainer,
      @NonNull GADeliveryOptionDashboardView rgDeliveryOptionDashboardView,
      @NonNull ConstraintLayout rootConstraintLayout) {
    this.rootLayout = rootLayout;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RowFoodrestaurantListOldBinding bind(@NonNull View rootView) {
    // id records the lookup in progress so the code after the block can name it in the message.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are absent; only the
      // first one counts.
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

      // Looked up under the ratingContainerCardView id yet cast to GARestaurantRateView, so that
      // id must label a view of that class.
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

      // The root view serves as both the root and the root constraint layout.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;
      // Every instance built here has rootLayout and rootConstraintLayout pointing to one object,
      // and a root that is not a ConstraintLayout fails the cast above with ClassCastException.
      return new RowFoodrestaurantListOldBinding(rootConstraintLayout, realPhotoIcon,
          badgeTextView, clickableFrameLayout, favoriteImageView, ggDeliveryOptionDashboardView,
          horizontalGuideline, imageView, nameTextView, overlayView, ratingContainer,
          rgDeliveryOptionDashboardView, rootConstraintLayout);
    }
    // Reached only through a break; the message names the stored id in its package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RowFoodrestaurantListOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are dropped and the caller must place the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFoodrestaurantListOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to the parent only when asked; true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_foodrestaurant_list_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
