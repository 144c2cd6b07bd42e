/*
 * Holds typed references to the views of an order row layout and exposes them as fields. These
 * include address, date and invoice views, a barrier and guideline, the ratableCountImage view, a
 * re-order button, a right arrow, and an included basket-button layout bound through its own
 * binding class. Inflation goes through inflate, which hands the root to bind. bind looks up each
 * required child by id, stops at the first one missing and reports it by resource name. The root
 * doubles as the container field, so both fields point to the same ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.databinding.LayoutGabasketbuttonBinding;

public final class LayoutArtisanOrderBinding implements ViewBinding {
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
  public final Guideline horizontalGuideline;

  @NonNull
  public final ImageView invoiceImage;

  @NonNull
  public final LayoutGabasketbuttonBinding gaBasketButton;

  @NonNull
  public final AppCompatImageView ratableCountImage;

  @NonNull
  public final Button reOrderButton;

  @NonNull
  public final ImageView rightArrowImage;

  /**
   * Arguments must follow this parameter order, which differs from the field order. Three
   * ImageView and two TextView parameters share types, so a swap still compiles and silently binds
   * the wrong view.
   */
  public LayoutArtisanOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutGabasketbuttonBinding gaBasketButton, @NonNull ImageView addressIcon,
      @NonNull Barrier barrier, @NonNull TextView dateText,
      @NonNull TextView destinationAddressText, @NonNull Guideline horizontalGuideline,
      @NonNull ImageView invoiceImage, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView ratableCountImage, @NonNull Button reOrderButton,
      @NonNull ImageView rightArrowImage) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.barrier = barrier;
    this.container = container;
    this.dateText = dateText;
    this.destinationAddressText = destinationAddressText;
    this.horizontalGuideline = horizontalGuideline;
    this.invoiceImage = invoiceImage;
    this.gaBasketButton = gaBasketButton;
    this.ratableCountImage = ratableCountImage;
    this.reOrderButton = reOrderButton;
    this.rightArrowImage = rightArrowImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArtisanOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params, and the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArtisanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root rather than the parent. When
    // attachToParent is true the root is added here, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_artisan_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArtisanOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported below.
    int id;
    missingId: {
      // The included basket layout is found by its include id and then bound as a nested binding.
      // Its inner views are therefore reached through gaBasketButton rather than through fields on
      // this class.
      id = R.id.include_gaBasket;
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

      id = R.id.layoutorder_horizontalGuideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.layoutorder_invoiceImageView;
      ImageView invoiceImage = ViewBindings.findChildViewById(rootView, id);
      if (invoiceImage == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root itself. A root that is not a
      // ConstraintLayout fails this cast with ClassCastException before the remaining lookups run.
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

      // Every required view was found, so this is the only normal exit from the labeled block.
      return new LayoutArtisanOrderBinding((ConstraintLayout) rootView, binding_gaBasketButton,
          addressIcon, barrier, dateText, destinationAddressText, horizontalGuideline, invoiceImage,
          container, ratableCountImage, reOrderButton, rightArrowImage);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, it
    // holds include_gaBasket when the include is absent, and that resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
