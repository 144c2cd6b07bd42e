/*
 * Binds the views of the row_artisansearchproduct layout to typed final fields, so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * finds each required child by id in a fixed order and throws if any is absent; otherwise it
 * builds one holder whose fields point at those views. The root is held twice, as rootView and as
 * rowAnimatedProductW220, so both fields name the same object.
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

public final class RowArtisansearchproductBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView productNameTextView;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so it
   * can never be the missing view.
   */
  @NonNull
  public final ForegroundConstraintLayout rowAnimatedProductW220;

  @NonNull
  public final TextView structAmountTextView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ConstraintLayout productImageContainer;

  public RowArtisansearchproductBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull TextView amountTextView, @NonNull TextView productNameTextView,
      @NonNull ForegroundConstraintLayout rowAnimatedProductW220, @NonNull TextView structAmountTextView,
      @NonNull ImageView productImage, @NonNull ConstraintLayout productImageContainer) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.productNameTextView = productNameTextView;
    this.rowAnimatedProductW220 = rowAnimatedProductW220;
    this.structAmountTextView = structAmountTextView;
    this.productImage = productImage;
    this.productImageContainer = productImageContainer;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is left detached.
   */
  @NonNull
  public static RowArtisansearchproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so it can build fitting layout params, with attachToRoot
   * false; attaching is done here by addView when attachToParent is true, so parent must be
   * non-null in that case.
   */
  @NonNull
  public static RowArtisansearchproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_artisansearchproduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ForegroundConstraintLayout, or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static RowArtisansearchproductBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report its resource name.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed, and only
    // the first missing view in this order is reported; if both the name and the image are absent,
    // the message names only the name's id.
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

      ForegroundConstraintLayout rowAnimatedProductW220 = (ForegroundConstraintLayout) rootView;

      id = R.id.artisansearchproduct_structAmountTextView;
      TextView structAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (structAmountTextView == null) {
        break missingId;
      }

      id = R.id.productIV;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productImageCL;
      ConstraintLayout productImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (productImageContainer == null) {
        break missingId;
      }

      return new RowArtisansearchproductBinding((ForegroundConstraintLayout) rootView, amountTextView,
          productNameTextView, rowAnimatedProductW220, structAmountTextView, productImage,
          productImageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
