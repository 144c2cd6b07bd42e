/*
 * Holds typed references to the four views of layout_info_box, so callers can set the icon, title,
 * subtitle and pointer image without repeated id lookups. Callers get an instance from an inflate
 * overload, which builds the tree and hands its root to bind, or call bind on a tree inflated
 * elsewhere. bind either returns a binding with every view present or throws.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class LayoutInfoBoxBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView tooltipTopPointerImageView;

  public LayoutInfoBoxBinding(@NonNull FrameLayout root, @NonNull ImageView iconImageView,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView,
      @NonNull ImageView tooltipTopPointerImageView) {
    this.root = root;
    this.iconImageView = iconImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.tooltipTopPointerImageView = tooltipTopPointerImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutInfoBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false. The inflater can still take layout
    // params from parent, and attaching is left to the explicit addView below. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_info_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoBoxBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so the code after the block can
    // name the view that failed. Lookups run in a fixed order and stop at the first miss, so only
    // one missing id is ever reported.
    int id;
    missingId: {
      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tooltipTopPointerImageView;
      ImageView tooltipTopPointerImageView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTopPointerImageView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here even when all four children were found.
      return new LayoutInfoBoxBinding((FrameLayout) rootView, iconImageView, subtitleTextView,
          titleTextView, tooltipTopPointerImageView);
    }
    // Reached only by a break. For example, if the icon and subtitle are found but the title is
    // not, id still holds R.id.titleTextView and the message ends with its name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
