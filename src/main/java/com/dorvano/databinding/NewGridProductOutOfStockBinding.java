/*
 * Exposes the views of the out-of-stock grid product cell: a ConstraintLayout root with name,
 * price, old price, unit price, info and back-soon texts, product and favorite images, a
 * GADrawBorderView, an OverlayView, a Barrier and a Guideline. inflate creates the cell and hands
 * its root to bind. bind resolves all twelve children by id, in field order, and throws with the
 * first missing id's resource name if any is absent. The binding keeps only final view references
 * and no other state.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GaStrikeThroughTextView;
import com.zaltario.view.GADrawBorderView;
import com.zaltario.view.OverlayView;

public final class NewGridProductOutOfStockBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView backSoonTextView;

  public final ImageView favoriteImageView;

  public final GADrawBorderView drawBorderView;

  public final TextView infoTextView;

  public final TextView nameTextView;

  /**
   * The view under gridproduct_oldPriceTextView must be a GaStrikeThroughTextView or a subclass;
   * findChildViewById returns a generic type, so a view of the wrong class fails with
   * ClassCastException at its assignment in bind.
   */
  public final GaStrikeThroughTextView oldPriceTextView;

  public final OverlayView overlayView;

  /**
   * Barrier and Guideline are ConstraintLayout helpers rather than content, yet bind requires them
   * like any other child, so removing either from the layout makes bind throw.
   */
  public final Barrier priceBarrier;

  public final Guideline priceGuideline;

  public final TextView priceTextView;

  public final ImageView productImageView;

  public final TextView unitPriceTextView;

  /**
   * The constructor only stores its arguments and checks none of them; bind is where the presence
   * of each view is enforced.
   */
  public NewGridProductOutOfStockBinding(ConstraintLayout rootView,
      TextView backSoonTextView, ImageView favoriteImageView,
      GADrawBorderView drawBorderView, TextView infoTextView,
      TextView nameTextView, GaStrikeThroughTextView oldPriceTextView,
      OverlayView overlayView, Barrier priceBarrier,
      Guideline priceGuideline, TextView priceTextView,
      ImageView productImageView, TextView unitPriceTextView) {
    this.rootView = rootView;
    this.backSoonTextView = backSoonTextView;
    this.favoriteImageView = favoriteImageView;
    this.drawBorderView = drawBorderView;
    this.infoTextView = infoTextView;
    this.nameTextView = nameTextView;
    this.oldPriceTextView = oldPriceTextView;
    this.overlayView = overlayView;
    this.priceBarrier = priceBarrier;
    this.priceGuideline = priceGuideline;
    this.priceTextView = priceTextView;
    this.productImageView = productImageView;
    this.unitPriceTextView = unitPriceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewGridProductOutOfStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the cell's root gets no
    // LayoutParams from a container at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewGridProductOutOfStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so root is the cell itself; a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.new_grid_product_out_of_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewGridProductOutOfStockBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path; id is reassigned
    // before each lookup so it always names the most recent one tried.
    missingId: {
      id = R.id.back_soon_textView;
      TextView backSoonTextView = ViewBindings.findChildViewById(rootView, id);
      if (backSoonTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_favoriteImageView;
      ImageView favoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.gridproduct_gaDrawBorderView;
      GADrawBorderView drawBorderView = ViewBindings.findChildViewById(rootView, id);
      if (drawBorderView == null) {
        break missingId;
      }

      id = R.id.gridproduct_infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_oldPriceTextView;
      GaStrikeThroughTextView oldPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_overlayView;
      OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // Example: if the layout defines no gridproduct_priceBarrier, the first seven lookups
      // succeed, the eighth returns null, and the message reports the priceBarrier id.
      id = R.id.gridproduct_priceBarrier;
      Barrier priceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (priceBarrier == null) {
        break missingId;
      }

      id = R.id.gridproduct_priceGuideline;
      Guideline priceGuideline = ViewBindings.findChildViewById(rootView, id);
      if (priceGuideline == null) {
        break missingId;
      }

      id = R.id.gridproduct_priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.gridproduct_unitPriceTextView;
      TextView unitPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the root is then cast to
      // ConstraintLayout.
      return new NewGridProductOutOfStockBinding((ConstraintLayout) rootView, backSoonTextView,
          favoriteImageView, drawBorderView, infoTextView, nameTextView, oldPriceTextView,
          overlayView, priceBarrier, priceGuideline, priceTextView, productImageView,
          unitPriceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
