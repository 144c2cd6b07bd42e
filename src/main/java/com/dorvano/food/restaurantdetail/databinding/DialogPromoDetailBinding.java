/*
 * Binds the promo detail dialog layout, a FrameLayout root with sixteen child views: a sheet
 * handle, a scrolling content area with a WebView, title, description and info rows, a loyalty
 * progress view, delivery type labels and an OK button. inflate creates the views from the layout
 * and passes the root to bind, which looks up every child by ID in a fixed order. The first lookup
 * that returns null stops the search and the method throws, so a binding only exists when all
 * sixteen views are present.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.common.android.customview.LoyaltyProgressView;
import com.dorvano.food.restaurantdetail.R;

public final class DialogPromoDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView bottomSheetHandle;

  /**
   * Bound from the contentRoot ID, not an ID named after this field, so renaming that ID in the
   * layout must be mirrored in bind.
   */
  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final WebView contentWebView;

  @NonNull
  public final ConstraintLayout deliveryTypesContainer;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Looked up by the footer ID rather than by an ID matching this field name.
   */
  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView infoIconImageView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView infoTextView;

  /**
   * Typed as a plain View, so a widget of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * The view class is declared in a package outside this feature's own packages.
   */
  @NonNull
  public final LoyaltyProgressView loyaltyProgressView;

  @NonNull
  public final FrameLayout loyaltyProgressViewContainer;

  @NonNull
  public final Button okButton;

  /**
   * Bound from a layout ID whose name differs from this field's. Search the layout by the ID used
   * in bind, not by this field name.
   */
  @NonNull
  public final TextView textViewPlatformDelivery;

  @NonNull
  public final TextView textViewRestaurantDelivery;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees none is
   * null.
   */
  public DialogPromoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bottomSheetHandle, @NonNull NestedScrollView contentScrollView,
      @NonNull WebView contentWebView, @NonNull ConstraintLayout deliveryTypesContainer,
      @NonNull TextView descriptionTextView, @NonNull LinearLayout footerLayout,
      @NonNull ImageView infoIconImageView, @NonNull LinearLayout infoLayout,
      @NonNull TextView infoTextView, @NonNull View line,
      @NonNull LoyaltyProgressView loyaltyProgressView,
      @NonNull FrameLayout loyaltyProgressViewContainer, @NonNull Button okButton,
      @NonNull TextView textViewPlatformDelivery, @NonNull TextView textViewRestaurantDelivery,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bottomSheetHandle = bottomSheetHandle;
    this.contentScrollView = contentScrollView;
    this.contentWebView = contentWebView;
    this.deliveryTypesContainer = deliveryTypesContainer;
    this.descriptionTextView = descriptionTextView;
    this.footerLayout = footerLayout;
    this.infoIconImageView = infoIconImageView;
    this.infoLayout = infoLayout;
    this.infoTextView = infoTextView;
    this.line = line;
    this.loyaltyProgressView = loyaltyProgressView;
    this.loyaltyProgressViewContainer = loyaltyProgressViewContainer;
    this.okButton = okButton;
    this.textViewPlatformDelivery = textViewPlatformDelivery;
    this.textViewRestaurantDelivery = textViewRestaurantDelivery;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params because attachToRoot stays false. The view is
    // added below only when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_promo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Every lookup first writes its ID into id, so the code after the block can report which view
    // was missing.
    missingId: {
      id = R.id.bottomSheetHandle;
      ImageView bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.contentRoot;
      // The generic lookup casts to the declared type at this assignment. A view with this ID but
      // another class throws ClassCastException rather than reaching the missing-ID path.
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.contentWebView;
      WebView contentWebView = ViewBindings.findChildViewById(rootView, id);
      if (contentWebView == null) {
        break missingId;
      }

      id = R.id.deliveryTypesContainer;
      ConstraintLayout deliveryTypesContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypesContainer == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.infoIconImageView;
      ImageView infoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoIconImageView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loyaltyProgressView;
      LoyaltyProgressView loyaltyProgressView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgressView == null) {
        break missingId;
      }

      id = R.id.loyaltyProgressViewContainer;
      FrameLayout loyaltyProgressViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgressViewContainer == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.textViewGetirDelivery;
      TextView textViewPlatformDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlatformDelivery == null) {
        break missingId;
      }

      id = R.id.textViewRestaurantDelivery;
      TextView textViewRestaurantDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textViewRestaurantDelivery == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast requires the inflated root to be
      // a FrameLayout.
      return new DialogPromoDetailBinding((FrameLayout) rootView, bottomSheetHandle,
          contentScrollView, contentWebView, deliveryTypesContainer, descriptionTextView,
          footerLayout, infoIconImageView, infoLayout, infoTextView, line, loyaltyProgressView,
          loyaltyProgressViewContainer, okButton, textViewPlatformDelivery, textViewRestaurantDelivery,
          titleTextView);
    }
    // For example, if the WebView is absent, the lookups for the handle and the scroll view
    // succeed. id is left at the contentWebView ID, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
