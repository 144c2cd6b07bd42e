/*
 * Gives typed access to the order-success address card: the CardView root plus nine child views
 * found by id. The one-argument inflate passes a null parent and no attach to the three-argument
 * inflate. That method inflates the layout detached, adds it to the parent only when asked, and
 * hands the root to bind. bind resolves every child in a fixed order and either builds the binding
 * or throws at the first id it cannot find. All fields are final, so a binding keeps the views
 * found at bind time for its whole life.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutOrderSuccessAddressBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout addressConstraintLayout;

  @NonNull
  public final TextView addressDescription;

  @NonNull
  public final ImageView addressHeaderArrowImage;

  @NonNull
  public final TextView addressHeaderText;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final CardView addressIconCard;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final FrameLayout headerFrameLayout;

  /**
   * Only stores the views it is given and checks nothing itself; bind is the path that makes sure
   * each view was really found under the root.
   */
  public LayoutOrderSuccessAddressBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout addressConstraintLayout, @NonNull TextView addressDescription,
      @NonNull ImageView addressHeaderArrowImage, @NonNull TextView addressHeaderText,
      @NonNull ImageView addressIcon, @NonNull CardView addressIconCard,
      @NonNull TextView addressTitle, @NonNull ImageView divider,
      @NonNull FrameLayout headerFrameLayout) {
    this.rootView = rootView;
    this.addressConstraintLayout = addressConstraintLayout;
    this.addressDescription = addressDescription;
    this.addressHeaderArrowImage = addressHeaderArrowImage;
    this.addressHeaderText = addressHeaderText;
    this.addressIcon = addressIcon;
    this.addressIconCard = addressIconCard;
    this.addressTitle = addressTitle;
    this.divider = divider;
    this.headerFrameLayout = headerFrameLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderSuccessAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderSuccessAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from that parent while leaving the root detached. A caller that asks to attach but passes a
    // null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_order_success_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderSuccessAddressBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the missing view's id left in `id`.
    int id;
    // Lookups run in this order and only the first missing one is reported: if both addressTitle
    // and divider were absent, the block breaks at addressTitle and the message names only that
    // id.
    missingId: {
      id = R.id.addressConstraintLayout;
      ConstraintLayout addressConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressConstraintLayout == null) {
        break missingId;
      }

      id = R.id.addressDescription;
      TextView addressDescription = ViewBindings.findChildViewById(rootView, id);
      if (addressDescription == null) {
        break missingId;
      }

      id = R.id.addressHeaderArrowImage;
      ImageView addressHeaderArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (addressHeaderArrowImage == null) {
        break missingId;
      }

      id = R.id.addressHeaderText;
      TextView addressHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (addressHeaderText == null) {
        break missingId;
      }

      id = R.id.addressIcon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.addressIconCard;
      CardView addressIconCard = ViewBindings.findChildViewById(rootView, id);
      if (addressIconCard == null) {
        break missingId;
      }

      id = R.id.addressTitle;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headerFrameLayout;
      FrameLayout headerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerFrameLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a CardView; any other root type fails here
      // with a ClassCastException, not with the missing-view message.
      return new LayoutOrderSuccessAddressBinding((CardView) rootView, addressConstraintLayout,
          addressDescription, addressHeaderArrowImage, addressHeaderText, addressIcon,
          addressIconCard, addressTitle, divider, headerFrameLayout);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null;
    // getResourceName renders it as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
