/*
 * Binds the six child views of the market new-product button layout into typed, final fields, so
 * callers can reach them without repeated lookups. inflate adds the layout's views directly into a
 * caller-supplied parent and then runs bind on that parent, so the parent itself becomes the root.
 * bind searches the given view's descendants for each required id in a fixed order. It fails with
 * a NullPointerException naming the first id it cannot find, so instances returned by inflate or
 * bind hold only non-null views.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;
import com.zaltario.view.GAMiniProgressView;

public final class LayoutMarketNewProductButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final GAMiniProgressView gaproductbuttonCountTextLoadingView;

  @NonNull
  public final TextView gaproductbuttonCountTextView;

  @NonNull
  public final ImageView gaproductbuttonDecreaseMinusButton;

  @NonNull
  public final ImageView gaproductbuttonDecreaseTrashCanButton;

  @NonNull
  public final ImageView gaproductbuttonIncreaseButton;

  @NonNull
  public final GAMiniProgressView gaproductbuttonIncreaseButtonLoadingView;

  /**
   * Stores the given references unchanged and does no checks of its own; bind is where the
   * non-null guarantee comes from.
   */
  public LayoutMarketNewProductButtonBinding(@NonNull View rootView,
      @NonNull GAMiniProgressView gaproductbuttonCountTextLoadingView, @NonNull TextView gaproductbuttonCountTextView,
      @NonNull ImageView gaproductbuttonDecreaseMinusButton, @NonNull ImageView gaproductbuttonDecreaseTrashCanButton,
      @NonNull ImageView gaproductbuttonIncreaseButton, @NonNull GAMiniProgressView gaproductbuttonIncreaseButtonLoadingView) {
    this.rootView = rootView;
    this.gaproductbuttonCountTextLoadingView = gaproductbuttonCountTextLoadingView;
    this.gaproductbuttonCountTextView = gaproductbuttonCountTextView;
    this.gaproductbuttonDecreaseMinusButton = gaproductbuttonDecreaseMinusButton;
    this.gaproductbuttonDecreaseTrashCanButton = gaproductbuttonDecreaseTrashCanButton;
    this.gaproductbuttonIncreaseButton = gaproductbuttonIncreaseButton;
    this.gaproductbuttonIncreaseButtonLoadingView = gaproductbuttonIncreaseButtonLoadingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the parent that was passed in, not a newly created view, because the
    // layout's views were added straight into that parent.
    return rootView;
  }

  @NonNull
  public static LayoutMarketNewProductButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so the parent is checked explicitly; without a parent
    // there would be no root for bind to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing the parent as root makes the inflater attach the inflated views to it, so they
    // become children that bind can find.
    inflater.inflate(R.layout.layout_market_new_product_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMarketNewProductButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that, on a break, id still holds the one that
      // failed; for example, if the count text view is absent, the loading-view check passes and
      // the break leaves id set to the count text view's id.
      id = R.id.gaproductbutton_countTextLoadingView;
      GAMiniProgressView gaproductbuttonCountTextLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (gaproductbuttonCountTextLoadingView == null) {
        break missingId;
      }

      id = R.id.gaproductbutton_countTextView;
      TextView gaproductbuttonCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (gaproductbuttonCountTextView == null) {
        break missingId;
      }

      id = R.id.gaproductbutton_decreaseMinusButton;
      ImageView gaproductbuttonDecreaseMinusButton = ViewBindings.findChildViewById(rootView, id);
      if (gaproductbuttonDecreaseMinusButton == null) {
        break missingId;
      }

      id = R.id.gaproductbutton_decreaseTrashCanButton;
      ImageView gaproductbuttonDecreaseTrashCanButton = ViewBindings.findChildViewById(rootView, id);
      if (gaproductbuttonDecreaseTrashCanButton == null) {
        break missingId;
      }

      id = R.id.gaproductbutton_increaseButton;
      ImageView gaproductbuttonIncreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (gaproductbuttonIncreaseButton == null) {
        break missingId;
      }

      id = R.id.gaproductbutton_IncreaseButtonLoadingView;
      GAMiniProgressView gaproductbuttonIncreaseButtonLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (gaproductbuttonIncreaseButtonLoadingView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new LayoutMarketNewProductButtonBinding(rootView, gaproductbuttonCountTextLoadingView, gaproductbuttonCountTextView,
          gaproductbuttonDecreaseMinusButton, gaproductbuttonDecreaseTrashCanButton, gaproductbuttonIncreaseButton, gaproductbuttonIncreaseButtonLoadingView);
    }
    // Turns the numeric id into its resource name, so the error message identifies the missing
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
