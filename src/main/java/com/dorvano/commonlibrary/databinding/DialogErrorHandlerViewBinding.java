/*
 * Binds the views of the dialog_error_handler_view layout to typed fields. inflate turns the
 * layout into a view tree, and bind looks up each required child by id. The root must be a
 * ConstraintLayout, and the two action buttons, the image and the title and message texts must all
 * exist. The first one that is absent stops binding with a NullPointerException that names its id.
 */
package com.dorvano.commonlibrary.databinding;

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

import com.dorvano.commonlibrary.R;

public final class DialogErrorHandlerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNegativeAction;

  @NonNull
  public final Button buttonPositiveAction;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView errorTitle;

  public DialogErrorHandlerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNegativeAction, @NonNull Button buttonPositiveAction,
      @NonNull ImageView errorImage, @NonNull TextView errorMessage, @NonNull TextView errorTitle) {
    this.rootView = rootView;
    this.buttonNegativeAction = buttonNegativeAction;
    this.buttonPositiveAction = buttonPositiveAction;
    this.errorImage = errorImage;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorHandlerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorHandlerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, while
    // passing parent still lets its layout params be applied. Attaching is then done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_error_handler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorHandlerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id on the missing view.
    // For example, if both buttons and errorImage are found but tvErrorMessage is not, the message
    // names tvErrorMessage and the title lookup never runs.
    missingId: {
      id = R.id.buttonNegativeAction;
      Button buttonNegativeAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegativeAction == null) {
        break missingId;
      }

      id = R.id.buttonPositiveAction;
      Button buttonPositiveAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositiveAction == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      // Field and id names differ here: errorMessage and errorTitle are read from tvErrorMessage
      // and tvErrorTitle.
      id = R.id.tvErrorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new DialogErrorHandlerViewBinding((ConstraintLayout) rootView, buttonNegativeAction,
          buttonPositiveAction, errorImage, errorMessage, errorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
