/*
 * Binds one order row: a ConstraintLayout root with date and destination address texts, several
 * image views, a reorder button, a barrier, a guideline and an included basket button. bind
 * resolves the include first and hands it to LayoutGabasketbuttonBinding. It then looks up nine
 * more views by IDs prefixed layoutorder_ and takes containerLayout as the root itself. Both
 * inflate overloads end in bind, so a missing view shows up at inflation as a NullPointerException
 * naming its resource.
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

public final class LayoutOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view, built from the view found under include_gaBasket;
   * it and containerLayout are the only fields not filled by a plain lookup.
   */
  @NonNull
  public final LayoutGabasketbuttonBinding gaBasketButton;

  @NonNull
  public final ImageView addressIconImageView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView destinationAddressTextView;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final ImageView invoiceImageView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatImageView ratableCountImageView;

  @NonNull
  public final Button reOrderButton;

  @NonNull
  public final ImageView rightArrowImageView;

  /**
   * bind passes the nested binding second and the root again as containerLayout ninth, so
   * reordering these parameters requires changing bind's call to match.
   */
  public LayoutOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutGabasketbuttonBinding gaBasketButton, @NonNull ImageView addressIconImageView,
      @NonNull Barrier barrier, @NonNull TextView dateTextView,
      @NonNull TextView destinationAddressTextView, @NonNull Guideline horizontalGuideline,
      @NonNull ImageView invoiceImageView,
      @NonNull ConstraintLayout containerLayout, @NonNull AppCompatImageView ratableCountImageView,
      @NonNull Button reOrderButton, @NonNull ImageView rightArrowImageView) {
    this.rootView = rootView;
    this.gaBasketButton = gaBasketButton;
    this.addressIconImageView = addressIconImageView;
    this.barrier = barrier;
    this.dateTextView = dateTextView;
    this.destinationAddressTextView = destinationAddressTextView;
    this.horizontalGuideline = horizontalGuideline;
    this.invoiceImageView = invoiceImageView;
    this.containerLayout = containerLayout;
    this.ratableCountImageView = ratableCountImageView;
    this.reOrderButton = reOrderButton;
    this.rightArrowImageView = rightArrowImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so the returned root is the row itself;
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.layout_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is found as a plain View, since only its ID is known here; its children are
      // resolved by LayoutGabasketbuttonBinding.bind, and any exception thrown there propagates
      // directly instead of reaching the missing-ID path below.
      id = R.id.include_gaBasket;
      View includeGaBasket = ViewBindings.findChildViewById(rootView, id);
      if (includeGaBasket == null) {
        break missingId;
      }
      LayoutGabasketbuttonBinding binding_gaBasketButton = LayoutGabasketbuttonBinding.bind(includeGaBasket);

      id = R.id.layoutorder_addressIconImageView;
      ImageView addressIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (addressIconImageView == null) {
        break missingId;
      }

      id = R.id.layoutorder_barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.layoutorder_dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.layoutorder_destinationAddressTextView;
      TextView destinationAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationAddressTextView == null) {
        break missingId;
      }

      id = R.id.layoutorder_horizontalGuideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.layoutorder_invoiceImageView;
      ImageView invoiceImageView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceImageView == null) {
        break missingId;
      }

      // No lookup and no null check: the root doubles as containerLayout, and a root that is not a
      // ConstraintLayout throws ClassCastException here, after seven checks have passed.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.layoutorder_ratableCountImageView;
      AppCompatImageView ratableCountImageView = ViewBindings.findChildViewById(rootView, id);
      if (ratableCountImageView == null) {
        break missingId;
      }

      id = R.id.layoutorder_reOrderButton;
      Button reOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (reOrderButton == null) {
        break missingId;
      }

      id = R.id.layoutorder_rightArrowImageView;
      ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      // containerLayout and the cast rootView passed here are the same object.
      return new LayoutOrderBinding((ConstraintLayout) rootView, binding_gaBasketButton, addressIconImageView, barrier, dateTextView, destinationAddressTextView, horizontalGuideline, invoiceImageView, containerLayout, ratableCountImageView, reOrderButton, rightArrowImageView);
    }
    // id holds the first absent ID; for example, it is layoutorder_barrier when the include and
    // the address icon exist but the barrier does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
