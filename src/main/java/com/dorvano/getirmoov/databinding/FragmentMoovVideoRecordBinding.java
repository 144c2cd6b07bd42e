/*
 * Binds the fragment_moov_video_record layout, keeping final references to the root
 * ConstraintLayout and twelve child views, among them a CameraX PreviewView, a VideoView and two
 * ConstraintLayout Groups. Inflation through either inflate overload funnels into bind, which is
 * also the entry point for a root inflated elsewhere. bind finds the children one by one in a
 * fixed order and builds the object only when all twelve are present. Otherwise it stops at the
 * first missing id and throws a NullPointerException whose message names it.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class FragmentMoovVideoRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonCancelVideo;

  @NonNull
  public final ImageView buttonConfirmVideo;

  /**
   * Groups only control the views they reference, so toggling groupVideoPlayer or groupVideoRecord
   * changes the visibility of those views together.
   */
  @NonNull
  public final Group groupVideoPlayer;

  @NonNull
  public final Group groupVideoRecord;

  @NonNull
  public final ImageView imageFlipCamera;

  @NonNull
  public final ImageView imageVideoRecord;

  @NonNull
  public final PreviewView previewVideo;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirmation;

  @NonNull
  public final TextView textCountdownTimer;

  /**
   * A VideoView; nothing here sets a source or starts playback.
   */
  @NonNull
  public final VideoView videoPlayer;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBottomContainer;

  public FragmentMoovVideoRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonCancelVideo, @NonNull ImageView buttonConfirmVideo,
      @NonNull Group groupVideoPlayer, @NonNull Group groupVideoRecord,
      @NonNull ImageView imageFlipCamera, @NonNull ImageView imageVideoRecord,
      @NonNull PreviewView previewVideo, @NonNull TextView textCancel,
      @NonNull TextView textConfirmation, @NonNull TextView textCountdownTimer,
      @NonNull VideoView videoPlayer, @NonNull View viewBottomContainer) {
    this.rootView = rootView;
    this.buttonCancelVideo = buttonCancelVideo;
    this.buttonConfirmVideo = buttonConfirmVideo;
    this.groupVideoPlayer = groupVideoPlayer;
    this.groupVideoRecord = groupVideoRecord;
    this.imageFlipCamera = imageFlipCamera;
    this.imageVideoRecord = imageVideoRecord;
    this.previewVideo = previewVideo;
    this.textCancel = textCancel;
    this.textConfirmation = textConfirmation;
    this.textCountdownTimer = textCountdownTimer;
    this.videoPlayer = videoPlayer;
    this.viewBottomContainer = viewBottomContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoovVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the addView branch in the overload never
    // runs and the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoovVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to attach, then adds the root itself; a null
    // parent with attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_moov_video_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoovVideoRecordBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    // A labelled block lets any failed lookup jump past the return straight to the error path,
    // with id still set and no separate flag. The order of these lookups decides which id is
    // reported when several views are missing: with both text_cancel and video_player absent, the
    // message names text_cancel.
    missingId: {
      id = R.id.button_cancel_video;
      ImageView buttonCancelVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelVideo == null) {
        break missingId;
      }

      id = R.id.button_confirm_video;
      ImageView buttonConfirmVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmVideo == null) {
        break missingId;
      }

      id = R.id.group_video_player;
      Group groupVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (groupVideoPlayer == null) {
        break missingId;
      }

      id = R.id.group_video_record;
      Group groupVideoRecord = ViewBindings.findChildViewById(rootView, id);
      if (groupVideoRecord == null) {
        break missingId;
      }

      id = R.id.image_flip_camera;
      ImageView imageFlipCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageFlipCamera == null) {
        break missingId;
      }

      id = R.id.image_video_record;
      ImageView imageVideoRecord = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoRecord == null) {
        break missingId;
      }

      id = R.id.preview_video;
      PreviewView previewVideo = ViewBindings.findChildViewById(rootView, id);
      if (previewVideo == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_confirmation;
      TextView textConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmation == null) {
        break missingId;
      }

      id = R.id.text_countdown_timer;
      TextView textCountdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (textCountdownTimer == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_bottom_container;
      View viewBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomContainer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast to ConstraintLayout
      // throws ClassCastException if the root has another type.
      return new FragmentMoovVideoRecordBinding((ConstraintLayout) rootView, buttonCancelVideo,
          buttonConfirmVideo, groupVideoPlayer, groupVideoRecord, imageFlipCamera, imageVideoRecord,
          previewVideo, textCancel, textConfirmation, textCountdownTimer, videoPlayer,
          viewBottomContainer);
    }
    // The resource name has the form "package:id/entry", for example
    // "com.dorvano.getirmoov:id/video_player".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
