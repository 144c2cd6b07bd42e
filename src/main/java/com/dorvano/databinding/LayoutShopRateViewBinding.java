/*
 * Wraps the views of the shop rate layout after it is inflated straight into a caller-supplied
 * parent, so the parent itself becomes the binding's root. inflate adds the layout's views to the
 * parent and then hands the parent to bind. bind looks up the rate count text, the rate text and
 * the star image by ID, and fails fast when any of them is absent.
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

public final class LayoutShopRateViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView rateCountTextView;

  @NonNull
  public final TextView rateTextView;

  @NonNull
  public final ImageView starImageView;

  public LayoutShopRateViewBinding(@NonNull View rootView, @NonNull TextView rateCountTextView,
      @NonNull TextView rateTextView, @NonNull ImageView starImageView) {
    this.rootView = rootView;
    this.rateCountTextView = rateCountTextView;
    this.rateTextView = rateTextView;
    this.starImageView = starImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopRateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with a named
    // exception before the inflater touches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind is run on
    // parent rather than on the returned view.
    inflater.inflate(R.layout.layout_shop_rate_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutShopRateViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking; the first null breaks out with id still
    // naming that view, so the error reports exactly which one is missing.
    missingId: {
      id = R.id.rowartisanshop_rateCountTextView;
      TextView rateCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateCountTextView == null) {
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

      return new LayoutShopRateViewBinding(rootView, rateCountTextView, rateTextView,
          starImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
