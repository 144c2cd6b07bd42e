/*
 * Binds a promotion row made of an arrow icon, a rounded thumbnail, a title, a top FrameLayout and
 * a divider. inflate puts the layout's views straight into the given parent and binds against that
 * parent, so getRoot returns the caller's container rather than a view of this layout. bind can
 * also be used on a container that already holds these ids. It checks them in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;

public final class LayoutPromoviewBinding implements ViewBinding {
  /**
   * Plain View, since it is the parent passed to inflate or the view passed to bind, not a view
   * created from this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView checkoutPromoArrowIconImageView;

  @NonNull
  public final GARoundedImageView checkoutPromoThumbnailImageView;

  @NonNull
  public final TextView checkoutPromoTitleTextView;

  @NonNull
  public final FrameLayout checkoutPromoTopFrameLayout;

  /**
   * Typed as a bare View, so only generic View operations are available on the divider, and its
   * class in the layout is not constrained.
   */
  @NonNull
  public final View checkoutPromotionDividerView;

  public LayoutPromoviewBinding(@NonNull View rootView,
      @NonNull ImageView checkoutPromoArrowIconImageView,
      @NonNull GARoundedImageView checkoutPromoThumbnailImageView,
      @NonNull TextView checkoutPromoTitleTextView,
      @NonNull FrameLayout checkoutPromoTopFrameLayout, @NonNull View checkoutPromotionDividerView) {
    this.rootView = rootView;
    this.checkoutPromoArrowIconImageView = checkoutPromoArrowIconImageView;
    this.checkoutPromoThumbnailImageView = checkoutPromoThumbnailImageView;
    this.checkoutPromoTitleTextView = checkoutPromoTitleTextView;
    this.checkoutPromoTopFrameLayout = checkoutPromoTopFrameLayout;
    this.checkoutPromotionDividerView = checkoutPromotionDividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent: the content is always attached to it. A null parent is
   * rejected with a NullPointerException before any inflation happens.
   */
  @NonNull
  public static LayoutPromoviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_promoview, parent);
    return bind(parent);
  }

  /**
   * The thumbnail local is typed GARoundedImageView, so a view of another class under that id ends
   * bind with ClassCastException rather than the missing-view exception. A failed lookup leaves
   * that lookup's id in 'id' for the message.
   */
  @NonNull
  public static LayoutPromoviewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in 'id'.
    int id;
    missingId: {
      id = R.id.checkout_promoArrowIconImageView;
      ImageView checkoutPromoArrowIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPromoArrowIconImageView == null) {
        break missingId;
      }

      id = R.id.checkout_promoThumbnailImageView;
      GARoundedImageView checkoutPromoThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPromoThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.checkout_promoTitleTextView;
      TextView checkoutPromoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPromoTitleTextView == null) {
        break missingId;
      }

      id = R.id.checkout_promoTopFrameLayout;
      FrameLayout checkoutPromoTopFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPromoTopFrameLayout == null) {
        break missingId;
      }

      id = R.id.checkout_promotionDividerView;
      View checkoutPromotionDividerView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPromotionDividerView == null) {
        break missingId;
      }

      return new LayoutPromoviewBinding(rootView, checkoutPromoArrowIconImageView,
          checkoutPromoThumbnailImageView, checkoutPromoTitleTextView, checkoutPromoTopFrameLayout,
          checkoutPromotionDividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
