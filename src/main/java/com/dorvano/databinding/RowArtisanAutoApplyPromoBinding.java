/*
 * Binds the row_artisan_auto_apply_promo layout: applied, description and title text views plus a
 * rounded thumbnail under a ConstraintLayout root. bind looks up the four children by id, treats
 * the root as the text container, and throws naming the child that was not found. inflate builds
 * the layout and hands it to bind.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;

public final class RowArtisanAutoApplyPromoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView appliedTextView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Not a child view: bind fills it with the root, so it and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout promoTextsContainer;

  @NonNull
  public final GARoundedImageView thumbnailImageView;

  @NonNull
  public final TextView titleTextView;

  public RowArtisanAutoApplyPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appliedTextView, @NonNull TextView descriptionTextView,
      @NonNull ConstraintLayout promoTextsContainer,
      @NonNull GARoundedImageView thumbnailImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.appliedTextView = appliedTextView;
    this.descriptionTextView = descriptionTextView;
    this.promoTextsContainer = promoTextsContainer;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks appliedTextView, then descriptionTextView, then casts the root, then checks thumbnail
   * and title. With appliedTextView present and descriptionTextView absent, the block is left
   * after the second check and the message names R.id.descriptionTextView.
   */
  @NonNull
  public static RowArtisanAutoApplyPromoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.appliedTextView;
      TextView appliedTextView = ViewBindings.findChildViewById(rootView, id);
      if (appliedTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup; findChildViewById only searches below the root,
      // so the root could not be found this way.
      ConstraintLayout promoTextsContainer = (ConstraintLayout) rootView;

      id = R.id.thumbnailImageView;
      GARoundedImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RowArtisanAutoApplyPromoBinding((ConstraintLayout) rootView, appliedTextView,
          descriptionTextView, promoTextsContainer, thumbnailImageView, titleTextView);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RowArtisanAutoApplyPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanAutoApplyPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For attachToParent true the parent must be non-null, since addView is called on it; bind
    // runs either way.
    View root = inflater.inflate(R.layout.row_artisan_auto_apply_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
