/*
 * Binds header views that are inflated straight into a parent supplied by the caller, so that
 * parent, not a view of its own, becomes the binding's root. inflate adds the layout's content to
 * the parent and then passes the parent to bind. bind then looks up eight required children by id
 * and constructs the binding only when all of them are found. getRoot therefore returns the
 * caller's ViewGroup, and the fields point at views that sit directly inside it.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutArtisanProductBottomsheetHeaderBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or the view passed to bind, not a view created from this
   * layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View bottomSheetLine;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final TextView productAmount;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productStructPrice;

  public LayoutArtisanProductBottomsheetHeaderBinding(@NonNull View rootView,
      @NonNull View bottomSheetLine, @NonNull ConstraintLayout headerContainer,
      @NonNull TextView productAmount, @NonNull TextView productDescription,
      @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull TextView productStructPrice) {
    this.rootView = rootView;
    this.bottomSheetLine = bottomSheetLine;
    this.headerContainer = headerContainer;
    this.productAmount = productAmount;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productStructPrice = productStructPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No overload without a parent is offered, because the content must be inflated into an existing
   * ViewGroup.
   */
  @NonNull
  public static LayoutArtisanProductBottomsheetHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so this check fails fast with a
    // NullPointerException named "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument call attaches the inflated content to parent, and its return value is
    // ignored because the parent is the view that gets bound.
    inflater.inflate(R.layout.layout_artisan_product_bottomsheet_header, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutArtisanProductBottomsheetHeaderBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // Lookups run in this order, so when several views are missing only the earliest one is
    // reported, for example bottomSheetLineV before productIV.
    missingId: {
      id = R.id.bottomSheetLineV;
      View bottomSheetLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLine == null) {
        break missingId;
      }

      id = R.id.headerContainerCL;
      // The generic lookup result is cast to ConstraintLayout on assignment, so a view of a
      // different type under this id raises ClassCastException.
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.productAmountTV;
      TextView productAmount = ViewBindings.findChildViewById(rootView, id);
      if (productAmount == null) {
        break missingId;
      }

      id = R.id.productDescriptionTV;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.productIV;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productNameTV;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPriceTV;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productStructPriceTV;
      TextView productStructPrice = ViewBindings.findChildViewById(rootView, id);
      if (productStructPrice == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View type can serve as the root here.
      return new LayoutArtisanProductBottomsheetHeaderBinding(rootView, bottomSheetLine,
          headerContainer, productAmount, productDescription, productImage, productName,
          productPrice, productStructPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
