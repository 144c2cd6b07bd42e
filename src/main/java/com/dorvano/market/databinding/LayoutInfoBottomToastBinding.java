/*
 * Binds a bottom info toast layout, rooted at a ConstraintLayout, to its message text view and to
 * the root itself as container. inflate creates it unattached, may add it to a parent, and passes
 * it to bind, which requires the message view.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class LayoutInfoBottomToastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView messageTextView;

  /**
   * container is the same object as rootView, set from the one cast in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  public LayoutInfoBottomToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageTextView, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoBottomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoBottomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; if attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_info_bottom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoBottomToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // messageTextView is the only lookup that can break out to the exception below; a root of
      // another type throws ClassCastException at this cast.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new LayoutInfoBottomToastBinding((ConstraintLayout) rootView, messageTextView,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
