/*
 * Wraps one inflated product search row, keeping typed references to its root and six required
 * descendant views so callers avoid repeated lookups. Either inflate overload builds the row
 * layout and passes its root to bind; callers holding a root already can call bind directly. bind
 * looks up each view by ID in a fixed order and throws at the first one that is absent, so a
 * returned binding has every field set. No other state is kept, and getRoot returns the same
 * object that rootAlias holds.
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
import com.zaltario.view.ForegroundConstraintLayout;

public final class RowGlobalsearchArtisanProductBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView productNameTextView;

  /**
   * Same object as rootView: bind casts the one root it receives and passes it in both positions.
   */
  @NonNull
  public final ForegroundConstraintLayout rootAlias;

  @NonNull
  public final TextView shortDescriptionTextView;

  @NonNull
  public final TextView structAmountTextView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final ConstraintLayout productImageContainer;

  /**
   * Stores the references as given without checking them; bind is the path that first verifies
   * every view exists.
   */
  public RowGlobalsearchArtisanProductBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull TextView amountTextView, @NonNull TextView productNameTextView,
      @NonNull ForegroundConstraintLayout rootAlias,
      @NonNull TextView shortDescriptionTextView, @NonNull TextView structAmountTextView,
      @NonNull ImageView productImageView, @NonNull ConstraintLayout productImageContainer) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.productNameTextView = productNameTextView;
    this.rootAlias = rootAlias;
    this.shortDescriptionTextView = shortDescriptionTextView;
    this.structAmountTextView = structAmountTextView;
    this.productImageView = productImageView;
    this.productImageContainer = productImageContainer;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGlobalsearchArtisanProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGlobalsearchArtisanProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams suited to
    // that parent without attaching, so a later addView keeps the root's XML sizes.
    View root = inflater.inflate(R.layout.row_globalsearch_artisan_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGlobalsearchArtisanProductBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block past the return; id still holds the ID
    // that failed, so the exception below names that view.
    missingId: {
      id = R.id.artisansearchproduct_amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.artisansearchproduct_productName;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ForegroundConstraintLayout; because this
      // runs after the first two lookups, a missing amount or name view is reported before a wrong
      // root type is.
      ForegroundConstraintLayout rootAlias = (ForegroundConstraintLayout) rootView;

      id = R.id.artisansearchproduct_short_description;
      TextView shortDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (shortDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.artisansearchproduct_structAmountTextView;
      TextView structAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (structAmountTextView == null) {
        break missingId;
      }

      id = R.id.productIV;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productImageCL;
      ConstraintLayout productImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (productImageContainer == null) {
        break missingId;
      }

      return new RowGlobalsearchArtisanProductBinding((ForegroundConstraintLayout) rootView,
          amountTextView, productNameTextView, rootAlias, shortDescriptionTextView,
          structAmountTextView, productImageView, productImageContainer);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the resources don't know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
