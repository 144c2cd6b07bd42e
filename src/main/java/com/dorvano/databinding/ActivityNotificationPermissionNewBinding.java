/*
 * Binds the newer notification permission layout, which adds a button area, a fallback image, an
 * image container and an animation view. These sit alongside the button, guideline, texts and
 * toolbar. Control follows the same path as the other bindings: `inflate` or `inflateAttached`
 * builds the tree, and `bind` finds nine children by id in a fixed order. Either the constructor
 * receives all of them, or a NullPointerException names the first id not found. The fallback
 * ImageView and the animation view are separate required children, so both must exist in the
 * layout at once.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.GAOnboardingImageAnimationView;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityNotificationPermissionNewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout notificationButtonArea;

    @NonNull
    public final Button requestPermissionButton;

    @NonNull
    public final ImageView fallbackImage;

    @NonNull
    public final FrameLayout imageContainer;

    @NonNull
    public final Guideline imageGuideline;

    /**
     * Looked up under `image_notification_permission`, the id the older permission binding reads
     * as a plain ImageView. In this layout the view under that id must be of the animation view
     * class.
     */
    @NonNull
    public final GAOnboardingImageAnimationView animationImage;

    @NonNull
    public final TextView instructionText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final GetirToolBar toolbar;

    /**
     * Arguments are positional and include two FrameLayouts and two TextViews. Swapping a
     * same-typed pair compiles but binds the wrong views.
     */
    public ActivityNotificationPermissionNewBinding(
      @NonNull final ConstraintLayout root,
      @NonNull final FrameLayout notificationButtonArea,
      @NonNull final Button requestPermissionButton,
      @NonNull final ImageView fallbackImage, @NonNull final FrameLayout imageContainer,
      @NonNull final Guideline imageGuideline,
      @NonNull final GAOnboardingImageAnimationView animationImage,
      @NonNull final TextView instructionText, @NonNull final TextView titleText,
      @NonNull final GetirToolBar toolbar) {
    this.root = root;
    this.notificationButtonArea = notificationButtonArea;
    this.requestPermissionButton = requestPermissionButton;
    this.fallbackImage = fallbackImage;
    this.imageContainer = imageContainer;
    this.imageGuideline = imageGuideline;
    this.animationImage = animationImage;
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
  public static ActivityNotificationPermissionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to `inflateAttached` with a null parent and no attach, so no layout params are
    // derived from a container.
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationPermissionNewBinding inflateAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` is false, so this returns the layout root itself. That root is what `bind`
    // expects to receive and cast.
    final View view = inflater.inflate(R.layout.activity_notification_permission_new, parent, false);
    // Needs a non-null parent whenever the flag is true, since `addView` is called on it.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityNotificationPermissionNewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported below.
    int id;
    missingId: {
      // First of nine lookups. If this one misses, none of the other eight ids are searched, and
      // the error names `area_notification_button`.
      id = R.id.area_notification_button;
      FrameLayout notificationButtonArea = ViewBindings.findChildViewById(rootView, id);
      if (notificationButtonArea == null) {
        break missingId;
      }

      id = R.id.button_request_permission;
      Button requestPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (requestPermissionButton == null) {
        break missingId;
      }

      id = R.id.fallback_image_notification_permission;
      ImageView fallbackImage = ViewBindings.findChildViewById(rootView, id);
      if (fallbackImage == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_guideline;
      Guideline imageGuideline = ViewBindings.findChildViewById(rootView, id);
      if (imageGuideline == null) {
        break missingId;
      }

      id = R.id.image_notification_permission;
      // The generic lookup is cast to the animation view class at this assignment. A plain
      // ImageView under this id would throw ClassCastException instead of reaching the missing-id
      // message.
      GAOnboardingImageAnimationView animationImage = ViewBindings.findChildViewById(rootView, id);
      if (animationImage == null) {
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

      // Runs only after all nine lookups returned views. The ConstraintLayout cast of the root
      // happens here, after the children were found.
      return new ActivityNotificationPermissionNewBinding((ConstraintLayout) rootView,
          notificationButtonArea, requestPermissionButton, fallbackImage, imageContainer,
          imageGuideline, animationImage, instructionText, titleText, toolbar);
    }
    // The resource name is built only when a lookup failed, from the `id` assigned just before
    // that lookup.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
