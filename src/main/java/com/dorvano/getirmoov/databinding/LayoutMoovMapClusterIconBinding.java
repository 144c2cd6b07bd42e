/*
 * Holds the text and image of the map cluster icon layout, whose root is a ConstraintLayout. Both
 * inflate overloads end in bind, which looks up amu_text and then icon_image_view and constructs
 * the binding only when both exist.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class LayoutMoovMapClusterIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amuTextView;

  @NonNull
  public final ImageView iconImageView;

  public LayoutMoovMapClusterIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amuTextView, @NonNull ImageView iconImageView) {
    this.rootView = rootView;
    this.amuTextView = amuTextView;
    this.iconImageView = iconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to the constructor; it is the view to add to a hierarchy when
    // inflate was not asked to attach it.
    return rootView;
  }

  @NonNull
  public static LayoutMoovMapClusterIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoovMapClusterIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, possibly null, only shapes the root's layout params; attaching happens through
    // the manual addView below.
    View root = inflater.inflate(R.layout.layout_moov_map_cluster_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoovMapClusterIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.amu_text;
      // A view under this id of another class than TextView throws ClassCastException instead of
      // the missing-view error.
      TextView amuTextView = ViewBindings.findChildViewById(rootView, id);
      if (amuTextView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      return new LayoutMoovMapClusterIconBinding((ConstraintLayout) rootView, amuTextView,
          iconImageView);
    }
    // With amu_text absent, icon_image_view is never looked up and the message names amu_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
