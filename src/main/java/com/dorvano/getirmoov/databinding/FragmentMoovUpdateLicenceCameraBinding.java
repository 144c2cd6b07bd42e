/*
 * Holds typed references to the views of the fragment_moov_update_licence_camera layout, so
 * callers can reach them without repeated lookups. Both inflate overloads inflate that layout and
 * end in bind, and a caller that already has an inflated root can call bind directly. bind
 * searches for the ten child views in a fixed order, casts the root to ConstraintLayout and passes
 * everything to the constructor. The first child it cannot find ends the search and becomes a
 * NullPointerException naming that id, so a binding object exists only with every field filled.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class FragmentMoovUpdateLicenceCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraFlashButton;

  @NonNull
  public final ImageView confirmPhotoButton;

  @NonNull
  public final ImageView deletePhotoButton;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group imageCaptureGroup;

  @NonNull
  public final Group imagePreviewGroup;

  @NonNull
  public final RecyclerView imagePreviewRecycle;

  @NonNull
  public final ImageView licencePreviewImageView;

  /**
   * CameraX PreviewView; the binding only keeps the reference and starts no camera.
   */
  @NonNull
  public final PreviewView licencePreviewView;

  @NonNull
  public final ImageView photoCloseCameraButton;

  @NonNull
  public final ImageView photoShotButton;

  public FragmentMoovUpdateLicenceCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cameraFlashButton, @NonNull ImageView confirmPhotoButton,
      @NonNull ImageView deletePhotoButton, @NonNull Group imageCaptureGroup,
      @NonNull Group imagePreviewGroup, @NonNull RecyclerView imagePreviewRecycle,
      @NonNull ImageView licencePreviewImageView, @NonNull PreviewView licencePreviewView,
      @NonNull ImageView photoCloseCameraButton, @NonNull ImageView photoShotButton) {
    this.rootView = rootView;
    this.cameraFlashButton = cameraFlashButton;
    this.confirmPhotoButton = confirmPhotoButton;
    this.deletePhotoButton = deletePhotoButton;
    this.imageCaptureGroup = imageCaptureGroup;
    this.imagePreviewGroup = imagePreviewGroup;
    this.imagePreviewRecycle = imagePreviewRecycle;
    this.licencePreviewImageView = licencePreviewImageView;
    this.licencePreviewView = licencePreviewView;
    this.photoCloseCameraButton = photoCloseCameraButton;
    this.photoShotButton = photoShotButton;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers get the
   * stored root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoovUpdateLicenceCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoovUpdateLicenceCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets LayoutInflater give the root LayoutParams of the right type;
    // attachToRoot stays false and attaching is left to the next step. When attachToParent is true
    // the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_moov_update_licence_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoovUpdateLicenceCameraBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    // Each step sets id before searching, so a break leaves id on the first absent view and skips
    // all later lookups. If only confirm_photo_button were absent, camera_flash_button is found,
    // id becomes confirm_photo_button, the search returns null, and the break carries that id to
    // the message below.
    missingId: {
      id = R.id.camera_flash_button;
      ImageView cameraFlashButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraFlashButton == null) {
        break missingId;
      }

      id = R.id.confirm_photo_button;
      ImageView confirmPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPhotoButton == null) {
        break missingId;
      }

      id = R.id.delete_photo_button;
      ImageView deletePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (deletePhotoButton == null) {
        break missingId;
      }

      id = R.id.image_capture_group;
      Group imageCaptureGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageCaptureGroup == null) {
        break missingId;
      }

      id = R.id.image_preview_group;
      Group imagePreviewGroup = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewGroup == null) {
        break missingId;
      }

      id = R.id.image_preview_recycle;
      RecyclerView imagePreviewRecycle = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewRecycle == null) {
        break missingId;
      }

      id = R.id.licence_preview_image_view;
      ImageView licencePreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (licencePreviewImageView == null) {
        break missingId;
      }

      id = R.id.licence_preview_view;
      PreviewView licencePreviewView = ViewBindings.findChildViewById(rootView, id);
      if (licencePreviewView == null) {
        break missingId;
      }

      id = R.id.photo_close_camera_button;
      ImageView photoCloseCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (photoCloseCameraButton == null) {
        break missingId;
      }

      id = R.id.photo_shot_button;
      ImageView photoShotButton = ViewBindings.findChildViewById(rootView, id);
      if (photoShotButton == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a ConstraintLayout throws
      // ClassCastException here, after all ten children were found.
      return new FragmentMoovUpdateLicenceCameraBinding((ConstraintLayout) rootView,
          cameraFlashButton, confirmPhotoButton, deletePhotoButton, imageCaptureGroup,
          imagePreviewGroup, imagePreviewRecycle, licencePreviewImageView, licencePreviewView,
          photoCloseCameraButton, photoShotButton);
    }
    // getResourceName returns the full name, for example
    // "com.dorvano.getirmoov:id/photo_shot_button", so the message names the missing view instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
