/*
 * Holds typed references to the action dialog layout's root and its five children, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree from the
 * layout resource and hands it to bind. bind finds each child by id and throws on the first one it
 * cannot find, so an instance exists only when every child was found. Fields are final and set
 * once, so each instance belongs to exactly one view tree.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class FragmentMoovActionDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonFirst;

  @NonNull
  public final Button buttonSecondary;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView imgDialog;

  public FragmentMoovActionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonFirst, @NonNull Button buttonSecondary, @NonNull TextView dialogMessage,
      @NonNull TextView dialogTitle, @NonNull ImageView imgDialog) {
    this.rootView = rootView;
    this.buttonFirst = buttonFirst;
    this.buttonSecondary = buttonSecondary;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.imgDialog = imgDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoovActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return FragmentMoovActionDialogBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoovActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true; the parent is still passed so
    // the root's layout params are resolved against it, and attaching is done by hand below. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_moov_action_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentMoovActionDialogBinding.bind(root);
  }

  @NonNull
  public static FragmentMoovActionDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.button_first;
      Button buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = R.id.button_secondary;
      Button buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.img_dialog;
      ImageView imgDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgDialog == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentMoovActionDialogBinding((ConstraintLayout) rootView, buttonFirst,
          buttonSecondary, dialogMessage, dialogTitle, imgDialog);
    }
    // id still holds the lookup that failed; getResourceName turns it into the package:id/entry
    // form, so an absent dialog_title gives a message ending in id/dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
