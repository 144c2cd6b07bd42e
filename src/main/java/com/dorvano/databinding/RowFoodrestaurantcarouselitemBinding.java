/*
 * Wraps the restaurant carousel item layout in a holder of typed references to its root and eleven
 * child views, so callers do not repeat id lookups. Either inflate overload builds the view tree
 * from R.layout.row_foodrestaurantcarouselitem and passes the root to bind. bind finds each
 * required child by id in a fixed order and stops at the first one it cannot find. The constructor
 * only stores the references it receives, and the instance keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.getirfood.ui.customview.GARestaurantRateView;

/**
 * Every field is final and set once in the constructor, so an instance always points at the views
 * of the one tree it was built from. A new tree needs a new binding.
 */
public final class RowFoodrestaurantcarouselitemBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind casts it to ConstraintLayout,
   * so a root of any other type raises ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView rowfoodcarouselRealPhotoIcon;

  @NonNull
  public final LinearLayout rowfoodrestaurantBadgeHolderLinearLayout;

  @NonNull
  public final FrameLayout rowfoodrestaurantClickableFrameLayout;

  @NonNull
  public final TextView rowfoodrestaurantClosedTextView;

  @NonNull
  public final GARoundedImageView rowfoodrestaurantFavoriteHolder;

  @NonNull
  public final ImageView rowfoodrestaurantFavoriteImageView;

  @NonNull
  public final Guideline rowfoodrestaurantGuideline;

  @NonNull
  public final GARoundedImageView rowfoodrestaurantImageView;

  @NonNull
  public final TextView rowfoodrestaurantNameTextView;

  @NonNull
  public final GARoundedImageView rowfoodrestaurantOverlayView;

  /**
   * Found by id like the other children. Nothing here depends on what the view does internally.
   */
  @NonNull
  public final GARestaurantRateView rowfoodrestaurantRatingContainer;

  /**
   * Same object as rootView, because bind fills both from one cast of the root. It gives the root
   * a name of its own and holds no separate view.
   */
  @NonNull
  public final ConstraintLayout rowfoodrestaurantcarouselitem;

  /**
   * Stores the views it is given and checks nothing. A caller other than bind must itself pass
   * views that come from the same tree.
   */
  public RowFoodrestaurantcarouselitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rowfoodcarouselRealPhotoIcon,
      @NonNull LinearLayout rowfoodrestaurantBadgeHolderLinearLayout,
      @NonNull FrameLayout rowfoodrestaurantClickableFrameLayout,
      @NonNull TextView rowfoodrestaurantClosedTextView,
      @NonNull GARoundedImageView rowfoodrestaurantFavoriteHolder,
      @NonNull ImageView rowfoodrestaurantFavoriteImageView,
      @NonNull Guideline rowfoodrestaurantGuideline,
      @NonNull GARoundedImageView rowfoodrestaurantImageView,
      @NonNull TextView rowfoodrestaurantNameTextView,
      @NonNull GARoundedImageView rowfoodrestaurantOverlayView,
      @NonNull GARestaurantRateView rowfoodrestaurantRatingContainer,
      @NonNull ConstraintLayout rowfoodrestaurantcarouselitem) {
    this.rootView = rootView;
    this.rowfoodcarouselRealPhotoIcon = rowfoodcarouselRealPhotoIcon;
    this.rowfoodrestaurantBadgeHolderLinearLayout = rowfoodrestaurantBadgeHolderLinearLayout;
    this.rowfoodrestaurantClickableFrameLayout = rowfoodrestaurantClickableFrameLayout;
    this.rowfoodrestaurantClosedTextView = rowfoodrestaurantClosedTextView;
    this.rowfoodrestaurantFavoriteHolder = rowfoodrestaurantFavoriteHolder;
    this.rowfoodrestaurantFavoriteImageView = rowfoodrestaurantFavoriteImageView;
    this.rowfoodrestaurantGuideline = rowfoodrestaurantGuideline;
    this.rowfoodrestaurantImageView = rowfoodrestaurantImageView;
    this.rowfoodrestaurantNameTextView = rowfoodrestaurantNameTextView;
    this.rowfoodrestaurantOverlayView = rowfoodrestaurantOverlayView;
    this.rowfoodrestaurantRatingContainer = rowfoodrestaurantRatingContainer;
    this.rowfoodrestaurantcarouselitem = rowfoodrestaurantcarouselitem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The root therefore gets no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static RowFoodrestaurantcarouselitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static RowFoodrestaurantcarouselitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root by hand below keeps the inflater's return value as
    // the layout root rather than the parent, and bind needs the layout root. A non-null parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.row_foodrestaurantcarouselitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Even when the root is attached, the binding is built from the inflated root and not from the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds this layout's ids, including one inflated elsewhere. All
   * eleven children must be present and the root must be a ConstraintLayout, or this method
   * throws.
   */
  @NonNull
  public static RowFoodrestaurantcarouselitemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it names exactly the view that was not
      // found. findChildViewById searches the descendants of rootView and returns null when
      // nothing matches.
      id = R.id.rowfoodcarousel_realPhotoIcon;
      ImageView rowfoodcarouselRealPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowfoodcarouselRealPhotoIcon == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_badgeHolderLinearLayout;
      LinearLayout rowfoodrestaurantBadgeHolderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowfoodrestaurantBadgeHolderLinearLayout == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_clickableFrameLayout;
      FrameLayout rowfoodrestaurantClickableFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowfoodrestaurantClickableFrameLayout == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_closedTextView;
      TextView rowfoodrestaurantClosedTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowfoodrestaurantClosedTextView == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_favoriteHolder;
      GARoundedImageView rowfoodrestaurantFavoriteHolder = ViewBindings.findChildViewById(rootView, id);
      if (rowfoodrestaurantFavoriteHolder == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_favoriteImageView;
      ImageView rowfoodrestaurantFavoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (rowfoodrestaurantFavoriteImageView == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_guideline;
      Guideline rowfoodrestaurantGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rowfoodrestaurantGuideline == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_imageView;
      GARoundedImageView rowfoodrestaurantImageView = ViewBindings.findChildViewById(rootView, id);
      if (rowfoodrestaurantImageView == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_nameTextView;
      TextView rowfoodrestaurantNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowfoodrestaurantNameTextView == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_overlayView;
      GARoundedImageView rowfoodrestaurantOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (rowfoodrestaurantOverlayView == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_ratingContainer;
      GARestaurantRateView rowfoodrestaurantRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowfoodrestaurantRatingContainer == null) {
        break missingId;
      }

      // The cast comes after every lookup. A missing child is therefore reported before a wrong
      // root type could raise ClassCastException.
      ConstraintLayout rowfoodrestaurantcarouselitem = (ConstraintLayout) rootView;

      return new RowFoodrestaurantcarouselitemBinding((ConstraintLayout) rootView,
          rowfoodcarouselRealPhotoIcon, rowfoodrestaurantBadgeHolderLinearLayout,
          rowfoodrestaurantClickableFrameLayout, rowfoodrestaurantClosedTextView,
          rowfoodrestaurantFavoriteHolder, rowfoodrestaurantFavoriteImageView,
          rowfoodrestaurantGuideline, rowfoodrestaurantImageView, rowfoodrestaurantNameTextView,
          rowfoodrestaurantOverlayView, rowfoodrestaurantRatingContainer,
          rowfoodrestaurantcarouselitem);
    }
    // Example: if only the name text view is absent, the first eight lookups succeed and id holds
    // R.id.rowfoodrestaurant_nameTextView. getResourceName turns it into its full resource name
    // for the message. If the guideline is also absent, only the guideline is reported, because it
    // is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since the success path returns inside the block. No binding is
    // ever built with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
