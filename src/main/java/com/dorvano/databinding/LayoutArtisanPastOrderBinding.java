/*
 * Holds typed references to the views of a past-order row. These are address, date, destination
 * and invoice views, the ratableCountImage view, a right arrow, a re-order button, two barriers, a
 * status text, and an included basket-button layout. inflate loads the layout and passes its root
 * to bind. bind checks each required child by id, binds the included layout as a nested binding,
 * and throws naming the first id not found. The container field is the root itself, cast to
 * ConstraintLayout.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.databinding.LayoutGabasketbuttonBinding;

public final class LayoutArtisanPastOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView destinationAddressText;

  @NonNull
  public final ImageView invoiceImage;

  @NonNull
  public final LayoutGabasketbuttonBinding gaBasketButton;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final AppCompatImageView ratableCountImage;

  @NonNull
  public final Button reOrderButton;

  @NonNull
  public final ImageView rightArrowImage;

  @NonNull
  public final Barrier statusBarrier;

  /**
   * Parameter order differs from field order, and bind must match it. Three ImageView, three
   * TextView and two Barrier parameters share types, so a swap still compiles and binds the wrong
   * view.
   */
  public LayoutArtisanPastOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier statusBarrier, @NonNull LayoutGabasketbuttonBinding gaBasketButton,
      @NonNull ImageView addressIcon, @NonNull Barrier barrier, @NonNull TextView dateText,
      @NonNull TextView destinationAddressText, @NonNull ImageView invoiceImage,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ratableCountImage,
      @NonNull Button reOrderButton, @NonNull ImageView rightArrowImage,
      @NonNull TextView orderStatusText) {
    this.rootView = rootView;
    this.statusBarrier = statusBarrier;
    this.addressIcon = addressIcon;
    this.barrier = barrier;
    this.container = container;
    this.dateText = dateText;
    this.destinationAddressText = destinationAddressText;
    this.invoiceImage = invoiceImage;
    this.gaBasketButton = gaBasketButton;
    this.ratableCountImage = ratableCountImage;
    this.reOrderButton = reOrderButton;
    this.rightArrowImage = rightArrowImage;
    this.orderStatusText = orderStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArtisanPastOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, returning a detached root that the caller must add
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArtisanPastOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it while
    // still returning the layout's root. The manual addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_artisan_past_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArtisanPastOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported below.
    int id;
    missingId: {
      // statusBarrier is looked up first, so a layout missing both it and a later view reports
      // barrier_status.
      id = R.id.barrier_status;
      Barrier statusBarrier = ViewBindings.findChildViewById(rootView, id);
      if (statusBarrier == null) {
        break missingId;
      }

      id = R.id.include_gaBasket;
      // The include is located by its include id and handed to its own binding class, whose fields
      // then expose the views inside it.
      View gaBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (gaBasketButton == null) {
        break missingId;
      }
      LayoutGabasketbuttonBinding binding_gaBasketButton = LayoutGabasketbuttonBinding.bind(gaBasketButton);

      id = R.id.layoutorder_addressIconImageView;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.layoutorder_barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.layoutorder_dateTextView;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.layoutorder_destinationAddressTextView;
      TextView destinationAddressText = ViewBindings.findChildViewById(rootView, id);
      if (destinationAddressText == null) {
        break missingId;
      }

      id = R.id.layoutorder_invoiceImageView;
      ImageView invoiceImage = ViewBindings.findChildViewById(rootView, id);
      if (invoiceImage == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup. If the root is not a ConstraintLayout, this cast
      // throws before the last four lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.layoutorder_ratableCountImageView;
      AppCompatImageView ratableCountImage = ViewBindings.findChildViewById(rootView, id);
      if (ratableCountImage == null) {
        break missingId;
      }

      id = R.id.layoutorder_reOrderButton;
      Button reOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (reOrderButton == null) {
        break missingId;
      }

      id = R.id.layoutorder_rightArrowImageView;
      ImageView rightArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImage == null) {
        break missingId;
      }

      // orderStatusText is the final required view, and control reaches the return only once it is
      // found.
      id = R.id.orderStatusTextView;
      TextView orderStatusText = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusText == null) {
        break missingId;
      }

      return new LayoutArtisanPastOrderBinding((ConstraintLayout) rootView, statusBarrier,
          binding_gaBasketButton, addressIcon, barrier, dateText, destinationAddressText,
          invoiceImage, container, ratableCountImage, reOrderButton, rightArrowImage,
          orderStatusText);
    }
    // Reached only by break, with id left at the failed lookup. getResourceName turns it into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
