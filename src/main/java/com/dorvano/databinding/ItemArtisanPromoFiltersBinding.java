/*
 * Binds the container layout for promo filters and exposes its RecyclerView as
 * recyclerViewPromoFilters, though the id looked up is recycler_view_artisan_promo_filters. The
 * inflate overloads and bind form one path: inflate, optionally attach, then resolve the child or
 * throw a NullPointerException naming the id. bind can also be used alone on a root that was
 * inflated elsewhere.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class ItemArtisanPromoFiltersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPromoFilters;

  public ItemArtisanPromoFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewPromoFilters) {
    this.rootView = rootView;
    this.recyclerViewPromoFilters = recyclerViewPromoFilters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtisanPromoFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtisanPromoFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is this layout itself. Attaching is done by
    // addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_artisan_promo_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtisanPromoFiltersBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report the id that was looked up.
    int id;
    missingId: {
      id = R.id.recycler_view_artisan_promo_filters;
      RecyclerView recyclerViewPromoFilters = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPromoFilters == null) {
        break missingId;
      }

      // Only the child lookup is checked; a root that is not a ConstraintLayout fails on this cast
      // with ClassCastException instead.
      return new ItemArtisanPromoFiltersBinding((ConstraintLayout) rootView,
          recyclerViewPromoFilters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
