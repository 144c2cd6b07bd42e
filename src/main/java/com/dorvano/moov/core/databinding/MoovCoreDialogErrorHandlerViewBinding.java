/*
 * Binds the error dialog layout to final fields: a title, a message, an image, a text input row
 * with a divider, two action buttons and a Barrier. inflate loads
 * R.layout.moov_core_dialog_error_handler_view and passes the root to bind. bind looks up all nine
 * children by id in a fixed order. It either builds the binding or throws a NullPointerException
 * naming the first id that is missing. getRoot returns the ConstraintLayout that contains them.
 */
package com.dorvano.moov.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.moov.core.R;

public final class MoovCoreDialogErrorHandlerViewBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views rather than showing content,
   * yet bind still requires it to be present.
   */
  @NonNull
  public final Barrier barrierLayout;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final View editTextDivider;

  @NonNull
  public final LinearLayout editTextLayout;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvErrorTitle;

  /**
   * Only stores the views it is given, so a direct caller must pass children of rootView to keep
   * the fields consistent with getRoot.
   */
  public MoovCoreDialogErrorHandlerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLayout, @NonNull Button negativeButton,
      @NonNull Button positiveButton, @NonNull View editTextDivider,
      @NonNull LinearLayout editTextLayout, @NonNull ImageView errorImage,
      @NonNull EditText inputEditText, @NonNull TextView tvErrorMessage,
      @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.barrierLayout = barrierLayout;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.editTextDivider = editTextDivider;
    this.editTextLayout = editTextLayout;
    this.errorImage = errorImage;
    this.inputEditText = inputEditText;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoovCoreDialogErrorHandlerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds getRoot to a container itself, and the root gets no
    // parent-derived layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoovCoreDialogErrorHandlerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater only uses parent to create layout params. The
    // add is done below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.moov_core_dialog_error_handler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoovCoreDialogErrorHandlerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so breaking out leaves the id of the first absent
    // view. The lookup order, from barrier to title, decides which one is named when several are
    // missing.
    missingId: {
      id = R.id.barrierLayout;
      Barrier barrierLayout = ViewBindings.findChildViewById(rootView, id);
      if (barrierLayout == null) {
        break missingId;
      }

      // negativeButton comes from the id buttonNegativeAction, and positiveButton below from
      // buttonPositiveAction; field names and layout ids differ here.
      id = R.id.buttonNegativeAction;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.buttonPositiveAction;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The field editTextDivider is read from the id editTextDividerView.
      id = R.id.editTextDividerView;
      View editTextDivider = ViewBindings.findChildViewById(rootView, id);
      if (editTextDivider == null) {
        break missingId;
      }

      id = R.id.editTextLayout;
      LinearLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; a different root type throws
      // ClassCastException after every child was found.
      return new MoovCoreDialogErrorHandlerViewBinding((ConstraintLayout) rootView, barrierLayout,
          negativeButton, positiveButton, editTextDivider, editTextLayout, errorImage, inputEditText,
          tvErrorMessage, tvErrorTitle);
    }
    // Resolves the numeric id left by the failed step to its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
