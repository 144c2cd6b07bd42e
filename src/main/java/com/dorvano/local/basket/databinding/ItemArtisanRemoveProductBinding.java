/*
 * Binds one row of the removed-products list. inflate() builds the row and passes its root to
 * bind(), which finds the name, image and amount views by id and throws on the first missing one.
 * containerLayout is not a child lookup but the root view itself, so it and rootView refer to the
 * same object.
 */
package com.dorvano.local.basket.databinding;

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

import com.dorvano.local.basket.R;

public final class ItemArtisanRemoveProductBinding implements ViewBinding {
  /**
   * Row root, returned by getRoot(); bind() casts the passed view to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView productImageView;

  /**
   * Same object as rootView, since bind() fills it from the root cast rather than an id lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Last view checked in bind(), after the root cast.
   */
  @NonNull
  public final TextView selectedAmountTextView;

  /**
   * bind() is the normal caller and passes rootView for both the root and containerLayout.
   */
  public ItemArtisanRemoveProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameTextView, @NonNull ImageView productImageView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView selectedAmountTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.productImageView = productImageView;
    this.containerLayout = containerLayout;
    this.selectedAmountTextView = selectedAmountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemArtisanRemoveProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and layout attributes stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtisanRemoveProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the row root and not the parent.
    View root = inflater.inflate(R.layout.item_artisan_remove_product, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtisanRemoveProductBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    // id is updated before each child lookup, so on a break it names the first missing view.
    missingId: {
      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      // A cast, not a lookup, so it never breaks to the missing-view path; a root of another type
      // throws ClassCastException before selectedAmountTextView is searched.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.selectedAmountTextView;
      TextView selectedAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedAmountTextView == null) {
        break missingId;
      }

      // rootView is cast a second time here; both references end up pointing to the same view.
      return new ItemArtisanRemoveProductBinding((ConstraintLayout) rootView, nameTextView,
          productImageView, containerLayout, selectedAmountTextView);
    }
    // Reached only by a break; gives the full resource name of the missing id, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the amount text view is absent, the first two lookups pass and the message names
    // the selectedAmountTextView id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
