/*
 * Binds the layout_taxi_gmoney_payment_option layout, a CardView root holding an icon, a title, a
 * description, an amount text, a CheckBox and a ConstraintLayout, to typed fields. Either inflate
 * overload inflates the layout and passes the root to bind. bind resolves the six child views by
 * ID in order and throws on the first one that is missing, so a returned binding has every field
 * set.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutTaxiGmoneyPaymentOptionBinding implements ViewBinding {

  /**
   * bind casts the root to CardView after the child lookups succeed, so a layout with a different
   * root type fails with a ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  public LayoutTaxiGmoneyPaymentOptionBinding(@NonNull CardView rootView,
      @NonNull TextView amountText, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView descriptionText,
      @NonNull ImageView icon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.checkBox = checkBox;
    this.constraintLayout = constraintLayout;
    this.descriptionText = descriptionText;
    this.icon = icon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaxiGmoneyPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaxiGmoneyPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, attaching is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_taxi_gmoney_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaxiGmoneyPaymentOptionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the absent view's ID, which
    // the throw after the block reports.
    missingId: {
      id = R.id.layoutPaymentTaxi_gmoneyAmount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.layoutPaymentTaxi_gmoneyCheckBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.layoutPaymentTaxi_gmoneyConstraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.layoutPaymentTaxi_gmoneyDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.layoutPaymentTaxi_gmoneyIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layoutPaymentTaxi_gmoneyTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Runs only after all six lookups have returned a view; the constructor just stores them.
      return new LayoutTaxiGmoneyPaymentOptionBinding((CardView) rootView, amountText, checkBox,
          constraintLayout, descriptionText, icon, titleText);
    }
    // For example, if layoutPaymentTaxi_gmoneyIcon is absent, the four lookups before it pass and
    // the message names that icon's resource ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
