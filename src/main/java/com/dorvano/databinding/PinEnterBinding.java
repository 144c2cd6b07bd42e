/*
 * Wraps the views of the pin_enter layout in one object, so callers reach them through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind resolves each required child by ID and constructs the binding only when all ten are
 * found; otherwise it throws, naming the first missing ID. The constructor only stores references,
 * so a binding is tied to the one tree it was built from, and getRoot returns that tree's top
 * ConstraintLayout.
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

public final class PinEnterBinding implements ViewBinding {
  /**
   * The tree's top view. bind casts the root it is given to ConstraintLayout, so a root of any
   * other class fails with a ClassCastException rather than the missing-ID message.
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
   * The two guidelines and the other layout-specific views come from pinenter_-prefixed IDs. The
   * buttons and MPText fields use unprefixed IDs that the other pin bindings also look up.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final View shadowView;

  /**
   * Assigns the arguments as given and checks nothing. A caller that skips bind must supply
   * non-null views itself, as the annotations require.
   */
  public PinEnterBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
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
  public static PinEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root's XML layout params have no
    // parent to be generated against, and the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attachment turned off, so it can supply layout params for the
    // root; attaching happens by hand below. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.pin_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static PinEnterBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it holds the ID that failed. For example, if
    // btnCancel and btnPurchase resolve but confirmPin does not, id is R.id.confirmPin, and that
    // name is reported.
    int id;
    // Each break leaves this labeled block and skips the constructor call. Lookups therefore stop
    // at the first absent view, and later IDs go unchecked.
    missingId: {
      id = R.id.btnCancel;
      // Searches the tree below rootView. The generic result is assigned to the declared type, so
      // a view of another class under this ID fails with a ClassCastException at this line.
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

      id = R.id.pinenter_contentConstraintLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.pinenter_editTextHolderLinearLayout;
      LinearLayout editTextHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextHolderLayout == null) {
        break missingId;
      }

      id = R.id.pinenter_infoTextView;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.pinenter_leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.pinenter_rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.pinenter_shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      return new PinEnterBinding((ConstraintLayout) rootView, cancelButton, purchaseButton,
          confirmPinText, pinText, contentLayout, editTextHolderLayout, infoText, leftGuideline,
          rightGuideline, shadowView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
