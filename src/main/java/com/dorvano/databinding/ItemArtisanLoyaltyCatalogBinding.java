/*
 * Binds the item_artisan_loyalty_catalog layout: a CardView root holding a clickable FrameLayout,
 * a LoyaltyProgressView and a GARoundedImageView thumbnail. The inflate overloads inflate the
 * layout and hand its root to bind. bind resolves the three children by id in order and fails on
 * the first one it cannot find. Each field is final and non-null once construction succeeds.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.getirartisan.ui.customview.loyalty.LoyaltyProgressView;

public final class ItemArtisanLoyaltyCatalogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FrameLayout clickableFrameLayout;

  @NonNull
  public final LoyaltyProgressView loyaltyProgressView;

  @NonNull
  public final GARoundedImageView loyaltyThumbnail;

  public ItemArtisanLoyaltyCatalogBinding(@NonNull CardView rootView,
      @NonNull FrameLayout clickableFrameLayout,
      @NonNull LoyaltyProgressView loyaltyProgressView,
      @NonNull GARoundedImageView loyaltyThumbnail) {
    this.rootView = rootView;
    this.clickableFrameLayout = clickableFrameLayout;
    this.loyaltyProgressView = loyaltyProgressView;
    this.loyaltyThumbnail = loyaltyThumbnail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtisanLoyaltyCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtisanLoyaltyCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent without attaching. It is added only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_artisan_loyalty_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtisanLoyaltyCatalogBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return. Control then goes to the error path,
    // with id set to the child that was not found.
    missingId: {
      id = R.id.clickableFrameLayout;
      FrameLayout clickableFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickableFrameLayout == null) {
        break missingId;
      }

      id = R.id.loyaltyProgressView;
      // The generic lookup casts to LoyaltyProgressView at assignment. A view of another type with
      // this id throws a ClassCastException rather than returning null.
      LoyaltyProgressView loyaltyProgressView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgressView == null) {
        break missingId;
      }

      id = R.id.loyaltyThumbnail;
      GARoundedImageView loyaltyThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyThumbnail == null) {
        break missingId;
      }

      // The root cast requires a CardView at the top of the layout.
      return new ItemArtisanLoyaltyCatalogBinding((CardView) rootView, clickableFrameLayout, loyaltyProgressView, loyaltyThumbnail);
    }
    // getResourceName gives the full resource name, so a missing thumbnail, for example, yields a
    // message ending in id/loyaltyThumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
