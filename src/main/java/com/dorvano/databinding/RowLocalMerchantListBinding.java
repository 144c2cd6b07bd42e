/*
 * Holds direct references to the views of one merchant row so callers can set them without
 * searching the tree each time. Either inflate overload builds the row from its layout and passes
 * the root to bind. bind can also be called on a row view that already exists. It looks up eleven
 * required children by id in a fixed order, then hands them with the root to the constructor. All
 * fields are final and set once, so a binding stays tied to the one view tree it was built from,
 * and a layout missing any required child fails in bind rather than leaving a null field.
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

public final class RowLocalMerchantListBinding implements ViewBinding {
  /**
   * Root of the row and the value getRoot returns; bind casts whatever view it is given to this
   * card type.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView badgeTextView;

  @NonNull
  public final FrameLayout clickableFrameLayout;

  @NonNull
  public final ImageView favoriteImageView;

  /**
   * This field and rgDeliveryOptionDashboardView share a type but are bound to different ids, so
   * swapping the two ids in the layout would swap which view each field controls, with no error.
   */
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
  public final GARestaurantRateView ratingContainerCardView;

  @NonNull
  public final GADeliveryOptionDashboardView rgDeliveryOptionDashboardView;

  /**
   * Found by id like the other children, so it must sit below the card root; it is not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  /**
   * Only stores the references and checks nothing, so a caller that skips bind must supply every
   * view, in this parameter order, from a single tree.
   */
  public RowLocalMerchantListBinding(@NonNull CardView rootView, @NonNull TextView badgeTextView,
      @NonNull FrameLayout clickableFrameLayout, @NonNull ImageView favoriteImageView,
      @NonNull GADeliveryOptionDashboardView ggDeliveryOptionDashboardView,
      @NonNull Guideline horizontalGuideline, @NonNull GARoundedImageView imageView,
      @NonNull TextView nameTextView, @NonNull ImageView overlayView,
      @NonNull GARestaurantRateView ratingContainerCardView,
      @NonNull GADeliveryOptionDashboardView rgDeliveryOptionDashboardView,
      @NonNull ConstraintLayout rootConstraintLayout) {
    this.rootView = rootView;
    this.badgeTextView = badgeTextView;
    this.clickableFrameLayout = clickableFrameLayout;
    this.favoriteImageView = favoriteImageView;
    this.ggDeliveryOptionDashboardView = ggDeliveryOptionDashboardView;
    this.horizontalGuideline = horizontalGuideline;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.overlayView = overlayView;
    this.ratingContainerCardView = ratingContainerCardView;
    this.rgDeliveryOptionDashboardView = rgDeliveryOptionDashboardView;
    this.rootConstraintLayout = rootConstraintLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLocalMerchantListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the layout
    // params declared on the row's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLocalMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach still lets it build layout params of
    // the parent's type; attaching is left to the next step. If attachToParent is true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.row_local_merchant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same checks apply whether the row was just inflated here or passed in by a caller.
    return bind(root);
  }

  @NonNull
  public static RowLocalMerchantListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null, break leaves the block
    // with id naming that view, and later views are not searched. Example: if badgeTextView is
    // found but clickableFrameLayout is not, id ends as R.id.clickableFrameLayout and the nine
    // lookups after it are skipped.
    missingId: {
      id = R.id.badgeTextView;
      TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = R.id.clickableFrameLayout;
      FrameLayout clickableFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickableFrameLayout == null) {
        break missingId;
      }

      id = R.id.favoriteImageView;
      ImageView favoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.ggDeliveryOptionDashboardView;
      GADeliveryOptionDashboardView ggDeliveryOptionDashboardView = ViewBindings.findChildViewById(rootView, id);
      if (ggDeliveryOptionDashboardView == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      GARoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.overlayView;
      ImageView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.ratingContainerCardView;
      GARestaurantRateView ratingContainerCardView = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainerCardView == null) {
        break missingId;
      }

      id = R.id.rgDeliveryOptionDashboardView;
      GADeliveryOptionDashboardView rgDeliveryOptionDashboardView = ViewBindings.findChildViewById(rootView, id);
      if (rgDeliveryOptionDashboardView == null) {
        break missingId;
      }

      id = R.id.rootConstraintLayout;
      ConstraintLayout rootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // given root is not a CardView.
      return new RowLocalMerchantListBinding((CardView) rootView, badgeTextView,
          clickableFrameLayout, favoriteImageView, ggDeliveryOptionDashboardView,
          horizontalGuideline, imageView, nameTextView, overlayView, ratingContainerCardView,
          rgDeliveryOptionDashboardView, rootConstraintLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
