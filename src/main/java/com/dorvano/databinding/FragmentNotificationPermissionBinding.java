/*
 * Holds typed references to every named view in the fragment_notification_permission layout so
 * callers skip repeated lookups. Both inflate overloads build the view tree without attaching it
 * through the inflater, add it to a parent only on request, and then pass it to bind. bind looks
 * up six child views by ID in a fixed order and wraps them together with the ConstraintLayout
 * root. The first ID that cannot be found ends the lookups and is reported by resource name in a
 * NullPointerException, so a layout lacking any of the six views fails at bind time rather than at
 * first use.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.GAOnboardingImageAnimationView;

public final class FragmentNotificationPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout areaNotification;

  @NonNull
  public final Button requestPermissionButton;

  @NonNull
  public final Guideline imageGuideline;

  @NonNull
  public final GAOnboardingImageAnimationView notificationImage;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the given views without checking them; bind is the path that finds each one by ID and
   * refuses to build an instance if any is missing.
   */
  public FragmentNotificationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout areaNotification, @NonNull Button requestPermissionButton,
      @NonNull Guideline imageGuideline, @NonNull GAOnboardingImageAnimationView notificationImage,
      @NonNull TextView instructionText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.areaNotification = areaNotification;
    this.requestPermissionButton = requestPermissionButton;
    this.imageGuideline = imageGuideline;
    this.notificationImage = notificationImage;
    this.instructionText = instructionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received as rootView, already cast to ConstraintLayout; this is
    // the view a fragment hands back as its content.
    return rootView;
  }

  @NonNull
  public static FragmentNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_notification_permission, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so when a break leaves this block, id
    // still holds the ID of the view that was not found.
    missingId: {
      id = R.id.area_notification_button;
      // The lookup's return type is generic, so a view that has this ID but another type throws
      // ClassCastException here instead of taking the missing-view path.
      ConstraintLayout areaNotification = ViewBindings.findChildViewById(rootView, id);
      if (areaNotification == null) {
        break missingId;
      }

      id = R.id.button_request_permission;
      Button requestPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (requestPermissionButton == null) {
        break missingId;
      }

      id = R.id.image_guideline;
      Guideline imageGuideline = ViewBindings.findChildViewById(rootView, id);
      if (imageGuideline == null) {
        break missingId;
      }

      id = R.id.image_notification_permission;
      GAOnboardingImageAnimationView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.text_notification_permission_instruction;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.text_notification_permission_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type throws
      // ClassCastException.
      return new FragmentNotificationPermissionBinding((ConstraintLayout) rootView,
          areaNotification, requestPermissionButton, imageGuideline, notificationImage,
          instructionText, titleText);
    }
    // Example: if image_guideline is absent, the first two lookups succeed, id holds
    // R.id.image_guideline, and the message ends with its full name in the
    // package:id/image_guideline form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
