/*
 * Binds the other-promo selection row's chevron, condition and description texts, icon barrier,
 * rounded thumbnail and title to typed fields. inflate creates the root unattached, optionally
 * adds it to the parent, and hands it to bind; bind can also be called on a root inflated
 * elsewhere. bind checks six children one by one and throws on the first absent one, so a binding
 * is built only when all six exist. rootContainer and rootView end up as the same ConstraintLayout
 * object.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;

public final class RowArtisanSelectOtherPromoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final TextView conditionText;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Barrier iconBarrier;

  @NonNull
  public final GARoundedImageView thumbnailImage;

  @NonNull
  public final TextView titleText;

  /**
   * bind passes the same root object as both rootView and rootContainer, so callers may use either
   * field for the row's container.
   */
  public RowArtisanSelectOtherPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronIcon, @NonNull TextView conditionText,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView descriptionText,
      @NonNull Barrier iconBarrier, @NonNull GARoundedImageView thumbnailImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.chevronIcon = chevronIcon;
    this.conditionText = conditionText;
    this.rootContainer = rootContainer;
    this.descriptionText = descriptionText;
    this.iconBarrier = iconBarrier;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArtisanSelectOtherPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanSelectOtherPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_artisan_select_other_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanSelectOtherPromoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before the lookup it guards, so the value left in id at a break always
    // matches the failed lookup. For example, a layout lacking only the barrier reports
    // rowOtherPromo_iconBarrier, and the thumbnail and title are never checked.
    missingId: {
      id = R.id.rowOtherPromo_chevronIcon;
      ImageView chevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = R.id.rowOtherPromo_conditionText;
      TextView conditionText = ViewBindings.findChildViewById(rootView, id);
      if (conditionText == null) {
        break missingId;
      }

      // The cast sits between lookups but performs no search. It does not change id, so a later
      // missing view still reports its own id.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.rowOtherPromo_descriptionTextView;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.rowOtherPromo_iconBarrier;
      Barrier iconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (iconBarrier == null) {
        break missingId;
      }

      id = R.id.rowOtherPromo_thumbnailImageView;
      // The result type comes from the assignment, so a view with this id but of another class
      // fails with ClassCastException instead of the missing-view error.
      GARoundedImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.rowOtherPromo_titleTextView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new RowArtisanSelectOtherPromoBinding((ConstraintLayout) rootView, chevronIcon,
          conditionText, rootContainer, descriptionText, iconBarrier, thumbnailImage, titleText);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
