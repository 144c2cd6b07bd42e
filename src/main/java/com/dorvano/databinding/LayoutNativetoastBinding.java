/*
 * Binds a toast layout whose root is a FrameLayout holding a GARoundedImageView icon, a title and
 * a message. Both inflate overloads end in bind. bind resolves the icon, then the message, then
 * the title by ID, and reuses the root itself as container. A missing child surfaces as a
 * NullPointerException naming its resource.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;

public final class LayoutNativetoastBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GARoundedImageView iconImageView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView titleTextView;

  public LayoutNativetoastBinding(@NonNull FrameLayout rootView,
      @NonNull GARoundedImageView iconImageView, @NonNull TextView messageTextView,
      @NonNull FrameLayout container, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.messageTextView = messageTextView;
    this.container = container;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativetoastBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached, with no parent; adding it to a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativetoastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters only; attaching is done in the next step, so
    // bind always receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.layout_nativetoast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativetoastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gatoast_iconImageView;
      GARoundedImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.gatoast_messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // No lookup here: the root is cast and kept as container, so getRoot and container return
      // the same FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.gatoast_titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // This second cast cannot fail once the one above has succeeded, since both act on the same
      // object.
      return new LayoutNativetoastBinding((FrameLayout) rootView, iconImageView, messageTextView,
          container, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
