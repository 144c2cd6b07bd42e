/*
 * Binds the notification permission layout: a button, a guideline, an image, two text views and a
 * toolbar under a ConstraintLayout root. `inflate` and `inflateAttached` build the tree and hand
 * it to `bind`. `bind` resolves the six children in a fixed order. It either returns a fully
 * populated binding or throws a NullPointerException for the first id it cannot find.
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
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityNotificationPermissionBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button requestPermissionButton;

    /**
     * A Guideline is a ConstraintLayout helper that draws nothing. It is still looked up and
     * required like the visible children.
     */
    @NonNull
    public final Guideline imageGuideline;

    @NonNull
    public final ImageView notificationImage;

    @NonNull
    public final TextView instructionText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final GetirToolBar toolbar;

    /**
     * Stores the views as given. `instructionText` and `titleText` are adjacent TextView
     * parameters, so their order must match the call in `bind`.
     */
    public ActivityNotificationPermissionBinding(
      @NonNull final ConstraintLayout root, @NonNull final Button requestPermissionButton,
      @NonNull final Guideline imageGuideline, @NonNull final ImageView notificationImage,
      @NonNull final TextView instructionText, @NonNull final TextView titleText,
      @NonNull final GetirToolBar toolbar) {
    this.root = root;
    this.requestPermissionButton = requestPermissionButton;
    this.imageGuideline = imageGuideline;
    this.notificationImage = notificationImage;
    this.instructionText = instructionText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as `inflateAttached` with no parent, so the root's layout attributes have no container
    // to resolve against.
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationPermissionBinding inflateAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets `parent` only for layout params, and attaching is left to the check below.
    // That way the returned view is always this layout's root.
    final View view = inflater.inflate(R.layout.activity_notification_permission, parent, false);
    // A true flag requires a non-null parent, because `addView` is called on it.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityNotificationPermissionBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported below.
    int id;
    missingId: {
      // Lookup order decides which id is reported. For example, with both the button and the title
      // missing, the message names `button_request_permission`, because it is checked first.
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

      // The result is cast to ImageView here. A view of another class under this id throws
      // ClassCastException rather than taking the missing-id path.
      id = R.id.image_notification_permission;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all six lookups succeeded.
      return new ActivityNotificationPermissionBinding((ConstraintLayout) rootView,
          requestPermissionButton, imageGuideline, notificationImage, instructionText, titleText,
          toolbar);
    }
    // On this path `id` holds the last id assigned before the `break`, which is the one that was
    // not found.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
