/*
 * Collects the seven views of a checkout button under one root: three plain background views,
 * three text views and the FrameLayout checkoutButton. bind resolves them by ID in a fixed order
 * and fails on the first absent one. inflate adds the layout's views into a supplied parent and
 * binds against that parent.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutArtisanCheckoutbuttonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods for the three background views,
   * and any subclass in the layout is accepted.
   */
  @NonNull
  public final View amountBackgroundView;

  @NonNull
  public final View backgroundCoverView;

  @NonNull
  public final View buttonFullBackgroundView;

  @NonNull
  public final TextView buttonTextView;

  @NonNull
  public final TextView chargeAmountTextView;

  /**
   * checkoutButton is a FrameLayout found by its own ID, separate from rootView; after inflate,
   * rootView is the caller's parent.
   */
  @NonNull
  public final FrameLayout checkoutButton;

  @NonNull
  public final TextView totalAmountTextView;

  public LayoutArtisanCheckoutbuttonBinding(@NonNull View rootView,
      @NonNull View amountBackgroundView, @NonNull View backgroundCoverView,
      @NonNull View buttonFullBackgroundView, @NonNull TextView buttonTextView,
      @NonNull TextView chargeAmountTextView, @NonNull FrameLayout checkoutButton,
      @NonNull TextView totalAmountTextView) {
    this.rootView = rootView;
    this.amountBackgroundView = amountBackgroundView;
    this.backgroundCoverView = backgroundCoverView;
    this.buttonFullBackgroundView = buttonFullBackgroundView;
    this.buttonTextView = buttonTextView;
    this.chargeAmountTextView = chargeAmountTextView;
    this.checkoutButton = checkoutButton;
    this.totalAmountTextView = totalAmountTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArtisanCheckoutbuttonBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. When a break jumps out, the resource name
    // read below therefore matches the view that was absent.
    int id;
    missingId: {
      // Order matters only for error reporting. If both chargeAmountTextView and
      // totalAmountTextView are absent, the exception names chargeAmountTextView because it is
      // looked up first.
      id = R.id.amountBackgroundView;
      View amountBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (amountBackgroundView == null) {
        break missingId;
      }

      id = R.id.backgroundCoverView;
      View backgroundCoverView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCoverView == null) {
        break missingId;
      }

      id = R.id.buttonFullBackgroundView;
      View buttonFullBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (buttonFullBackgroundView == null) {
        break missingId;
      }

      id = R.id.buttonTextView;
      TextView buttonTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextView == null) {
        break missingId;
      }

      id = R.id.chargeAmountTextView;
      TextView chargeAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (chargeAmountTextView == null) {
        break missingId;
      }

      id = R.id.checkoutButton;
      FrameLayout checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.totalAmountTextView;
      TextView totalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      return new LayoutArtisanCheckoutbuttonBinding((View) rootView, amountBackgroundView,
          backgroundCoverView, buttonFullBackgroundView, buttonTextView, chargeAmountTextView,
          checkoutButton, totalAmountTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message. The
    // NullPointerException signals that the layout and this binding disagree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutArtisanCheckoutbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_artisan_checkoutbutton, parent);
    return LayoutArtisanCheckoutbuttonBinding.bind(parent);
  }
}
