/*
 * Wraps one inflated product row layout in an object whose final fields point straight at its
 * child views, so callers touch each view without repeated lookups. The inflate methods build the
 * view tree from R.layout.row_artisan_product_list_item and hand its root to bind, which finds
 * each child by ID and passes them all to the constructor. bind either returns a complete binding
 * or throws, naming the first layout ID it could not find. The root view is exposed twice, as
 * rootView and as rootForeground, and both refer to the same object.
 */
package com.dorvano.local.returnorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.returnorder.R;
import com.dorvano.local.ui.customview.ArtisanCountView;
import com.dorvano.local.ui.customview.infocard.InfoCardView;
import com.zaltario.view.ForegroundConstraintLayout;
import com.zaltario.view.GARoundedImageView;

public final class RowArtisanProductListItemBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final Barrier artisanProductBarrier;

  @NonNull
  public final CheckBox artisanProductCheckBox;

  @NonNull
  public final TextView artisanProductCountTextView;

  @NonNull
  public final TextView artisanProductDescriptionTextView;

  @NonNull
  public final ArtisanCountView artisanProductGAProductButtonLayoutHolder;

  @NonNull
  public final GARoundedImageView artisanProductImageView;

  @NonNull
  public final LinearLayout artisanProductInfoHolderLayout;

  @NonNull
  public final TextView artisanProductInfoTextView;

  @NonNull
  public final TextView artisanProductNameTextView;

  @NonNull
  public final TextView artisanProductOldPriceTextView;

  @NonNull
  public final TextView artisanProductPriceTextView;

  /**
   * Holds the same view as rootView, since bind fills it by casting the root itself rather than by
   * looking up a child ID.
   */
  @NonNull
  public final ForegroundConstraintLayout rootForeground;

  @NonNull
  public final TextView artisanProductSelectedAmountTextView;

  @NonNull
  public final Space countViewSpace;

  @NonNull
  public final InfoCardView productReturnReason;

  @NonNull
  public final Barrier productReturnReasonBarrier;

  /**
   * Stores the given views without any checks, so the non-null guarantee on each field holds only
   * when the binding comes from bind, which rejects missing views before calling this.
   */
  public RowArtisanProductListItemBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull Barrier artisanProductBarrier, @NonNull CheckBox artisanProductCheckBox,
      @NonNull TextView artisanProductCountTextView,
      @NonNull TextView artisanProductDescriptionTextView,
      @NonNull ArtisanCountView artisanProductGAProductButtonLayoutHolder,
      @NonNull GARoundedImageView artisanProductImageView,
      @NonNull LinearLayout artisanProductInfoHolderLayout,
      @NonNull TextView artisanProductInfoTextView, @NonNull TextView artisanProductNameTextView,
      @NonNull TextView artisanProductOldPriceTextView,
      @NonNull TextView artisanProductPriceTextView,
      @NonNull ForegroundConstraintLayout rootForeground,
      @NonNull TextView artisanProductSelectedAmountTextView, @NonNull Space countViewSpace,
      @NonNull InfoCardView productReturnReason, @NonNull Barrier productReturnReasonBarrier) {
    this.rootView = rootView;
    this.artisanProductBarrier = artisanProductBarrier;
    this.artisanProductCheckBox = artisanProductCheckBox;
    this.artisanProductCountTextView = artisanProductCountTextView;
    this.artisanProductDescriptionTextView = artisanProductDescriptionTextView;
    this.artisanProductGAProductButtonLayoutHolder = artisanProductGAProductButtonLayoutHolder;
    this.artisanProductImageView = artisanProductImageView;
    this.artisanProductInfoHolderLayout = artisanProductInfoHolderLayout;
    this.artisanProductInfoTextView = artisanProductInfoTextView;
    this.artisanProductNameTextView = artisanProductNameTextView;
    this.artisanProductOldPriceTextView = artisanProductOldPriceTextView;
    this.artisanProductPriceTextView = artisanProductPriceTextView;
    this.rootForeground = rootForeground;
    this.artisanProductSelectedAmountTextView = artisanProductSelectedAmountTextView;
    this.countViewSpace = countViewSpace;
    this.productReturnReason = productReturnReason;
    this.productReturnReasonBarrier = productReturnReasonBarrier;
  }

  /**
   * Returns the row's top-level view, which is what a list adapter or caller attaches to the
   * screen.
   */
  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the inflated root gets no layout parameters from any
   * parent container.
   */
  @NonNull
  public static RowArtisanProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching is asked for, so the returned
    // view is always the row's own root; the parent, when given, still supplies layout parameters,
    // and the attach happens just below with addView.
    View root = inflater.inflate(R.layout.row_artisan_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object's getRoot is the same view that was
    // just added to the parent.
    return bind(root);
  }

  @NonNull
  public static RowArtisanProductListItemBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so when a lookup fails this variable still names the
    // view that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the error code after it; only a run where all lookups succeed reaches the
    // return inside.
    missingId: {
      id = R.id.artisanProductBarrier;
      // A view that exists under this ID but has a different class fails here with a
      // ClassCastException rather than the missing-view error below.
      Barrier artisanProductBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (artisanProductBarrier == null) {
        break missingId;
      }

      id = R.id.artisanProductCheckBox;
      CheckBox artisanProductCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (artisanProductCheckBox == null) {
        break missingId;
      }

      id = R.id.artisanProductCountTextView;
      TextView artisanProductCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (artisanProductCountTextView == null) {
        break missingId;
      }

      id = R.id.artisanProductDescriptionTextView;
      TextView artisanProductDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (artisanProductDescriptionTextView == null) {
        break missingId;
      }

      // The ID is artisanProductGAProductButtonLayoutHolder while the field is
      // artisanProductGAProductButtonLayoutHolder. Likewise artisanProductInfoHolderLinearLayout feeds
      // artisanProductInfoHolderLayout, so keep these lookups in step with the layout IDs.
      id = R.id.artisanProductGAProductButtonLayoutHolder;
      ArtisanCountView artisanProductGAProductButtonLayoutHolder = (ArtisanCountView) ViewBindings.findChildViewById(rootView, id);
      if (artisanProductGAProductButtonLayoutHolder == null) {
        break missingId;
      }

      id = R.id.artisanProductImageView;
      GARoundedImageView artisanProductImageView = (GARoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (artisanProductImageView == null) {
        break missingId;
      }

      id = R.id.artisanProductInfoHolderLinearLayout;
      // The field artisanProductInfoHolderLayout is filled from the layout ID
      // artisanProductInfoHolderLinearLayout, so renaming either one alone will not keep them
      // matched.
      LinearLayout artisanProductInfoHolderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (artisanProductInfoHolderLayout == null) {
        break missingId;
      }

      id = R.id.artisanProductInfoTextView;
      TextView artisanProductInfoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (artisanProductInfoTextView == null) {
        break missingId;
      }

      id = R.id.artisanProductNameTextView;
      TextView artisanProductNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (artisanProductNameTextView == null) {
        break missingId;
      }

      id = R.id.artisanProductOldPriceTextView;
      TextView artisanProductOldPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (artisanProductOldPriceTextView == null) {
        break missingId;
      }

      id = R.id.artisanProductPriceTextView;
      TextView artisanProductPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (artisanProductPriceTextView == null) {
        break missingId;
      }

      // Casts the root itself instead of searching for a child, so this step cannot take the
      // missing-ID path; a root of another class throws a ClassCastException here, after the
      // earlier lookups have already run.
      ForegroundConstraintLayout rootForeground = (ForegroundConstraintLayout) rootView;

      id = R.id.artisanProductSelectedAmountTextView;
      TextView artisanProductSelectedAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (artisanProductSelectedAmountTextView == null) {
        break missingId;
      }

      id = R.id.countViewSpace;
      Space countViewSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (countViewSpace == null) {
        break missingId;
      }

      id = R.id.productReturnReason;
      InfoCardView productReturnReason = (InfoCardView) ViewBindings.findChildViewById(rootView, id);
      if (productReturnReason == null) {
        break missingId;
      }

      id = R.id.productReturnReasonBarrier;
      Barrier productReturnReasonBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (productReturnReasonBarrier == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so no argument passed here is null.
      return new RowArtisanProductListItemBinding((ForegroundConstraintLayout) rootView,
          artisanProductBarrier, artisanProductCheckBox, artisanProductCountTextView,
          artisanProductDescriptionTextView, artisanProductGAProductButtonLayoutHolder, artisanProductImageView,
          artisanProductInfoHolderLayout, artisanProductInfoTextView, artisanProductNameTextView,
          artisanProductOldPriceTextView, artisanProductPriceTextView, rootForeground,
          artisanProductSelectedAmountTextView, countViewSpace, productReturnReason,
          productReturnReasonBarrier);
    }
    // Turns the numeric ID of the failed lookup into its full resource name, so the error message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order, so when several views are absent only the first one in that
    // order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
