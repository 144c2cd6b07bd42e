/*
 * Gives typed access to the views of layout_gacheckoutbutton: a checkout FrameLayout, background
 * views, and amount, struck-amount and continue texts. inflate places the layout's views straight
 * into the given parent and binds that parent as the root, so the parent must already exist and
 * becomes getRoot's result. bind looks up seven ids in a fixed order and constructs the binding
 * only when each is found. The first missing id ends the lookup with a NullPointerException naming
 * it.
 */
package com.zaltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.R;

public final class LayoutGacheckoutbuttonBinding implements ViewBinding {
  /**
   * The view passed to bind. After inflate, this is the caller's parent rather than a view created
   * from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout checkoutButton;

  @NonNull
  public final View amountBackgroundView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final View buttonBackgroundView;

  @NonNull
  public final View buttonFullBackgroundView;

  @NonNull
  public final TextView continueTextView;

  @NonNull
  public final TextView struckAmountTextView;

  public LayoutGacheckoutbuttonBinding(@NonNull View rootView,
      @NonNull FrameLayout checkoutButton, @NonNull View amountBackgroundView,
      @NonNull TextView amountTextView, @NonNull View buttonBackgroundView,
      @NonNull View buttonFullBackgroundView, @NonNull TextView continueTextView,
      @NonNull TextView struckAmountTextView) {
    this.rootView = rootView;
    this.checkoutButton = checkoutButton;
    this.amountBackgroundView = amountBackgroundView;
    this.amountTextView = amountTextView;
    this.buttonBackgroundView = buttonBackgroundView;
    this.buttonFullBackgroundView = buttonFullBackgroundView;
    this.continueTextView = continueTextView;
    this.struckAmountTextView = struckAmountTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGacheckoutbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations do not stop a null at run time, so this throws with the message "parent" before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this call adds the new views to it directly. The call's return
    // value is not needed, since parent itself is bound next.
    inflater.inflate(R.layout.layout_gacheckoutbutton, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGacheckoutbuttonBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    // The seven lookups stop at the first null. If amountTextView and continueTextView are both
    // missing, only checkoutbutton_amountTextView is reported, since it is searched first.
    missingId: {
      id = R.id.checkout_checkoutButton;
      FrameLayout checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.checkoutbutton_amountBackgroundView;
      View amountBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (amountBackgroundView == null) {
        break missingId;
      }

      id = R.id.checkoutbutton_amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.checkoutbutton_buttonBackgroundView;
      View buttonBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackgroundView == null) {
        break missingId;
      }

      id = R.id.checkoutbutton_buttonFullBackgroundView;
      View buttonFullBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (buttonFullBackgroundView == null) {
        break missingId;
      }

      id = R.id.checkoutbutton_continueTextView;
      TextView continueTextView = ViewBindings.findChildViewById(rootView, id);
      if (continueTextView == null) {
        break missingId;
      }

      id = R.id.checkoutbutton_struckAmountTextView;
      TextView struckAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (struckAmountTextView == null) {
        break missingId;
      }

      // rootView is stored as given with no cast, so any View type is accepted as the root here.
      return new LayoutGacheckoutbuttonBinding(rootView, checkoutButton, amountBackgroundView,
          amountTextView, buttonBackgroundView, buttonFullBackgroundView, continueTextView,
          struckAmountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
