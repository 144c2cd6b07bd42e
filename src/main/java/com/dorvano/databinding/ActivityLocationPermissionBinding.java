/*
 * Binds the activity_location_permission layout to typed fields for eight child views: text views,
 * an image, a guideline, a background view and a button. Unlike the landing and language bindings,
 * it has no extra alias of the root. bind looks up the eight ids in a fixed order and builds the
 * binding only when every one resolves; otherwise it throws a NullPointerException naming the
 * first missing id. Both inflate methods end in bind, so inflation fails the same way.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class ActivityLocationPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView continueWithoutLocationInfo;

  /**
   * A Guideline draws nothing and only anchors constraints, yet a missing one still fails bind
   * like any other child.
   */
  @NonNull
  public final Guideline imageGuideline;

  /**
   * Field names here drop the location_permission_ prefix of their ids; for example,
   * permissionImage comes from location_permission_image, so search the layout by id, not by field
   * name.
   */
  @NonNull
  public final ImageView permissionImage;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final TextView instructionTitle;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final View titleBackground;

  @NonNull
  public final Button useLocationInfoButton;

  public ActivityLocationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView continueWithoutLocationInfo, @NonNull Guideline imageGuideline,
      @NonNull ImageView permissionImage, @NonNull TextView instructionText,
      @NonNull TextView instructionTitle, @NonNull TextView screenTitle,
      @NonNull View titleBackground, @NonNull Button useLocationInfoButton) {
    this.rootView = rootView;
    this.continueWithoutLocationInfo = continueWithoutLocationInfo;
    this.imageGuideline = imageGuideline;
    this.permissionImage = permissionImage;
    this.instructionText = instructionText;
    this.instructionTitle = instructionTitle;
    this.screenTitle = screenTitle;
    this.titleBackground = titleBackground;
    this.useLocationInfoButton = useLocationInfoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout's root; when attachToParent is true,
    // the root is added to parent afterward, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationPermissionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.continue_without_location_info;
      TextView continueWithoutLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (continueWithoutLocationInfo == null) {
        break missingId;
      }

      id = R.id.image_guideline;
      Guideline imageGuideline = ViewBindings.findChildViewById(rootView, id);
      if (imageGuideline == null) {
        break missingId;
      }

      id = R.id.location_permission_image;
      ImageView permissionImage = ViewBindings.findChildViewById(rootView, id);
      if (permissionImage == null) {
        break missingId;
      }

      id = R.id.location_permission_instruction_text;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.location_permission_instruction_title;
      TextView instructionTitle = ViewBindings.findChildViewById(rootView, id);
      if (instructionTitle == null) {
        break missingId;
      }

      id = R.id.location_permission_screen_title;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.location_permission_title_background;
      View titleBackground = ViewBindings.findChildViewById(rootView, id);
      if (titleBackground == null) {
        break missingId;
      }

      // Last lookup: if it passes, all eight ids were found, and the cast in the return below is
      // the only remaining failure point.
      id = R.id.use_location_info;
      Button useLocationInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (useLocationInfoButton == null) {
        break missingId;
      }

      return new ActivityLocationPermissionBinding((ConstraintLayout) rootView,
          continueWithoutLocationInfo, imageGuideline, permissionImage, instructionText,
          instructionTitle, screenTitle, titleBackground, useLocationInfoButton);
    }
    // Example: if use_location_info is missing, the first seven lookups pass, id holds
    // R.id.use_location_info, and getResourceName turns it into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
