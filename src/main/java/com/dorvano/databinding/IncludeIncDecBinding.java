/*
 * Binds include_inc_dec, a ConstraintLayout holding a count TextView between decrease and increase
 * ImageButtons. The inflate overloads create the root, optionally attach it, and call bind. bind
 * looks up each child by id and casts the root. It throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

/**
 * Binding for include_inc_dec.
 */
public final class IncludeIncDecBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final ImageButton decreaseButton;

  @NonNull
  public final ImageButton increaseButton;

  public IncludeIncDecBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countTextView,
      @NonNull ImageButton decreaseButton, @NonNull ImageButton increaseButton) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.decreaseButton = decreaseButton;
    this.increaseButton = increaseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeIncDecBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIncDecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false takes layout params from parent. Attaching, if wanted, is done
    // by addView below, which fails on a null parent.
    View root = inflater.inflate(R.layout.include_inc_dec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIncDecBinding bind(@NonNull View rootView) {
    int id;
    // The views are checked in the order count text, decrease, increase. Setting id before each
    // search means a break leaves id on the first missing one.
    missingId: {
      id = R.id.count_text_view;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.decrease_button;
      ImageButton decreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (decreaseButton == null) {
        break missingId;
      }

      id = R.id.increase_button;
      ImageButton increaseButton = ViewBindings.findChildViewById(rootView, id);
      if (increaseButton == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens last, so a root of another type throws
      // ClassCastException only after all three buttons and text are found.
      return new IncludeIncDecBinding((ConstraintLayout) rootView, countTextView, decreaseButton,
          increaseButton);
    }
    // The resource name makes the exception show the id's entry name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
