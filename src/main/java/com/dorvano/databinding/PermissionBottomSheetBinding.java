/*
 * Gives typed access to the permission bottom-sheet layout: a ConstraintLayout root holding an
 * animation container, approve and remind-later buttons, a loading image, a Lottie animation, a
 * stick image, and title and description texts. inflate creates the sheet and hands its root to
 * bind, which checks the eight children by id in a fixed order before building the binding. An
 * absent child stops bind with a NullPointerException naming that id, so bind never returns a
 * partly filled binding.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.R;

public final class PermissionBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The Lottie view is looked up by its own id across the whole tree, so bind does not depend on
   * it sitting inside this container.
   */
  public final FrameLayout animationContainer;

  /**
   * approvePermissionButton and remindLaterButton share a type and differ only by id, so ids
   * swapped in the layout bind without error and reverse the two buttons' roles.
   */
  public final Button approvePermissionButton;

  public final Button remindLaterButton;

  public final ImageView loadingImageView;

  public final LottieAnimationView permissionAnimationView;

  public final ImageView stickImageView;

  public final TextView descriptionTextView;

  public final TextView titleTextView;

  public PermissionBottomSheetBinding(ConstraintLayout rootView,
      FrameLayout animationContainer, Button approvePermissionButton,
      Button remindLaterButton, ImageView loadingImageView,
      LottieAnimationView permissionAnimationView, ImageView stickImageView,
      TextView descriptionTextView, TextView titleTextView) {
    this.rootView = rootView;
    this.animationContainer = animationContainer;
    this.approvePermissionButton = approvePermissionButton;
    this.remindLaterButton = remindLaterButton;
    this.loadingImageView = loadingImageView;
    this.permissionAnimationView = permissionAnimationView;
    this.stickImageView = stickImageView;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the sheet's own root because attaching stays false; addView attaches it
    // only on request, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.permission_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so the first null leaves id naming that view when the
    // block is left.
    missingId: {
      id = R.id.animationContainer;
      FrameLayout animationContainer = ViewBindings.findChildViewById(rootView, id);
      if (animationContainer == null) {
        break missingId;
      }

      id = R.id.buttonApprovePermission;
      Button approvePermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (approvePermissionButton == null) {
        break missingId;
      }

      id = R.id.buttonRemindLater;
      Button remindLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (remindLaterButton == null) {
        break missingId;
      }

      id = R.id.imageViewLoading;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.permissionAnimation;
      // The view found must be a LottieAnimationView or a subclass; another view type under
      // permissionAnimation fails with ClassCastException at this assignment, not with the
      // missing-view message.
      LottieAnimationView permissionAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (permissionAnimationView == null) {
        break missingId;
      }

      id = R.id.stickView;
      ImageView stickImageView = ViewBindings.findChildViewById(rootView, id);
      if (stickImageView == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // Example: with only textViewTitle absent, seven lookups succeed and this eighth one breaks
      // out, so the message names textViewTitle.
      id = R.id.textViewTitle;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs last, after all eight lookups succeed.
      return new PermissionBottomSheetBinding((ConstraintLayout) rootView, animationContainer,
          approvePermissionButton, remindLaterButton, loadingImageView, permissionAnimationView,
          stickImageView, descriptionTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
