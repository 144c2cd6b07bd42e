/*
 * Binds the membership status bar layout, exposing a title TextView and a bar view beneath a
 * ConstraintLayout root. rootContainer is not searched for: it is the root itself, so rootView and
 * rootContainer refer to the same object. Only title and view_bar can trigger the missing-view
 * exception.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class LayoutMembershipStatuBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewBar;

  public LayoutMembershipStatuBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView title, @NonNull View viewBar) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.title = title;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMembershipStatuBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMembershipStatuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Attaching happens separately and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_membership_statu_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMembershipStatuBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById skips the root itself, so the root is taken directly as rootContainer.
      // This cast throws ClassCastException if the root is not a ConstraintLayout, before any id
      // is checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_bar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      return new LayoutMembershipStatuBarBinding((ConstraintLayout) rootView, rootContainer, title,
          viewBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
