/*
 * Wraps the fragment_moov_video_verification layout in an object with one final field per view:
 * the root ConstraintLayout and nine children, including a Button, a ShapeableImageView and two
 * plain Views. The inflate overloads create the view tree and hand its root to bind, and bind can
 * also be given any root whose tree has the same ids. The children are looked up in a fixed order,
 * and the first one missing ends the search with a NullPointerException carrying its resource
 * name. As a result, every field of a returned binding is set.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentMoovVideoVerificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id image_delete_video, not from an id matching the field name.
   */
  @NonNull
  public final ImageView deleteVideoImage;

  /**
   * A Material ShapeableImageView, an ImageView whose outline comes from a shape appearance, so
   * ImageView methods apply to it directly.
   */
  @NonNull
  public final ShapeableImageView imageVideoThumbnail;

  @NonNull
  public final Button nextPageButton;

  @NonNull
  public final TextView textVideoVerificationAgreement;

  @NonNull
  public final TextView textVideoVerificationDescription;

  @NonNull
  public final ImageView videoVerificationCameraImage;

  @NonNull
  public final View videoVerificationPageDivider;

  @NonNull
  public final TextView videoVerificationTitle;

  /**
   * A plain View; callers needing a narrower type must cast it themselves.
   */
  @NonNull
  public final View videoVerificationVideoHolder;

  /**
   * Stores references only; bind is the path that proves each argument non-null before calling
   * this.
   */
  public FragmentMoovVideoVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteVideoImage, @NonNull ShapeableImageView imageVideoThumbnail,
      @NonNull Button nextPageButton, @NonNull TextView textVideoVerificationAgreement,
      @NonNull TextView textVideoVerificationDescription,
      @NonNull ImageView videoVerificationCameraImage,
      @NonNull View videoVerificationPageDivider, @NonNull TextView videoVerificationTitle,
      @NonNull View videoVerificationVideoHolder) {
    this.rootView = rootView;
    this.deleteVideoImage = deleteVideoImage;
    this.imageVideoThumbnail = imageVideoThumbnail;
    this.nextPageButton = nextPageButton;
    this.textVideoVerificationAgreement = textVideoVerificationAgreement;
    this.textVideoVerificationDescription = textVideoVerificationDescription;
    this.videoVerificationCameraImage = videoVerificationCameraImage;
    this.videoVerificationPageDivider = videoVerificationPageDivider;
    this.videoVerificationTitle = videoVerificationTitle;
    this.videoVerificationVideoHolder = videoVerificationVideoHolder;
  }

  /**
   * Returns the root stored by the constructor, typed as ConstraintLayout instead of the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoovVideoVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoovVideoVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutParams for the root come from the given parent, but attachToRoot is false, so inflate
    // never adds it. The addView call below does that only on request, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_moov_video_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoovVideoVerificationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    // Leaving this block by break means a view was not found; falling off its end cannot happen,
    // because the last statement inside returns. For example, a layout without
    // video_verification_title passes seven lookups, fails on the eighth and never searches for
    // video_verification_video_holder.
    missingId: {
      id = R.id.image_delete_video;
      ImageView deleteVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteVideoImage == null) {
        break missingId;
      }

      id = R.id.image_video_thumbnail;
      ShapeableImageView imageVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.next_page_button;
      Button nextPageButton = ViewBindings.findChildViewById(rootView, id);
      if (nextPageButton == null) {
        break missingId;
      }

      id = R.id.text_video_verification_agreement;
      TextView textVideoVerificationAgreement = ViewBindings.findChildViewById(rootView, id);
      if (textVideoVerificationAgreement == null) {
        break missingId;
      }

      id = R.id.text_video_verification_description;
      TextView textVideoVerificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (textVideoVerificationDescription == null) {
        break missingId;
      }

      id = R.id.video_verification_camera_image;
      ImageView videoVerificationCameraImage = ViewBindings.findChildViewById(rootView, id);
      if (videoVerificationCameraImage == null) {
        break missingId;
      }

      id = R.id.video_verification_page_divider;
      View videoVerificationPageDivider = ViewBindings.findChildViewById(rootView, id);
      if (videoVerificationPageDivider == null) {
        break missingId;
      }

      id = R.id.video_verification_title;
      TextView videoVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoVerificationTitle == null) {
        break missingId;
      }

      id = R.id.video_verification_video_holder;
      View videoVerificationVideoHolder = ViewBindings.findChildViewById(rootView, id);
      if (videoVerificationVideoHolder == null) {
        break missingId;
      }

      // All nine children are known non-null here; the root itself is cast, so a root of another
      // class throws ClassCastException.
      return new FragmentMoovVideoVerificationBinding((ConstraintLayout) rootView, deleteVideoImage,
          imageVideoThumbnail, nextPageButton, textVideoVerificationAgreement,
          textVideoVerificationDescription, videoVerificationCameraImage,
          videoVerificationPageDivider, videoVerificationTitle, videoVerificationVideoHolder);
    }
    // The message carries the full resource name, for example
    // "com.dorvano.getirmoov:id/next_page_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
