/*
 * Gives typed access to the views of one order row whose root is a CardView. inflate loads the row
 * layout and hands its root to bind, which fetches twenty child views by id in a fixed order and
 * passes them with the root to the constructor. All fields are final and set once, so a holder
 * describes one inflated row for its whole life. A lookup failure ends bind with a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.dorvano.local.orderlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.getirartisan.ui.customview.GAArtisanRatingBar;
import com.dorvano.local.orderlist.R;
import com.dorvano.local.orderlist.view.HorizontalCircularImageListView;

public final class RowArtisanOrderBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both parameters;
   * neither is found by id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final HorizontalCircularImageListView imageCluster;

  @NonNull
  public final ImageView imageViewRateIcon;

  @NonNull
  public final ImageView imageViewRightArrow;

  @NonNull
  public final GARoundedImageView imageViewShop;

  @NonNull
  public final ImageView imageViewShopPlaceholder;

  @NonNull
  public final LinearLayout layoutBadges;

  @NonNull
  public final ConstraintLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutRateButton;

  @NonNull
  public final ConstraintLayout layoutRating;

  @NonNull
  public final ConstraintLayout layoutReorder;

  @NonNull
  public final LinearLayout layoutReorderButton;

  @NonNull
  public final ConstraintLayout layoutShop;

  @NonNull
  public final GAArtisanRatingBar rateView;

  @NonNull
  public final TextView textViewDateAndPrice;

  @NonNull
  public final TextView textViewOrderCancel;

  @NonNull
  public final TextView textViewOrderReturnCount;

  @NonNull
  public final TextView textViewOrderStatusSuccess;

  @NonNull
  public final TextView textViewRateButton;

  @NonNull
  public final TextView textViewReorderButton;

  @NonNull
  public final TextView textViewShopName;

  /**
   * Stores the references without checking them, and the NonNull annotations are not enforced
   * here, so a direct caller must supply non-null views itself.
   */
  public RowArtisanOrderBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull HorizontalCircularImageListView imageCluster,
      @NonNull ImageView imageViewRateIcon, @NonNull ImageView imageViewRightArrow,
      @NonNull GARoundedImageView imageViewShop, @NonNull ImageView imageViewShopPlaceholder,
      @NonNull LinearLayout layoutBadges, @NonNull ConstraintLayout layoutButtons,
      @NonNull LinearLayout layoutRateButton, @NonNull ConstraintLayout layoutRating,
      @NonNull ConstraintLayout layoutReorder, @NonNull LinearLayout layoutReorderButton,
      @NonNull ConstraintLayout layoutShop, @NonNull GAArtisanRatingBar rateView,
      @NonNull TextView textViewDateAndPrice, @NonNull TextView textViewOrderCancel,
      @NonNull TextView textViewOrderReturnCount, @NonNull TextView textViewOrderStatusSuccess,
      @NonNull TextView textViewRateButton, @NonNull TextView textViewReorderButton,
      @NonNull TextView textViewShopName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageCluster = imageCluster;
    this.imageViewRateIcon = imageViewRateIcon;
    this.imageViewRightArrow = imageViewRightArrow;
    this.imageViewShop = imageViewShop;
    this.imageViewShopPlaceholder = imageViewShopPlaceholder;
    this.layoutBadges = layoutBadges;
    this.layoutButtons = layoutButtons;
    this.layoutRateButton = layoutRateButton;
    this.layoutRating = layoutRating;
    this.layoutReorder = layoutReorder;
    this.layoutReorderButton = layoutReorderButton;
    this.layoutShop = layoutShop;
    this.rateView = rateView;
    this.textViewDateAndPrice = textViewDateAndPrice;
    this.textViewOrderCancel = textViewOrderCancel;
    this.textViewOrderReturnCount = textViewOrderReturnCount;
    this.textViewOrderStatusSuccess = textViewOrderStatusSuccess;
    this.textViewRateButton = textViewRateButton;
    this.textViewReorderButton = textViewReorderButton;
    this.textViewShopName = textViewShopName;
  }

  /**
   * Narrows ViewBinding's View return type to CardView through a covariant override, so callers
   * get the card without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArtisanOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the row root carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so root is the layout root rather than parent; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_artisan_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing-view failure is thrown with the row already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static RowArtisanOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break from any check lands after this block with id set to the view that failed; reaching
    // the return means all twenty views were found.
    missingId: {
      // The root is cast before any lookup, so a layout whose root is not a CardView throws
      // ClassCastException rather than the missing-view error.
      CardView cardView = (CardView) rootView;

      // findChildViewById returns a generic type, so a view found under this id but of another
      // class fails the assignment with ClassCastException instead of reaching the null check.
      id = R.id.image_cluster;
      HorizontalCircularImageListView imageCluster = ViewBindings.findChildViewById(rootView, id);
      if (imageCluster == null) {
        break missingId;
      }

      id = R.id.image_view_rate_icon;
      ImageView imageViewRateIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRateIcon == null) {
        break missingId;
      }

      id = R.id.image_view_right_arrow;
      ImageView imageViewRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRightArrow == null) {
        break missingId;
      }

      id = R.id.image_view_shop;
      GARoundedImageView imageViewShop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShop == null) {
        break missingId;
      }

      id = R.id.image_view_shop_placeholder;
      ImageView imageViewShopPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShopPlaceholder == null) {
        break missingId;
      }

      id = R.id.layout_badges;
      LinearLayout layoutBadges = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadges == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      ConstraintLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_rate_button;
      LinearLayout layoutRateButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateButton == null) {
        break missingId;
      }

      // The order of checks decides the report: if both layout_rating and text_view_shop_name are
      // absent, only layout_rating is named, since bind stops at the first null.
      id = R.id.layout_rating;
      ConstraintLayout layoutRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating == null) {
        break missingId;
      }

      id = R.id.layout_reorder;
      ConstraintLayout layoutReorder = ViewBindings.findChildViewById(rootView, id);
      if (layoutReorder == null) {
        break missingId;
      }

      id = R.id.layout_reorder_button;
      LinearLayout layoutReorderButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutReorderButton == null) {
        break missingId;
      }

      id = R.id.layout_shop;
      ConstraintLayout layoutShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutShop == null) {
        break missingId;
      }

      id = R.id.rateView;
      GAArtisanRatingBar rateView = ViewBindings.findChildViewById(rootView, id);
      if (rateView == null) {
        break missingId;
      }

      id = R.id.text_view_date_and_price;
      TextView textViewDateAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateAndPrice == null) {
        break missingId;
      }

      id = R.id.text_view_order_cancel;
      TextView textViewOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderCancel == null) {
        break missingId;
      }

      id = R.id.text_view_order_return_count;
      TextView textViewOrderReturnCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderReturnCount == null) {
        break missingId;
      }

      id = R.id.text_view_order_status_success;
      TextView textViewOrderStatusSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderStatusSuccess == null) {
        break missingId;
      }

      id = R.id.text_view_rate_button;
      TextView textViewRateButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewRateButton == null) {
        break missingId;
      }

      id = R.id.text_view_reorder_button;
      TextView textViewReorderButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewReorderButton == null) {
        break missingId;
      }

      // This is the last lookup; if only this view is missing, all nineteen earlier lookups have
      // already run and their results are dropped with the exception.
      id = R.id.text_view_shop_name;
      TextView textViewShopName = ViewBindings.findChildViewById(rootView, id);
      if (textViewShopName == null) {
        break missingId;
      }

      // The cast root fills both rootView and cardView, and the remaining arguments follow the
      // lookup order, which matches the constructor's parameter order.
      return new RowArtisanOrderBinding(cardView, cardView, imageCluster,
          imageViewRateIcon, imageViewRightArrow, imageViewShop, imageViewShopPlaceholder,
          layoutBadges, layoutButtons, layoutRateButton, layoutRating, layoutReorder,
          layoutReorderButton, layoutShop, rateView, textViewDateAndPrice, textViewOrderCancel,
          textViewOrderReturnCount, textViewOrderStatusSuccess, textViewRateButton,
          textViewReorderButton, textViewShopName);
    }
    // getResourceName turns id into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always fails bind, so no holder is ever built with some fields left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
