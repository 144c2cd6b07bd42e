/*
 * Binds a CardView-rooted layout with a close icon, a leading icon, and title and message text
 * views. Either inflate overload produces the tree and calls bind. bind looks up the four children
 * by id and, once all are found, casts the root to CardView for the constructor.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutRemindertoastBinding implements ViewBinding {
  /**
   * The layout root, typed as CardView; bind requires the root to be one.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView toastCloseImageView;

  @NonNull
  public final ImageView toastIconImageView;

  @NonNull
  public final TextView toastMessageTextView;

  @NonNull
  public final TextView toastTitleTextView;

  public LayoutRemindertoastBinding(@NonNull CardView rootView,
      @NonNull ImageView toastCloseImageView, @NonNull ImageView toastIconImageView,
      @NonNull TextView toastMessageTextView, @NonNull TextView toastTitleTextView) {
    this.rootView = rootView;
    this.toastCloseImageView = toastCloseImageView;
    this.toastIconImageView = toastIconImageView;
    this.toastMessageTextView = toastMessageTextView;
    this.toastTitleTextView = toastTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRemindertoastBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemindertoastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, so the returned view is
    // always the CardView root rather than parent.
    View root = inflater.inflate(R.layout.layout_remindertoast, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemindertoastBinding bind(@NonNull View rootView) {
    // Looks up each child in order; on a miss, id holds the missing view's resource id.
    int id;
    missingId: {
      id = R.id.toast_closeImageView;
      ImageView toastCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (toastCloseImageView == null) {
        break missingId;
      }

      id = R.id.toast_iconImageView;
      ImageView toastIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (toastIconImageView == null) {
        break missingId;
      }

      id = R.id.toast_messageTextView;
      TextView toastMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (toastMessageTextView == null) {
        break missingId;
      }

      id = R.id.toast_titleTextView;
      TextView toastTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toastTitleTextView == null) {
        break missingId;
      }

      // The CardView cast happens last, so a wrong root type surfaces only when all four children
      // exist.
      return new LayoutRemindertoastBinding((CardView) rootView, toastCloseImageView,
          toastIconImageView, toastMessageTextView, toastTitleTextView);
    }
    // Example: with toast_closeImageView present and toast_iconImageView missing, id holds
    // R.id.toast_iconImageView and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
