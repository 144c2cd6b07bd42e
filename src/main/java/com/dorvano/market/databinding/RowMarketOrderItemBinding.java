/*
 * Binds the row_market_order_item card layout and exposes its eleven required children as final
 * fields beside the card root. Inflate builds the card and hands it to bind. bind looks up each
 * child by ID in a fixed order and stops at the first absent one, reporting its ID. The holder is
 * created only after every lookup succeeds, so no field of a returned binding is null.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;
import com.dorvano.market.feature.orderlist.customview.OrderRatingButton;
import com.dorvano.market.feature.orderlist.customview.ProductsOverlapView;

public final class RowMarketOrderItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView destinationAddressText;

  /**
   * A constraint layout found by ID below the card. It is a separate view from rootView, which is
   * the card itself.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ProductsOverlapView products;

  @NonNull
  public final OrderRatingButton rateButton;

  /**
   * Typed as a LinearLayout, not a button widget, so code that sets listeners or state on it works
   * with a plain layout.
   */
  @NonNull
  public final LinearLayout reOrderButton;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView reorderButtonText;

  /**
   * Takes views already found by bind and performs no checks itself. A direct caller must supply
   * non-null children taken from the same inflated tree.
   */
  public RowMarketOrderItemBinding(@NonNull CardView rootView, @NonNull ImageView addressIcon,
      @NonNull Barrier barrier, @NonNull TextView dateText,
      @NonNull TextView destinationAddressText, @NonNull ConstraintLayout parentLayout,
      @NonNull ProductsOverlapView products, @NonNull OrderRatingButton rateButton,
      @NonNull LinearLayout reOrderButton, @NonNull ImageView rightArrow,
      @NonNull TextView statusText, @NonNull TextView reorderButtonText) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.barrier = barrier;
    this.dateText = dateText;
    this.destinationAddressText = destinationAddressText;
    this.parentLayout = parentLayout;
    this.products = products;
    this.rateButton = rateButton;
    this.reOrderButton = reOrderButton;
    this.rightArrow = rightArrow;
    this.statusText = statusText;
    this.reorderButtonText = reorderButtonText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMarketOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards lets the parent, when present, set layout
    // params. Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_market_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketOrderItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // The id variable always holds the ID of the lookup in progress, so after a break it names
    // exactly the missing view. For example, if both the barrier and the date text are absent, the
    // barrier lookup runs first and breaks. The message then names layoutorder_barrier, and the
    // date text is never searched.
    missingId: {
      id = R.id.layoutorder_addressIconImageView;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.layoutorder_barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.layoutorder_dateTextView;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.layoutorder_destinationAddressTextView;
      TextView destinationAddressText = ViewBindings.findChildViewById(rootView, id);
      if (destinationAddressText == null) {
        break missingId;
      }

      // Looked up below the card root, since findChildViewById searches the root's descendants,
      // not the root itself.
      id = R.id.layoutorder_parentConstraintLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.layoutorder_products;
      ProductsOverlapView products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      id = R.id.layoutorder_rateButton;
      OrderRatingButton rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.layoutorder_reOrderButton;
      LinearLayout reOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (reOrderButton == null) {
        break missingId;
      }

      id = R.id.layoutorder_rightArrowImageView;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // The last two IDs lack the layoutorder_ prefix but are searched the same way under this
      // root.
      id = R.id.order_status_text_view;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.reorder_button_text;
      TextView reorderButtonText = ViewBindings.findChildViewById(rootView, id);
      if (reorderButtonText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView. Any other root throws
      // ClassCastException here, after all lookups have passed.
      return new RowMarketOrderItemBinding((CardView) rootView, addressIcon, barrier, dateText,
          destinationAddressText, parentLayout, products, rateButton, reOrderButton, rightArrow,
          statusText, reorderButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
