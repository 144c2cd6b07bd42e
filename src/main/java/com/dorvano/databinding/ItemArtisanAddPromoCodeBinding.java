/*
 * Connects the item_artisan_add_promo_code layout to typed fields for its campaign image and title
 * text under a ConstraintLayout root. Inflation always goes through bind. bind checks the two
 * children in order and stops at the first absent one with a NullPointerException. A returned
 * instance therefore always holds non-null views.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class ItemArtisanAddPromoCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView campaignImageView;

  @NonNull
  public final TextView titleTextView;

  public ItemArtisanAddPromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView campaignImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.campaignImageView = campaignImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtisanAddPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtisanAddPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params while
    // leaving attaching up to the caller. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_artisan_add_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtisanAddPromoCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up by the id rowcampaign_addCampaignImageView, while the field is
      // named campaignImageView.
      id = R.id.rowcampaign_addCampaignImageView;
      ImageView campaignImageView = ViewBindings.findChildViewById(rootView, id);
      if (campaignImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemArtisanAddPromoCodeBinding((ConstraintLayout) rootView, campaignImageView,
          titleTextView);
    }
    // For example, if the title view is absent, id still equals R.id.titleTextView at the break,
    // so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
