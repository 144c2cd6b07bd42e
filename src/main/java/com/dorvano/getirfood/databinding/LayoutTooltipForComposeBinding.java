/*
 * Binds a tooltip whose LinearLayout root holds a text view and two pointer images, one for the
 * top and one for the bottom. The two inflate forms create a new root, add it to a parent only on
 * request and pass it to bind. bind finds the bottom pointer, the text and the top pointer in that
 * order and casts the root to LinearLayout only when it builds the instance.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class LayoutTooltipForComposeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bottomPointerImageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView topPointerImageView;

  /**
   * Views are taken by position; the two pointer arguments share the ImageView type, so swapping
   * them would compile but attach each field to the other pointer.
   */
  public LayoutTooltipForComposeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomPointerImageView, @NonNull TextView textView,
      @NonNull ImageView topPointerImageView) {
    this.rootView = rootView;
    this.bottomPointerImageView = bottomPointerImageView;
    this.textView = textView;
    this.topPointerImageView = topPointerImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooltipForComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipForComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attaching is requested, so the layout's own root is returned
    // and bound rather than parent.
    View root = inflater.inflate(R.layout.layout_tooltip_for_compose, parent, false);
    if (attachToParent) {
      // A null parent is not allowed when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipForComposeBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the child that was missing; e.g. a
    // missing text view leaves it at R.id.tooltipTextView.
    int id;
    // Breaks out with the id of the first view that is missing.
    missingId: {
      id = R.id.tooltipBottomPointerImageView;
      ImageView bottomPointerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPointerImageView == null) {
        break missingId;
      }

      id = R.id.tooltipTextView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tooltipTopPointerImageView;
      ImageView topPointerImageView = ViewBindings.findChildViewById(rootView, id);
      if (topPointerImageView == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a missing child is reported before
      // a wrong root type would be.
      return new LayoutTooltipForComposeBinding((LinearLayout) rootView, bottomPointerImageView,
          textView, topPointerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
