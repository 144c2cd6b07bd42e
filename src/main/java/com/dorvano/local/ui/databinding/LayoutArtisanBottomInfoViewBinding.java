/*
 * Binds a checkout info layout of five ImageViews and one TextView, all found by id under a shared
 * root. inflate lays the views into a required parent and passes that parent to bind. bind checks
 * each id in a fixed order and throws on the first absent one, so fields are never null in a
 * returned binding.
 */
package com.dorvano.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.ui.R;

public final class LayoutArtisanBottomInfoViewBinding implements ViewBinding {
  /**
   * When built through inflate, this is the caller's parent, not a root created for this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView checkoutAmexIconImageView;

  /**
   * This is the only TextView among the six children; the rest are ImageViews.
   */
  @NonNull
  public final TextView checkoutMasterPassInfoTextView;

  /**
   * Its id differs from checkout_masterpassImageView below, so each resolves to its own view.
   */
  @NonNull
  public final ImageView checkoutMastercardIconImageView;

  @NonNull
  public final ImageView checkoutMasterpassImageView;

  @NonNull
  public final ImageView checkoutTroyIconImageView;

  @NonNull
  public final ImageView checkoutVisaIconImageView;

  public LayoutArtisanBottomInfoViewBinding(@NonNull View rootView,
      @NonNull ImageView checkoutAmexIconImageView,
      @NonNull TextView checkoutMasterPassInfoTextView,
      @NonNull ImageView checkoutMastercardIconImageView,
      @NonNull ImageView checkoutMasterpassImageView, @NonNull ImageView checkoutTroyIconImageView,
      @NonNull ImageView checkoutVisaIconImageView) {
    this.rootView = rootView;
    this.checkoutAmexIconImageView = checkoutAmexIconImageView;
    this.checkoutMasterPassInfoTextView = checkoutMasterPassInfoTextView;
    this.checkoutMastercardIconImageView = checkoutMastercardIconImageView;
    this.checkoutMasterpassImageView = checkoutMasterpassImageView;
    this.checkoutTroyIconImageView = checkoutTroyIconImageView;
    this.checkoutVisaIconImageView = checkoutVisaIconImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArtisanBottomInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null guard despite the annotation, since parent is both the inflation target and
    // the view bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the child lookups that follow run under
    // parent.
    inflater.inflate(R.layout.layout_artisan_bottom_info_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutArtisanBottomInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, so a break carries the failing id out of the block to the
    // exception below.
    missingId: {
      id = R.id.checkout_amexIconImageView;
      ImageView checkoutAmexIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAmexIconImageView == null) {
        break missingId;
      }

      id = R.id.checkout_masterPassInfoTextView;
      TextView checkoutMasterPassInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMasterPassInfoTextView == null) {
        break missingId;
      }

      id = R.id.checkout_mastercardIconImageView;
      ImageView checkoutMastercardIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMastercardIconImageView == null) {
        break missingId;
      }

      id = R.id.checkout_masterpassImageView;
      ImageView checkoutMasterpassImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMasterpassImageView == null) {
        break missingId;
      }

      id = R.id.checkout_troyIconImageView;
      ImageView checkoutTroyIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTroyIconImageView == null) {
        break missingId;
      }

      id = R.id.checkout_visaIconImageView;
      ImageView checkoutVisaIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutVisaIconImageView == null) {
        break missingId;
      }

      // Only reached once all six lookups succeed. The argument order must match the constructor,
      // where four parameters share the ImageView type and a swap would still compile.
      return new LayoutArtisanBottomInfoViewBinding(rootView, checkoutAmexIconImageView,
          checkoutMasterPassInfoTextView, checkoutMastercardIconImageView,
          checkoutMasterpassImageView, checkoutTroyIconImageView, checkoutVisaIconImageView);
    }
    // Converts the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
