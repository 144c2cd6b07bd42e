/*
 * Binds a toast-style layout whose FrameLayout root holds an image and two text views, so callers
 * reach them through typed fields instead of repeated lookups. Both inflate overloads build the
 * view tree and hand its root to bind, which resolves each child by id and then calls the
 * constructor. bind can also be called on its own for a tree that already exists. If a required
 * child is absent, no binding is built and a NullPointerException names the missing id.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.market.R;

public final class LayoutNativetoastBinding implements ViewBinding {
  /**
   * Holds the same FrameLayout object as gatoastRootView, because bind fills both from the root
   * view; getRoot returns this reference.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GARoundedImageView gatoastIconImageView;

  @NonNull
  public final TextView gatoastMessageTextView;

  @NonNull
  public final FrameLayout gatoastRootView;

  @NonNull
  public final TextView gatoastTitleTextView;

  public LayoutNativetoastBinding(@NonNull FrameLayout rootView,
      @NonNull GARoundedImageView gatoastIconImageView, @NonNull TextView gatoastMessageTextView,
      @NonNull FrameLayout gatoastRootView, @NonNull TextView gatoastTitleTextView) {
    this.rootView = rootView;
    this.gatoastIconImageView = gatoastIconImageView;
    this.gatoastMessageTextView = gatoastMessageTextView;
    this.gatoastRootView = gatoastRootView;
    this.gatoastTitleTextView = gatoastTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativetoastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativetoastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is left to the next step, so when attachToParent is true the parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_nativetoast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativetoastBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gatoast_iconImageView;
      GARoundedImageView gatoastIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (gatoastIconImageView == null) {
        break missingId;
      }

      id = R.id.gatoast_messageTextView;
      TextView gatoastMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (gatoastMessageTextView == null) {
        break missingId;
      }

      // This field is filled from the root itself rather than by a child lookup, because
      // ViewBindings.findChildViewById searches only below the root. A root that is not a
      // FrameLayout throws a ClassCastException here, not the missing-id exception.
      FrameLayout gatoastRootView = (FrameLayout) rootView;

      id = R.id.gatoast_titleTextView;
      TextView gatoastTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (gatoastTitleTextView == null) {
        break missingId;
      }

      return new LayoutNativetoastBinding((FrameLayout) rootView, gatoastIconImageView,
          gatoastMessageTextView, gatoastRootView, gatoastTitleTextView);
    }
    // At this point id still holds the lookup that failed. With the icon found but the message
    // missing, the message id is the one named, in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
