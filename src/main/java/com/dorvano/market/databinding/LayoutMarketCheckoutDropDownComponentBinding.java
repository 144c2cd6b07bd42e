/*
 * Binds a drop-down layout inflated directly into a caller's parent. It exposes the title, amount,
 * badge, divider, expand image and the LinearLayout that holds the drop-down content. inflate
 * attaches the layout's views to parent and binds parent, so getRoot is that parent. bind looks up
 * the six required ids in a fixed order and throws on the first one missing.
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

public final class LayoutMarketCheckoutDropDownComponentBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view was given to bind directly.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final ImageView badgeImageView;

  @NonNull
  public final View checkoutAmountDividerView;

  /**
   * The LinearLayout under the checkout_amountDividerView id's sibling lookup, found by
   * drop_down_content; it is the container the callers can fill with rows.
   */
  @NonNull
  public final LinearLayout dropDownContent;

  @NonNull
  public final ImageView dropDownImageView;

  @NonNull
  public final TextView titleTextView;

  public LayoutMarketCheckoutDropDownComponentBinding(@NonNull View rootView,
      @NonNull TextView amountTextView, @NonNull ImageView badgeImageView,
      @NonNull View checkoutAmountDividerView, @NonNull LinearLayout dropDownContent,
      @NonNull ImageView dropDownImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.badgeImageView = badgeImageView;
    this.checkoutAmountDividerView = checkoutAmountDividerView;
    this.dropDownContent = dropDownContent;
    this.dropDownImageView = dropDownImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketCheckoutDropDownComponentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the annotation alone does not stop a null argument
    // at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views become children of parent here, because a non-null root with this
    // overload attaches them.
    inflater.inflate(R.layout.layout_market_checkout_drop_down_component, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMarketCheckoutDropDownComponentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // This checks six ids, amount first and title last. checkout_amountDividerView is the same id
    // that the checkout amount layout's divider uses, so a parent containing both layouts resolves
    // it to whichever child subtree comes first.
    missingId: {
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

      id = R.id.checkout_amountDividerView;
      View checkoutAmountDividerView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAmountDividerView == null) {
        break missingId;
      }

      id = R.id.drop_down_content;
      LinearLayout dropDownContent = ViewBindings.findChildViewById(rootView, id);
      if (dropDownContent == null) {
        break missingId;
      }

      id = R.id.drop_down_image_view;
      ImageView dropDownImageView = ViewBindings.findChildViewById(rootView, id);
      if (dropDownImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All six lookups succeeded by this point, so no field of the binding is null.
      return new LayoutMarketCheckoutDropDownComponentBinding(rootView, amountTextView,
          badgeImageView, checkoutAmountDividerView, dropDownContent, dropDownImageView,
          titleTextView);
    }
    // For example, if only badge_image_view is absent, id still holds that id when the block
    // breaks, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
