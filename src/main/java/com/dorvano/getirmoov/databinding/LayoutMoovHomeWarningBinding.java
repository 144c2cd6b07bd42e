/*
 * Wraps the home warning layout, a ConstraintLayout root with an arrow, an icon of type
 * GARoundedImageView, title and message texts and a shadow view below. inflate turns
 * layout_moov_home_warning into views and hands the root to bind. bind resolves the five children
 * in alphabetical id order and constructs the binding only once all are found; otherwise it throws
 * naming the first absent id.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;
import com.zaltario.view.GARoundedImageView;

public final class LayoutMoovHomeWarningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final GARoundedImageView iconImageView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Typed as plain View, so any widget class with this id is accepted.
   */
  @NonNull
  public final View viewShadowBelow;

  public LayoutMoovHomeWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull GARoundedImageView iconImageView,
      @NonNull TextView messageTextView, @NonNull TextView titleTextView,
      @NonNull View viewShadowBelow) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.iconImageView = iconImageView;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
    this.viewShadowBelow = viewShadowBelow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoovHomeWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoovHomeWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_moov_home_warning, parent, false);
    // attachToParent true requires a non-null parent, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoovHomeWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_arrow;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.img_icon;
      // A view with img_icon that is not a GARoundedImageView fails here with ClassCastException,
      // since the generic lookup casts to the variable's type.
      GARoundedImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.view_shadow_below;
      View viewShadowBelow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadowBelow == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check; a root of another class throws
      // ClassCastException only after all five children resolve.
      return new LayoutMoovHomeWarningBinding((ConstraintLayout) rootView, arrowImageView,
          iconImageView, messageTextView, titleTextView, viewShadowBelow);
    }
    // Example: with img_arrow and img_icon present but text_message absent, id holds text_message
    // here even if text_title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
