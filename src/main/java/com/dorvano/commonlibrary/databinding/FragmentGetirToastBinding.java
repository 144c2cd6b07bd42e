/*
 * Binds the fragment_getir_toast layout to typed fields: a ConstraintLayout root with an icon, a
 * title text and a message text. inflate creates the view tree and bind resolves each child by id.
 * bind throws a NullPointerException naming the first missing id, so an instance from bind always
 * holds all three views.
 */
package com.dorvano.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.commonlibrary.R;
import com.zaltario.view.GARoundedImageView;

public final class FragmentGetirToastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Rounded image view from com.zaltario.view, bound from toast_iconImageView.
   */
  @NonNull
  public final GARoundedImageView iconImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  public FragmentGetirToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull GARoundedImageView iconImage, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetirToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetirToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the returned view as the layout root while parent
    // still shapes its layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_getir_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetirToastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Lookups run in the order icon, message, title, and id keeps the last one tried. For example,
    // if toast_iconImageView and toast_messageTextView are found but toast_titleTextView is not,
    // the exception names toast_titleTextView.
    missingId: {
      id = R.id.toast_iconImageView;
      GARoundedImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.toast_messageTextView;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.toast_titleTextView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentGetirToastBinding((ConstraintLayout) rootView, iconImage, messageText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
