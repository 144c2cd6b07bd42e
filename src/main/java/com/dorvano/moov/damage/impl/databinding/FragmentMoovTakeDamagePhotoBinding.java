/*
 * Binds the fragment_moov_take_damage_photo layout to ten typed views under a ConstraintLayout
 * root. They include a camera PreviewView, an ImageView for a still image, ImageView controls for
 * flash, shot, confirm and delete, a cancel button, a label and two Groups. inflate builds the
 * tree and passes it to bind, which resolves each id in a fixed order. bind returns the binding
 * only when every view is present; otherwise it throws with the first missing id.
 */
package com.dorvano.moov.damage.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.moov.damage.impl.R;

public final class FragmentMoovTakeDamagePhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The flash, confirm, delete and shot controls are ImageViews, not Buttons, so cancelButton is
   * the only field of Button type here.
   */
  @NonNull
  public final ImageView cameraFlashButton;

  @NonNull
  public final ImageView cameraPhotoConfirmButton;

  @NonNull
  public final ImageView cameraPhotoDeleteButton;

  /**
   * ConstraintLayout Groups: setting a Group's visibility applies to every view it references, so
   * each referenced set can be shown or hidden with a single call.
   */
  @NonNull
  public final Group cameraPhotoShootGroup;

  @NonNull
  public final Group cameraPreviewGroup;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView carPhotoLabel;

  @NonNull
  public final ImageView photoPreviewImage;

  @NonNull
  public final ImageView photoShotButton;

  /**
   * A CameraX PreviewView; it shows frames only after a caller binds a camera Preview use case to
   * it.
   */
  @NonNull
  public final PreviewView takePhotoPreview;

  public FragmentMoovTakeDamagePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cameraFlashButton, @NonNull ImageView cameraPhotoConfirmButton,
      @NonNull ImageView cameraPhotoDeleteButton, @NonNull Group cameraPhotoShootGroup,
      @NonNull Group cameraPreviewGroup, @NonNull Button cancelButton,
      @NonNull TextView carPhotoLabel, @NonNull ImageView photoPreviewImage,
      @NonNull ImageView photoShotButton, @NonNull PreviewView takePhotoPreview) {
    this.rootView = rootView;
    this.cameraFlashButton = cameraFlashButton;
    this.cameraPhotoConfirmButton = cameraPhotoConfirmButton;
    this.cameraPhotoDeleteButton = cameraPhotoDeleteButton;
    this.cameraPhotoShootGroup = cameraPhotoShootGroup;
    this.cameraPreviewGroup = cameraPreviewGroup;
    this.cancelButton = cancelButton;
    this.carPhotoLabel = carPhotoLabel;
    this.photoPreviewImage = photoPreviewImage;
    this.photoShotButton = photoShotButton;
    this.takePhotoPreview = takePhotoPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoovTakeDamagePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree gets no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoovTakeDamagePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params. addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_moov_take_damage_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind happens after the optional attach, so a failed lookup throws with the view already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMoovTakeDamagePhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.camera_flash_button;
      ImageView cameraFlashButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraFlashButton == null) {
        break missingId;
      }

      id = R.id.camera_photo_confirm_button;
      ImageView cameraPhotoConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraPhotoConfirmButton == null) {
        break missingId;
      }

      id = R.id.camera_photo_delete_button;
      ImageView cameraPhotoDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraPhotoDeleteButton == null) {
        break missingId;
      }

      id = R.id.camera_photo_shoot_group;
      Group cameraPhotoShootGroup = ViewBindings.findChildViewById(rootView, id);
      if (cameraPhotoShootGroup == null) {
        break missingId;
      }

      id = R.id.camera_preview_group;
      Group cameraPreviewGroup = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewGroup == null) {
        break missingId;
      }

      // The id here is cancel while the field is cancelButton.
      id = R.id.cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.car_photo_label;
      TextView carPhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (carPhotoLabel == null) {
        break missingId;
      }

      id = R.id.photo_preview_image;
      ImageView photoPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (photoPreviewImage == null) {
        break missingId;
      }

      id = R.id.photo_shot_button;
      ImageView photoShotButton = ViewBindings.findChildViewById(rootView, id);
      if (photoShotButton == null) {
        break missingId;
      }

      id = R.id.take_photo_preview;
      // This is the last lookup. If only this id were absent, every earlier view is found first
      // and the message names take_photo_preview.
      PreviewView takePhotoPreview = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoPreview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentMoovTakeDamagePhotoBinding((ConstraintLayout) rootView, cameraFlashButton,
          cameraPhotoConfirmButton, cameraPhotoDeleteButton, cameraPhotoShootGroup,
          cameraPreviewGroup, cancelButton, carPhotoLabel, photoPreviewImage, photoShotButton,
          takePhotoPreview);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
