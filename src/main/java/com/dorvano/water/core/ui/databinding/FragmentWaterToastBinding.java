/*
 * Binds the fragment_water_toast layout to typed references for its rounded icon, message text and
 * title text. inflate builds the view tree and passes the root to bind. bind fetches each child by
 * id and returns the binding only when all three exist, so every field is non-null. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.dorvano.water.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.water.core.ui.R;

public final class FragmentWaterToastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GARoundedImageView toastIconImageView;

  @NonNull
  public final TextView toastMessageTextView;

  @NonNull
  public final TextView toastTitleTextView;

  /**
   * Takes the views as they are given. Callers that build a binding here, rather than through
   * bind, skip the missing-view checks.
   */
  public FragmentWaterToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull GARoundedImageView toastIconImageView, @NonNull TextView toastMessageTextView,
      @NonNull TextView toastTitleTextView) {
    this.rootView = rootView;
    this.toastIconImageView = toastIconImageView;
    this.toastMessageTextView = toastMessageTextView;
    this.toastTitleTextView = toastTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately from inflation, so passing true with a null parent
    // throws when addView is called.
    View root = inflater.inflate(R.layout.fragment_water_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterToastBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // The lookups run in a fixed order: icon, then message, then title. If both the message and
    // the title are missing, the error names toast_messageTextView, because the break happens at
    // the first failure.
    missingId: {
      id = R.id.toast_iconImageView;
      GARoundedImageView toastIconImageView = ViewBindings.findChildViewById(rootView, id);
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

      // The layout root must be a ConstraintLayout, or this cast throws after all three lookups
      // have succeeded.
      return new FragmentWaterToastBinding((ConstraintLayout) rootView, toastIconImageView,
          toastMessageTextView, toastTitleTextView);
    }
    // id is the value assigned just before the failed lookup, and its resource name is added to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
