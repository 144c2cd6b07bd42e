/*
 * Binds the shop badge layout: a post icon ImageView, a rate TextView and a star ImageView. bind
 * looks the three views up under a root in that order and builds the binding only when all are
 * present. Otherwise it throws for the first missing id. inflate attaches layout_shop_badge_view
 * to a parent and binds against that parent, so getRoot returns the parent.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutShopBadgeViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView postIcon;

  @NonNull
  public final TextView rateTextView;

  @NonNull
  public final ImageView starImageView;

  public LayoutShopBadgeViewBinding(@NonNull View rootView, @NonNull ImageView postIcon,
      @NonNull TextView rateTextView, @NonNull ImageView starImageView) {
    this.rootView = rootView;
    this.postIcon = postIcon;
    this.rateTextView = rateTextView;
    this.starImageView = starImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The order is post icon, rate text, star. With the rate text missing, the star is never looked
   * up.
   */
  @NonNull
  public static LayoutShopBadgeViewBinding bind(@NonNull View rootView) {
    int id;
    // A break from here skips the return, and id still holds the id that failed.
    missingId: {
      id = R.id.rowartisanshop_post_icon;
      ImageView postIcon = ViewBindings.findChildViewById(rootView, id);
      if (postIcon == null) {
        break missingId;
      }

      id = R.id.rowartisanshop_rateTextView;
      TextView rateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateTextView == null) {
        break missingId;
      }

      id = R.id.rowartisanshop_starImageView;
      ImageView starImageView = ViewBindings.findChildViewById(rootView, id);
      if (starImageView == null) {
        break missingId;
      }

      return new LayoutShopBadgeViewBinding(rootView, postIcon, rateTextView, starImageView);
    }
    // The message ends with the resource name, for example the one for
    // rowartisanshop_starImageView when the star is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutShopBadgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with attachment places the badge views inside parent, which bind then searches.
    inflater.inflate(R.layout.layout_shop_badge_view, parent);
    return bind(parent);
  }
}
