/*
 * Binds a drop-down line item inflated directly into a caller's parent and exposes its nine
 * required child views. They include a title, an amount and a struck amount, a badge, a line
 * image, a right arrow, a top LinearLayout, a divider and a LinearLayout for sub items. inflate
 * attaches the views to parent and binds parent, so getRoot is that parent. bind walks the nine
 * ids in a fixed order and throws on the first one missing.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class LayoutMarketDropDownLineItemBinding implements ViewBinding {
  /**
   * This is the parent given to inflate or the view given to bind; it is not a view created from
   * this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View amountLineDivider;

  /**
   * Despite the divider-like name, this field is typed LinearLayout, so the view under
   * amount_line_divider_top must be one.
   */
  @NonNull
  public final LinearLayout amountLineDividerTop;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final ImageView badgeImageView;

  @NonNull
  public final ImageView lineImageView;

  @NonNull
  public final ImageView rightArrowImageView;

  @NonNull
  public final TextView strikeAmountTextView;

  /**
   * A LinearLayout found by sub_items_layout; it is the container that can hold nested rows such
   * as the sub line item layout.
   */
  @NonNull
  public final LinearLayout subItemsLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Ten references are stored as given. Only bind guarantees they were found under one root.
   */
  public LayoutMarketDropDownLineItemBinding(@NonNull View rootView,
      @NonNull View amountLineDivider, @NonNull LinearLayout amountLineDividerTop,
      @NonNull TextView amountTextView, @NonNull ImageView badgeImageView,
      @NonNull ImageView lineImageView, @NonNull ImageView rightArrowImageView,
      @NonNull TextView strikeAmountTextView, @NonNull LinearLayout subItemsLayout,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.amountLineDivider = amountLineDivider;
    this.amountLineDividerTop = amountLineDividerTop;
    this.amountTextView = amountTextView;
    this.badgeImageView = badgeImageView;
    this.lineImageView = lineImageView;
    this.rightArrowImageView = rightArrowImageView;
    this.strikeAmountTextView = strikeAmountTextView;
    this.subItemsLayout = subItemsLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketDropDownLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here because the annotation does not guard the call at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the item's views to parent when parent is non-null, so bind is given
    // parent rather than the inflated result.
    inflater.inflate(R.layout.layout_market_drop_down_line_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMarketDropDownLineItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run through nine ids, each searched across rootView's children in order. With
    // several line items inflated into the same parent, ids like title_text_view match the first
    // child subtree that has them.
    missingId: {
      id = R.id.amount_line_divider;
      View amountLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (amountLineDivider == null) {
        break missingId;
      }

      id = R.id.amount_line_divider_top;
      LinearLayout amountLineDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (amountLineDividerTop == null) {
        break missingId;
      }

      id = R.id.amount_text_view;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.badge_image_view;
      ImageView badgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeImageView == null) {
        break missingId;
      }

      id = R.id.line_image_view;
      ImageView lineImageView = ViewBindings.findChildViewById(rootView, id);
      if (lineImageView == null) {
        break missingId;
      }

      id = R.id.right_arrow_image_view;
      ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      id = R.id.strike_amount_text_view;
      TextView strikeAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (strikeAmountTextView == null) {
        break missingId;
      }

      id = R.id.sub_items_layout;
      LinearLayout subItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (subItemsLayout == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All nine lookups returned non-null views, so each field of the new binding is set.
      return new LayoutMarketDropDownLineItemBinding(rootView, amountLineDivider,
          amountLineDividerTop, amountTextView, badgeImageView, lineImageView, rightArrowImageView,
          strikeAmountTextView, subItemsLayout, titleTextView);
    }
    // Example: if the first six views are found but strike_amount_text_view is not, id still holds
    // that id, and the later sub_items_layout and title lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
