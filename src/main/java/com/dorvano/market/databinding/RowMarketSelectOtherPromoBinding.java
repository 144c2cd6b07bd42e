/*
 * Binds the row_market_select_other_promo layout, a ConstraintLayout root holding a chevron icon,
 * condition, description and title texts, a rounded thumbnail image and a Barrier. Either inflate
 * overload inflates the layout and passes its root to bind, which looks up the six children by ID
 * in a fixed order and builds the binding, or throws naming the first ID not found. The root also
 * fills the container field, so rootView and container name one view.
 */
package com.dorvano.market.databinding;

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

import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.market.R;

public final class RowMarketSelectOtherPromoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final TextView rowOtherPromoConditionText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView rowOtherPromoDescriptionTextView;

  /**
   * A Barrier is a ConstraintLayout helper that positions views from the edges of others; bind
   * requires it like the visible children.
   */
  @NonNull
  public final Barrier iconBarrier;

  @NonNull
  public final GARoundedImageView thumbnailImage;

  @NonNull
  public final TextView rowOtherPromoTitleTextView;

  /**
   * Parameters follow the field order, with container fourth; bind passes the root for both
   * rootView and container.
   */
  public RowMarketSelectOtherPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronIcon, @NonNull TextView rowOtherPromoConditionText,
      @NonNull ConstraintLayout container, @NonNull TextView rowOtherPromoDescriptionTextView,
      @NonNull Barrier iconBarrier, @NonNull GARoundedImageView thumbnailImage,
      @NonNull TextView rowOtherPromoTitleTextView) {
    this.rootView = rootView;
    this.chevronIcon = chevronIcon;
    this.rowOtherPromoConditionText = rowOtherPromoConditionText;
    this.container = container;
    this.rowOtherPromoDescriptionTextView = rowOtherPromoDescriptionTextView;
    this.iconBarrier = iconBarrier;
    this.thumbnailImage = thumbnailImage;
    this.rowOtherPromoTitleTextView = rowOtherPromoTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMarketSelectOtherPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketSelectOtherPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is done below only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.row_market_select_other_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketSelectOtherPromoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run chevron, condition, description, barrier, thumbnail, title, so with several
      // children absent the message names the earliest in this order; for example, without both
      // the barrier and the title it reports rowOtherPromo_iconBarrier.
      id = R.id.rowOtherPromo_chevronIcon;
      ImageView chevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = R.id.rowOtherPromo_conditionText;
      TextView rowOtherPromoConditionText = ViewBindings.findChildViewById(rootView, id);
      if (rowOtherPromoConditionText == null) {
        break missingId;
      }

      // The container is the root itself, taken without a lookup, so it sits between the ID checks
      // without ever breaking out.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rowOtherPromo_descriptionTextView;
      TextView rowOtherPromoDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowOtherPromoDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.rowOtherPromo_iconBarrier;
      Barrier iconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (iconBarrier == null) {
        break missingId;
      }

      id = R.id.rowOtherPromo_thumbnailImageView;
      GARoundedImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.rowOtherPromo_titleTextView;
      TextView rowOtherPromoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowOtherPromoTitleTextView == null) {
        break missingId;
      }

      return new RowMarketSelectOtherPromoBinding((ConstraintLayout) rootView, chevronIcon,
          rowOtherPromoConditionText, container, rowOtherPromoDescriptionTextView, iconBarrier, thumbnailImage, rowOtherPromoTitleTextView);
    }
    // Reached only after a break, when id holds the last ID tried, which is the absent one;
    // getResourceName turns it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
