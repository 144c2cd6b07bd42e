/*
 * Binds the row_market_promo_information layout, whose ConstraintLayout root holds an
 * empty-message TextView and an info ImageView. Both inflate overloads inflate the layout and hand
 * its root to bind, which looks up the two children by ID and builds the binding, or throws naming
 * the ID of the first child it could not find. The root is exposed twice, as rootView and as
 * container.
 */
package com.dorvano.market.databinding;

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

import com.dorvano.market.R;

public final class RowMarketPromoInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView rowPromoInfoEmptyMessageTextView;

  @NonNull
  public final ImageView rowPromoInfoInfoIcon;

  /**
   * Refers to the same object as rootView when built by bind, since bind sets both from the root
   * view.
   */
  @NonNull
  public final ConstraintLayout container;

  public RowMarketPromoInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rowPromoInfoEmptyMessageTextView, @NonNull ImageView rowPromoInfoInfoIcon,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.rowPromoInfoEmptyMessageTextView = rowPromoInfoEmptyMessageTextView;
    this.rowPromoInfoInfoIcon = rowPromoInfoInfoIcon;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMarketPromoInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketPromoInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but adding is decided here; parent must be non-null when
    // attachToParent is true, since the root is then added to it directly.
    View root = inflater.inflate(R.layout.row_market_promo_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketPromoInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.rowPromoInfo_emptyMessageTextView;
      TextView rowPromoInfoEmptyMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowPromoInfoEmptyMessageTextView == null) {
        break missingId;
      }

      id = R.id.rowPromoInfo_infoIcon;
      ImageView rowPromoInfoInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowPromoInfoInfoIcon == null) {
        break missingId;
      }

      // The root itself serves as the container, so this step needs no lookup and cannot break
      // out; the cast requires the root to be a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new RowMarketPromoInformationBinding((ConstraintLayout) rootView, rowPromoInfoEmptyMessageTextView,
          rowPromoInfoInfoIcon, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
