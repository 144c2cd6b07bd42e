/*
 * Holds the views of the pin_enter_sms layout, including a nested binding for an embedded
 * one-time-password layout. inflate builds the tree and calls bind. bind looks up four views
 * directly, finds the container of the embedded layout, and passes that container to
 * LayoutOnetimepasswordBinding.bind. It throws naming the first missing ID if any direct lookup
 * here fails.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.mirovia.turkiye.view.MPText;

public final class PinEnterSmsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button purchaseButton;

  @NonNull
  public final MPText confirmPinText;

  /**
   * A separate binding object rather than a view. It is built from the view found under
   * R.id.layout_onetimepassword.
   */
  @NonNull
  public final LayoutOnetimepasswordBinding oneTimePasswordBinding;

  @NonNull
  public final MPText pinText;

  public PinEnterSmsBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull Button purchaseButton, @NonNull MPText confirmPinText,
      @NonNull LayoutOnetimepasswordBinding oneTimePasswordBinding, @NonNull MPText pinText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.purchaseButton = purchaseButton;
    this.confirmPinText = confirmPinText;
    this.oneTimePasswordBinding = oneTimePasswordBinding;
    this.pinText = pinText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinEnterSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinEnterSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used during inflation, but attachment waits for the addView below. That call needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pin_enter_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinEnterSmsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnPurchase;
      Button purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.confirmPin;
      MPText confirmPinText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPinText == null) {
        break missingId;
      }

      // Only the embedded layout's root is checked here; what lies inside it is handed to the
      // nested bind call.
      id = R.id.layout_onetimepassword;
      View oneTimePasswordView = ViewBindings.findChildViewById(rootView, id);
      if (oneTimePasswordView == null) {
        break missingId;
      }
      // Runs before the pin lookup, so any exception this call raises surfaces ahead of a
      // missing-pin report.
      LayoutOnetimepasswordBinding oneTimePasswordBinding = LayoutOnetimepasswordBinding.bind(oneTimePasswordView);

      id = R.id.pin;
      MPText pinText = ViewBindings.findChildViewById(rootView, id);
      if (pinText == null) {
        break missingId;
      }

      // The cast requires the pin_enter_sms root to be a ConstraintLayout; any other class fails
      // here after all lookups have succeeded.
      return new PinEnterSmsBinding((ConstraintLayout) rootView, cancelButton, purchaseButton,
          confirmPinText, oneTimePasswordBinding, pinText);
    }
    // id still holds the last ID assigned before the break. For example, it is R.id.pin when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
