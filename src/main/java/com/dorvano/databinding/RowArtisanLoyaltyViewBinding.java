/*
 * Binds the row_artisan_loyalty_view layout, a CardView root that must contain a
 * LoyaltyProgressView under the dashboardLoyaltyProgressView ID. Both inflate overloads end in
 * bind, which resolves that one child or else throws a NullPointerException naming the ID.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.getirartisan.ui.customview.loyalty.LoyaltyProgressView;

public final class RowArtisanLoyaltyViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LoyaltyProgressView progressView;

  /**
   * Always the root CardView itself, identical to rootView, not a separate child.
   */
  @NonNull
  public final CardView cardView;

  public RowArtisanLoyaltyViewBinding(@NonNull CardView rootView,
      @NonNull LoyaltyProgressView progressView, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArtisanLoyaltyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout params from a container. Use the
    // three-argument form when the view will be placed in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanLoyaltyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_artisan_loyalty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanLoyaltyViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    missingId: {
      LoyaltyProgressView progressView = ViewBindings.findChildViewById(rootView, R.id.dashboardLoyaltyProgressView);
      if (progressView == null) {
        id = R.id.dashboardLoyaltyProgressView;
        break missingId;
      }

      // The cast happens after the child lookup, so a missing progress view is reported before a
      // wrong root type would be.
      CardView cardView = (CardView) rootView;

      return new RowArtisanLoyaltyViewBinding((CardView) rootView, progressView, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
