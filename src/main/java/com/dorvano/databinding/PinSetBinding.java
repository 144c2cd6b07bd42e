/*
 * Binds the views of the pin_set layout to typed fields. Both inflate overloads create the tree
 * and delegate to bind. bind locates each required descendant by ID, in sequence, and constructs
 * the binding only when none is missing; otherwise it throws with the resource name of the first
 * absent ID. Because the fields are final references into one tree, the instance stays tied to the
 * view that was bound, whose ConstraintLayout root getRoot returns.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.mirovia.turkiye.view.MPText;

public final class PinSetBinding implements ViewBinding {
  /**
   * Comes from casting bind's argument, not from an ID lookup, so it can never be reported as
   * missing.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button purchaseButton;

  @NonNull
  public final MPText confirmPinText;

  @NonNull
  public final MPText pinText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout editTextHolderLayout;

  @NonNull
  public final TextView infoText;

  /**
   * Found under pinset_-prefixed IDs, like the rest of the pin_set-specific views. The buttons and
   * MPText fields share unprefixed IDs with the other pin layouts.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final View shadowView;

  /**
   * Stores each argument directly; no lookup or null check happens here.
   */
  public PinSetBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull Button purchaseButton, @NonNull MPText confirmPinText, @NonNull MPText pinText,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout editTextHolderLayout,
      @NonNull TextView infoText, @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull View shadowView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.purchaseButton = purchaseButton;
    this.confirmPinText = confirmPinText;
    this.pinText = pinText;
    this.contentLayout = contentLayout;
    this.editTextHolderLayout = editTextHolderLayout;
    this.infoText = infoText;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation gets parent only for layout params, with attachment turned off. Attaching happens
    // through addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pin_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so a failed bind leaves the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static PinSetBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so the error path below always knows which ID was being
    // searched when the block was left.
    int id;
    // Breaking out of this label skips the return. Only the first missing view is ever reported,
    // and later lookups are not attempted.
    missingId: {
      id = R.id.btnCancel;
      // The lookup result is narrowed to Button by assignment, so a view of another class with
      // this ID throws ClassCastException here.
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

      id = R.id.pin;
      MPText pinText = ViewBindings.findChildViewById(rootView, id);
      if (pinText == null) {
        break missingId;
      }

      // IDs switch to the pinset_ prefix from this lookup on. A tree lacking these IDs passes the
      // four shared ones above and stops here.
      id = R.id.pinset_contentConstraintLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.pinset_editTextHolderLinearLayout;
      LinearLayout editTextHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextHolderLayout == null) {
        break missingId;
      }

      id = R.id.pinset_infoTextView;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.pinset_leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.pinset_rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.pinset_shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      return new PinSetBinding((ConstraintLayout) rootView, cancelButton, purchaseButton,
          confirmPinText, pinText, contentLayout, editTextHolderLayout, infoText, leftGuideline,
          rightGuideline, shadowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break. For example, a tree missing pinset_infoTextView leaves id equal to
    // R.id.pinset_infoTextView, and its resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
