/*
 * Binds the change-promo button and the promo thumbnail image view. The layout's children are
 * added straight into a caller's parent, so that parent itself becomes the binding's root.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;

public final class LayoutAppliedPromoRedesignBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Button changePromoButton;

  @NonNull
  public final GARoundedImageView promoThumbnailImageView;

  public LayoutAppliedPromoRedesignBinding(@NonNull View rootView,
      @NonNull Button changePromoButton, @NonNull GARoundedImageView promoThumbnailImageView) {
    this.rootView = rootView;
    this.changePromoButton = changePromoButton;
    this.promoThumbnailImageView = promoThumbnailImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppliedPromoRedesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If the button is missing, the
      // thumbnail is never searched for and the exception names changePromo_Button.
      id = R.id.changePromo_Button;
      Button changePromoButton = ViewBindings.findChildViewById(rootView, id);
      if (changePromoButton == null) {
        break missingId;
      }

      id = R.id.promoThumbnail_ImageView;
      GARoundedImageView promoThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (promoThumbnailImageView == null) {
        break missingId;
      }

      return new LayoutAppliedPromoRedesignBinding((View) rootView, changePromoButton,
          promoThumbnailImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutAppliedPromoRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are attached to parent and then looked up under it, so nothing can
    // proceed without one. Failing here gives the message "parent" instead of a later failure.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_applied_promo_redesign, parent);
    return LayoutAppliedPromoRedesignBinding.bind(parent);
  }
}
