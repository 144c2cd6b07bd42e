/*
 * Binds the views of a current-order row layout whose children are inflated straight into a
 * caller-given parent, so that parent becomes the binding's root. inflate adds the layout's
 * content to parent and then hands parent itself to bind. bind looks up nine required child views
 * by id in a fixed order and builds the binding from them. The binding keeps only final references
 * set once in the constructor, and getRoot returns the view bind was given. If a required view is
 * absent, bind throws a NullPointerException naming the resource of the first id not found.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class RowCurrentOrderBinding implements ViewBinding {
  /**
   * The view passed to bind; when created through inflate this is the caller's parent, not a newly
   * inflated child.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View aboveShadowView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final ImageView arrowIconImageView;

  @NonNull
  public final ConstraintLayout basketIconContainer;

  @NonNull
  public final ImageView basketIconImageView;

  @NonNull
  public final TextView orderStatusTextView;

  @NonNull
  public final Barrier textDisplayEndBarrier;

  @NonNull
  public final Barrier textDisplayStartBarrier;

  @NonNull
  public final Button trackButton;

  /**
   * Parameters run in the same order as the fields, and bind passes the views in that order.
   * Several share a type (two TextViews, two ImageViews, two Barriers), so swapping any of those
   * arguments would compile and bind the wrong view to a field.
   */
  public RowCurrentOrderBinding(@NonNull View rootView, @NonNull View aboveShadowView,
      @NonNull TextView addressTextView, @NonNull ImageView arrowIconImageView,
      @NonNull ConstraintLayout basketIconContainer, @NonNull ImageView basketIconImageView,
      @NonNull TextView orderStatusTextView, @NonNull Barrier textDisplayEndBarrier,
      @NonNull Barrier textDisplayStartBarrier, @NonNull Button trackButton) {
    this.rootView = rootView;
    this.aboveShadowView = aboveShadowView;
    this.addressTextView = addressTextView;
    this.arrowIconImageView = arrowIconImageView;
    this.basketIconContainer = basketIconContainer;
    this.basketIconImageView = basketIconImageView;
    this.orderStatusTextView = orderStatusTextView;
    this.textDisplayEndBarrier = textDisplayEndBarrier;
    this.textDisplayStartBarrier = textDisplayStartBarrier;
    this.trackButton = trackButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCurrentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a NullPointerException naming the argument, because
    // the inflated content needs a container and that container becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent, so its return value is not
    // needed and bind searches parent. The lookups therefore run over everything parent holds, not
    // only the views just added.
    inflater.inflate(R.layout.row_current_order, parent);
    return bind(parent);
  }

  @NonNull
  public static RowCurrentOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id in id, so after a break id still names the view that was not
    // found. For example, if the address text view is absent, id equals
    // R.id.roworder_addressTextView when the exception is built.
    missingId: {
      id = R.id.roworder_aboveShadowView;
      View aboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (aboveShadowView == null) {
        break missingId;
      }

      id = R.id.roworder_addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.roworder_arrowIconImageView;
      ImageView arrowIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowIconImageView == null) {
        break missingId;
      }

      id = R.id.roworder_basketIconContainer;
      ConstraintLayout basketIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (basketIconContainer == null) {
        break missingId;
      }

      id = R.id.roworder_basketIconImageView;
      ImageView basketIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (basketIconImageView == null) {
        break missingId;
      }

      id = R.id.roworder_orderStatusTextView;
      TextView orderStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTextView == null) {
        break missingId;
      }

      // The end barrier field is filled from the view under this id; that view must be a Barrier
      // or the assignment throws a ClassCastException.
      id = R.id.roworder_textDisplayEndGuideline;
      Barrier textDisplayEndBarrier = ViewBindings.findChildViewById(rootView, id);
      if (textDisplayEndBarrier == null) {
        break missingId;
      }

      id = R.id.roworder_textDisplayStartGuideline;
      Barrier textDisplayStartBarrier = ViewBindings.findChildViewById(rootView, id);
      if (textDisplayStartBarrier == null) {
        break missingId;
      }

      id = R.id.roworder_trackButton;
      Button trackButton = ViewBindings.findChildViewById(rootView, id);
      if (trackButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view, so none of the fields is null.
      return new RowCurrentOrderBinding(rootView, aboveShadowView, addressTextView,
          arrowIconImageView, basketIconContainer, basketIconImageView, orderStatusTextView,
          textDisplayEndBarrier, textDisplayStartBarrier, trackButton);
    }
    // getResourceName turns the int id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
