/*
 * Binds the checkout info layout: card-brand icons, a Masterpass image and an info text. Unlike a
 * binding that owns its root, inflate puts the layout's content directly into the given parent and
 * binds that parent, so rootView is the caller's container. bind requires all six children and
 * throws, naming the first absent id.
 */
package com.zaltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.R;

public final class LayoutBottominfoviewBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. After inflate, this is the caller's parent rather than a
   * view created from the layout, and no cast is applied to it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView checkoutAmexIconImageView;

  @NonNull
  public final TextView checkoutMasterPassInfoTextView;

  @NonNull
  public final ImageView checkoutMastercardIconImageView;

  @NonNull
  public final ImageView checkoutMasterpassImageView;

  @NonNull
  public final ImageView checkoutTroyIconImageView;

  @NonNull
  public final ImageView checkoutVisaIconImageView;

  public LayoutBottominfoviewBinding(@NonNull View rootView,
      @NonNull ImageView checkoutAmexIconImageView,
      @NonNull TextView checkoutMasterPassInfoTextView,
      @NonNull ImageView checkoutMastercardIconImageView,
      @NonNull ImageView checkoutMasterpassImageView, @NonNull ImageView checkoutTroyIconImageView,
      @NonNull ImageView checkoutVisaIconImageView) {
    this.rootView = rootView;
    this.checkoutAmexIconImageView = checkoutAmexIconImageView;
    this.checkoutMasterPassInfoTextView = checkoutMasterPassInfoTextView;
    this.checkoutMastercardIconImageView = checkoutMastercardIconImageView;
    this.checkoutMasterpassImageView = checkoutMasterpassImageView;
    this.checkoutTroyIconImageView = checkoutTroyIconImageView;
    this.checkoutVisaIconImageView = checkoutVisaIconImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-less overload: a parent is required because the layout content is attached
   * into it straight away.
   */
  @NonNull
  public static LayoutBottominfoviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail here with the message parent, before inflate is
    // called, since the @NonNull annotation is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, so nothing is added
    // again afterwards.
    inflater.inflate(R.layout.layout_bottominfoview, parent);
    // The lookups start from parent, which may hold views other than the ones just inflated.
    return bind(parent);
  }

  @NonNull
  public static LayoutBottominfoviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order is amex, info text, mastercard, masterpass, troy, visa, and the first one found
      // missing is the one reported.
      id = R.id.checkout_amexIconImageView;
      ImageView checkoutAmexIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAmexIconImageView == null) {
        break missingId;
      }

      id = R.id.checkout_masterPassInfoTextView;
      TextView checkoutMasterPassInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMasterPassInfoTextView == null) {
        break missingId;
      }

      id = R.id.checkout_mastercardIconImageView;
      ImageView checkoutMastercardIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMastercardIconImageView == null) {
        break missingId;
      }

      id = R.id.checkout_masterpassImageView;
      ImageView checkoutMasterpassImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMasterpassImageView == null) {
        break missingId;
      }

      id = R.id.checkout_troyIconImageView;
      ImageView checkoutTroyIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTroyIconImageView == null) {
        break missingId;
      }

      id = R.id.checkout_visaIconImageView;
      ImageView checkoutVisaIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutVisaIconImageView == null) {
        break missingId;
      }

      // rootView is passed on without a cast, so bind accepts any View type as the root as long as
      // the six ids are found under it.
      return new LayoutBottominfoviewBinding(rootView, checkoutAmexIconImageView,
          checkoutMasterPassInfoTextView, checkoutMastercardIconImageView,
          checkoutMasterpassImageView, checkoutTroyIconImageView, checkoutVisaIconImageView);
    }
    // The failing int id is turned into its resource name, for example one ending in
    // id/checkout_visaIconImageView, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
