/*
 * Binds the layout_moov_place_detail resource to typed fields: a title, description and
 * working-hours text, a show-map text, two image views and a barrier. Either inflate overload
 * builds the view tree and passes it to bind. bind checks the seven child ids in order and returns
 * the binding only if every one is present; otherwise it throws with the first missing id. The
 * fields are final, so the binding refers to one set of views for its whole life.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class LayoutMoovPlaceDetailBinding implements ViewBinding {
  /**
   * bind casts the root view to ConstraintLayout, so the layout's top element must be that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Barrier is a ConstraintLayout helper view but is required here like any other child, so it
   * must stay under divider_barrier for bind to succeed.
   */
  @NonNull
  public final Barrier dividerBarrier;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView showMapTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView workingHoursTextView;

  public LayoutMoovPlaceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextView descriptionTextView,
      @NonNull Barrier dividerBarrier, @NonNull ImageView iconImageView,
      @NonNull TextView showMapTextView, @NonNull TextView titleTextView,
      @NonNull TextView workingHoursTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.descriptionTextView = descriptionTextView;
    this.dividerBarrier = dividerBarrier;
    this.iconImageView = iconImageView;
    this.showMapTextView = showMapTextView;
    this.titleTextView = titleTextView;
    this.workingHoursTextView = workingHoursTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoovPlaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout_ attributes are not resolved and the tree is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoovPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the attach can follow separately, while parent still shapes
    // the root's layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_moov_place_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoovPlaceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id into id, so a break leaves it on the first absent view. If
    // close_image_view and title_text_view are both missing, the error names close_image_view.
    missingId: {
      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.divider_barrier;
      Barrier dividerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dividerBarrier == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.show_map_text_view;
      TextView showMapTextView = ViewBindings.findChildViewById(rootView, id);
      if (showMapTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.working_hours_text_view;
      TextView workingHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups return non-null.
      return new LayoutMoovPlaceDetailBinding((ConstraintLayout) rootView, closeImageView,
          descriptionTextView, dividerBarrier, iconImageView, showMapTextView, titleTextView,
          workingHoursTextView);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
