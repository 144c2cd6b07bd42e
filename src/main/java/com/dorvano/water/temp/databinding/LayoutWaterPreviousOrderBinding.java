/*
 * Binds the layout_water_previous_order layout, which holds an included basket button, several
 * images and texts, a Barrier and a Guideline under a ConstraintLayout root. bind checks each
 * child by id in a fixed order and throws as soon as one is absent. It hands the include to
 * LayoutGabasketbuttonBinding.bind. The root is exposed twice, as rootView and as
 * layoutorderMainConstraintLayout, because bind assigns the root itself to that field rather than
 * looking up a child.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.dorvano.water.temp.R;
import com.zaltario.databinding.LayoutGabasketbuttonBinding;

public final class LayoutWaterPreviousOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding of the included basket button, built by passing the include's root view to that
   * class's bind.
   */
  @NonNull
  public final LayoutGabasketbuttonBinding includeGaBasket;

  @NonNull
  public final ImageView layoutorderAddressIconImageView;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that only position other views. They are
   * still required, so removing either one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier layoutorderBarrier;

  @NonNull
  public final TextView layoutorderDateTextView;

  @NonNull
  public final TextView layoutorderDestinationAddressTextView;

  @NonNull
  public final Guideline layoutorderHorizontalGuideline;

  @NonNull
  public final ImageView layoutorderInvoiceImageView;

  /**
   * Same object as rootView; see bind.
   */
  @NonNull
  public final ConstraintLayout layoutorderMainConstraintLayout;

  @NonNull
  public final AppCompatImageView layoutorderRatableCountImageView;

  @NonNull
  public final ImageView layoutorderRightArrowImageView;

  public LayoutWaterPreviousOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutGabasketbuttonBinding includeGaBasket,
      @NonNull ImageView layoutorderAddressIconImageView, @NonNull Barrier layoutorderBarrier,
      @NonNull TextView layoutorderDateTextView,
      @NonNull TextView layoutorderDestinationAddressTextView,
      @NonNull Guideline layoutorderHorizontalGuideline, @NonNull ImageView layoutorderInvoiceImageView,
      @NonNull ConstraintLayout layoutorderMainConstraintLayout,
      @NonNull AppCompatImageView layoutorderRatableCountImageView,
      @NonNull ImageView layoutorderRightArrowImageView) {
    this.rootView = rootView;
    this.includeGaBasket = includeGaBasket;
    this.layoutorderAddressIconImageView = layoutorderAddressIconImageView;
    this.layoutorderBarrier = layoutorderBarrier;
    this.layoutorderDateTextView = layoutorderDateTextView;
    this.layoutorderDestinationAddressTextView = layoutorderDestinationAddressTextView;
    this.layoutorderHorizontalGuideline = layoutorderHorizontalGuideline;
    this.layoutorderInvoiceImageView = layoutorderInvoiceImageView;
    this.layoutorderMainConstraintLayout = layoutorderMainConstraintLayout;
    this.layoutorderRatableCountImageView = layoutorderRatableCountImageView;
    this.layoutorderRightArrowImageView = layoutorderRightArrowImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  /**
   * Performs ten id lookups, from include_gaBasket to layoutorder_rightArrowImageView, and each
   * one stores its id before searching. The exception after the block therefore names the first
   * missing view. For example, with the date text removed, the include, address icon and barrier
   * lookups succeed, and the message names layoutorder_dateTextView.
   */
  @NonNull
  public static LayoutWaterPreviousOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_gaBasket;
      View includeGaBasket = ViewBindings.findChildViewById(rootView, id);
      if (includeGaBasket == null) {
        break missingId;
      }
      // Called before the other lookups. A view missing inside the included layout throws from the
      // nested bind, naming the inner id, before any later top-level view is checked.
      LayoutGabasketbuttonBinding binding_includeGaBasket = LayoutGabasketbuttonBinding.bind(includeGaBasket);

      id = R.id.layoutorder_addressIconImageView;
      ImageView layoutorderAddressIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (layoutorderAddressIconImageView == null) {
        break missingId;
      }

      id = R.id.layoutorder_barrier;
      Barrier layoutorderBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (layoutorderBarrier == null) {
        break missingId;
      }

      id = R.id.layoutorder_dateTextView;
      TextView layoutorderDateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutorderDateTextView == null) {
        break missingId;
      }

      id = R.id.layoutorder_destinationAddressTextView;
      TextView layoutorderDestinationAddressTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutorderDestinationAddressTextView == null) {
        break missingId;
      }

      id = R.id.layoutorder_horizontalGuideline;
      Guideline layoutorderHorizontalGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (layoutorderHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.layoutorder_invoiceImageView;
      ImageView layoutorderInvoiceImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (layoutorderInvoiceImageView == null) {
        break missingId;
      }

      // No lookup is made here, because findChildViewById searches only below rootView and this
      // view is the root itself, so it is taken by casting. id is left unchanged because this step
      // cannot leave the block; it can only throw ClassCastException.
      ConstraintLayout layoutorderMainConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.layoutorder_ratableCountImageView;
      AppCompatImageView layoutorderRatableCountImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (layoutorderRatableCountImageView == null) {
        break missingId;
      }

      id = R.id.layoutorder_rightArrowImageView;
      ImageView layoutorderRightArrowImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (layoutorderRightArrowImageView == null) {
        break missingId;
      }

      return new LayoutWaterPreviousOrderBinding((ConstraintLayout) rootView, binding_includeGaBasket,
          layoutorderAddressIconImageView, layoutorderBarrier, layoutorderDateTextView,
          layoutorderDestinationAddressTextView, layoutorderHorizontalGuideline,
          layoutorderInvoiceImageView, layoutorderMainConstraintLayout,
          layoutorderRatableCountImageView, layoutorderRightArrowImageView);
    }
    // Only a break gets here; the message holds the package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutWaterPreviousOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterPreviousOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the layout_ attributes resolve against
    // parent; addView then attaches the view only on request.
    View root = inflater.inflate(R.layout.layout_water_previous_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
