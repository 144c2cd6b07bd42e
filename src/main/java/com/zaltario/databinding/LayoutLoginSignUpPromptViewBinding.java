/*
 * Gives typed access to layout_login_sign_up_prompt_view: a login/sign-up button, a spacing view
 * and a stick image under a ConstraintLayout root. inflate builds the tree and passes its root to
 * bind, which finds the three children by id. The container field is the root itself. A binding
 * comes back only when all lookups succeed.
 */
package com.zaltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.R;

public final class LayoutLoginSignUpPromptViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button loginSignUpButton;

  /**
   * Refers to the same object as rootView; bind assigns both from the one root.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final View serviceButtonSpacingView;

  @NonNull
  public final ImageView stickImageView;

  public LayoutLoginSignUpPromptViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button loginSignUpButton, @NonNull ConstraintLayout containerLayout,
      @NonNull View serviceButtonSpacingView, @NonNull ImageView stickImageView) {
    this.rootView = rootView;
    this.loginSignUpButton = loginSignUpButton;
    this.containerLayout = containerLayout;
    this.serviceButtonSpacingView = serviceButtonSpacingView;
    this.stickImageView = stickImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginSignUpPromptViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginSignUpPromptViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, since attachToRoot is false. With attachToParent
    // true, addView below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_login_sign_up_prompt_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginSignUpPromptViewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.button_login_sign_up;
      Button loginSignUpButton = ViewBindings.findChildViewById(rootView, id);
      if (loginSignUpButton == null) {
        break missingId;
      }

      // This cast comes before the last two lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException even when service_button_spacing or stick_view is also
      // missing, and those misses are never reported.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.service_button_spacing;
      View serviceButtonSpacingView = ViewBindings.findChildViewById(rootView, id);
      if (serviceButtonSpacingView == null) {
        break missingId;
      }

      id = R.id.stick_view;
      ImageView stickImageView = ViewBindings.findChildViewById(rootView, id);
      if (stickImageView == null) {
        break missingId;
      }

      return new LayoutLoginSignUpPromptViewBinding((ConstraintLayout) rootView, loginSignUpButton,
          containerLayout, serviceButtonSpacingView, stickImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
