/*
 * Wraps the rent-finish camera screen layout, whose root must be a ConstraintLayout, so callers
 * get typed references to its fifteen views instead of repeated lookups. Both inflate overloads
 * end in bind, which resolves the fourteen required children by ID in a fixed order. The instance
 * is built only when every lookup succeeds; otherwise bind throws and names the first absent ID.
 * Every field is final and set once by the constructor, so the object holds no other state and
 * needs no call order beyond being obtained from inflate or bind. bind can also be called directly
 * on a view that was inflated some other way.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class FragmentMoovRentFinishControlCameraBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View additionalInfoBackground;

  @NonNull
  public final ImageView additionalInfoImage;

  @NonNull
  public final TextView additionalInfoText;

  @NonNull
  public final ImageView cameraFlashButton;

  @NonNull
  public final TextView carPhotoLabel;

  @NonNull
  public final ImageView confirmPhotoButton;

  @NonNull
  public final ImageView deletePhotoButton;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility or elevation applies to
   * every view it references, so these views can be shown or hidden as one.
   */
  @NonNull
  public final Group imageCaptureGroup;

  @NonNull
  public final Group imagePreviewGroup;

  /**
   * bind only finds this RecyclerView; nothing here attaches a layout manager or adapter, and
   * without both it shows no items.
   */
  @NonNull
  public final RecyclerView imagePreviewRecycle;

  @NonNull
  public final ImageView photoCloseCameraButton;

  @NonNull
  public final ImageView photoPreviewImage;

  @NonNull
  public final ImageView photoShotButton;

  /**
   * A CameraX PreviewView shows frames only once a Preview use case is given its surface provider,
   * and nothing in this class does that.
   */
  @NonNull
  public final PreviewView takePhotoPreview;

  /**
   * Takes views that are already resolved and performs no lookups or checks; bind is the path that
   * guarantees every argument is non-null.
   */
  public FragmentMoovRentFinishControlCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull View additionalInfoBackground, @NonNull ImageView additionalInfoImage,
      @NonNull TextView additionalInfoText, @NonNull ImageView cameraFlashButton,
      @NonNull TextView carPhotoLabel, @NonNull ImageView confirmPhotoButton,
      @NonNull ImageView deletePhotoButton, @NonNull Group imageCaptureGroup,
      @NonNull Group imagePreviewGroup, @NonNull RecyclerView imagePreviewRecycle,
      @NonNull ImageView photoCloseCameraButton, @NonNull ImageView photoPreviewImage,
      @NonNull ImageView photoShotButton, @NonNull PreviewView takePhotoPreview) {
    this.rootView = rootView;
    this.additionalInfoBackground = additionalInfoBackground;
    this.additionalInfoImage = additionalInfoImage;
    this.additionalInfoText = additionalInfoText;
    this.cameraFlashButton = cameraFlashButton;
    this.carPhotoLabel = carPhotoLabel;
    this.confirmPhotoButton = confirmPhotoButton;
    this.deletePhotoButton = deletePhotoButton;
    this.imageCaptureGroup = imageCaptureGroup;
    this.imagePreviewGroup = imagePreviewGroup;
    this.imagePreviewRecycle = imagePreviewRecycle;
    this.photoCloseCameraButton = photoCloseCameraButton;
    this.photoPreviewImage = photoPreviewImage;
    this.photoShotButton = photoShotButton;
    this.takePhotoPreview = takePhotoPreview;
  }

  /**
   * Returns the outermost view, the one a fragment hands back from onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentMoovRentFinishControlCameraBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoovRentFinishControlCameraBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params;
    // attaching is done separately below, and bind receives the inflated root either way.
    View root = inflater.inflate(R.layout.fragment_moov_rent_finish_control_camera, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain all fourteen IDs and must itself be a ConstraintLayout; the first rule
   * is enforced by the NullPointerException path below, the second by the cast at construction.
   */
  @NonNull
  public static FragmentMoovRentFinishControlCameraBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the ID of the first missing one.
    int id;
    // The labelled block works as a forward jump: any failed lookup breaks out, and only the case
    // where every child is found reaches the return inside.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID that failed. If
      // several are absent, the earliest in this order is reported; for example, with both
      // camera_flash_button and photo_shot_button absent, camera_flash_button is named.
      id = R.id.additionalInfoBackground;
      View additionalInfoBackground = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoBackground == null) {
        break missingId;
      }

      id = R.id.additional_info_image;
      ImageView additionalInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoImage == null) {
        break missingId;
      }

      id = R.id.additional_info_text;
      TextView additionalInfoText = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoText == null) {
        break missingId;
      }

      id = R.id.camera_flash_button;
      ImageView cameraFlashButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraFlashButton == null) {
        break missingId;
      }

      id = R.id.car_photo_label;
      TextView carPhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (carPhotoLabel == null) {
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

      id = R.id.photo_close_camera_button;
      ImageView photoCloseCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (photoCloseCameraButton == null) {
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
      PreviewView takePhotoPreview = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoPreview == null) {
        break missingId;
      }

      // rootView is cast only here, after all children are found, so a root of another type that
      // holds every ID fails with ClassCastException instead of the exception below.
      return new FragmentMoovRentFinishControlCameraBinding((ConstraintLayout) rootView,
          additionalInfoBackground, additionalInfoImage, additionalInfoText, cameraFlashButton,
          carPhotoLabel, confirmPhotoButton, deletePhotoButton, imageCaptureGroup,
          imagePreviewGroup, imagePreviewRecycle, photoCloseCameraButton, photoPreviewImage,
          photoShotButton, takePhotoPreview);
    }
    // getResourceName turns the numeric ID into its "package:id/name" form so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
