/*
 * Binds a notification card row. The root is a frame layout, and inside it a constraint layout
 * holds the icon, title, description and sending date views. inflate builds the row and hands it
 * to bind. bind finds the inner layout first and then its four views by id, stopping at the first
 * one absent, and passes them to the constructor. The constructor takes rowNotification right
 * after the root, while the fields declare it third.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class RowNotificationCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView iconImageView;

  /**
   * The inner container, found by id under the frame root; it is not the root itself.
   */
  @NonNull
  public final ConstraintLayout rowNotification;

  /**
   * A plain TextView; the row format of any date it shows is set by whoever fills it.
   */
  @NonNull
  public final TextView sendingDateTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Parameter order follows bind's lookup order rather than field declaration order. Four TextView
   * and ImageView parameters sit side by side, so swapping two TextView arguments would compile
   * and silently put text in the wrong view.
   */
  public RowNotificationCardBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout rowNotification, @NonNull TextView descriptionTextView,
      @NonNull ImageView iconImageView, @NonNull TextView sendingDateTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.rowNotification = rowNotification;
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
    this.sendingDateTextView = sendingDateTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; addView runs only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.row_notification_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // The container is checked first, then description, icon, sending date and title. Example: if
    // the container and description exist but the icon does not, id ends as rowNotification_Icon
    // and the last two lookups are skipped.
    missingId: {
      id = R.id.rowNotification;
      ConstraintLayout rowNotification = ViewBindings.findChildViewById(rootView, id);
      if (rowNotification == null) {
        break missingId;
      }

      id = R.id.rowNotification_description;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.rowNotification_Icon;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.rowNotification_sending_date;
      TextView sendingDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendingDateTextView == null) {
        break missingId;
      }

      id = R.id.rowNotification_title;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new RowNotificationCardBinding((FrameLayout) rootView, rowNotification,
          descriptionTextView, iconImageView, sendingDateTextView, titleTextView);
    }
    // The thrown message carries the full resource name of the first missing id, so a failure
    // points at one specific view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
