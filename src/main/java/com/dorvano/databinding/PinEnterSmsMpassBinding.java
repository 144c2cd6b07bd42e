/*
 * Gives typed access to the views of the pin_enter_sms_mpass layout. inflate creates the tree and
 * passes it to bind. bind looks up ten descendants by ID in a fixed order and builds the binding
 * only if every lookup succeeds. If a lookup fails, it reports the first ID that could not be
 * found. The instance keeps plain references to views inside one tree, and getRoot hands back that
 * tree's ConstraintLayout root.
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

public final class PinEnterSmsMpassBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so that view must itself be a ConstraintLayout.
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
   * These guidelines, the content layout, the edit-text holder, the info text and the shadow view
   * all come from pinentersmsmpass_-prefixed IDs.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final View shadowView;

  /**
   * A plain field-by-field copy with no lookups or validation of its own.
   */
  public PinEnterSmsMpassBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull Button purchaseButton, @NonNull MPText confirmPinText, @NonNull MPText pinText,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout editTextHolderLayout,
      @NonNull TextView infoText, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull View shadowView) {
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
  public static PinEnterSmsMpassBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: no parent is given, and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinEnterSmsMpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is turned off here even when requested, and is done by the addView below instead.
    // A true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.pin_enter_sms_mpass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinEnterSmsMpassBinding bind(@NonNull View rootView) {
    // Assigned just before every lookup, so the failing lookup's ID is the value left when control
    // breaks out.
    int id;
    // A break from any check below jumps past the return to the error path. Views after the first
    // missing one are never looked up.
    missingId: {
      id = R.id.btnCancel;
      // The found view is assigned to Button through a generic return type, so a different view
      // class under btnCancel fails with a ClassCastException here.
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

      // From here the IDs carry the pinentersmsmpass_ prefix. A tree whose content uses other
      // prefixes gets past the four shared IDs above and fails at this lookup.
      id = R.id.pinentersmsmpass_contentConstraintLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.pinentersmsmpass_editTextHolderLinearLayout;
      LinearLayout editTextHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextHolderLayout == null) {
        break missingId;
      }

      id = R.id.pinentersmsmpass_infoTextView;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.pinentersmsmpass_leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.pinentersmsmpass_rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.pinentersmsmpass_shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      return new PinEnterSmsMpassBinding((ConstraintLayout) rootView, cancelButton, purchaseButton,
          confirmPinText, pinText, contentLayout, editTextHolderLayout, infoText, leftGuideline,
          rightGuideline, shadowView);
    }
    // Converts the failing numeric ID to its resource name. For example, if only the shadow view
    // is absent, id is R.id.pinentersmsmpass_shadowView, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
