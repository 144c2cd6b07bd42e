/*
 * Binds the profile subs item layout to typed references to its root and six child views. The
 * inflate overloads inflate the layout without attaching, optionally add the root to the parent,
 * and pass the new root to bind. bind checks each child id in a fixed order and throws with the
 * name of the first one that is absent. If every child is present, it casts the root to
 * ForegroundConstraintLayout.
 */
package com.dorvano.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.profile.R;
import com.zaltario.view.Divider;
import com.zaltario.view.ForegroundConstraintLayout;

public final class LayoutProfileSubsItemBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final ImageButton forwardButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView textSubsLogoEnd;

  @NonNull
  public final TextView textSubsLogoHeader;

  @NonNull
  public final Divider divider;

  public LayoutProfileSubsItemBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull ImageButton forwardButton, @NonNull ImageView iconImage,
      @NonNull TextView descriptionText, @NonNull TextView textSubsLogoEnd,
      @NonNull TextView textSubsLogoHeader, @NonNull Divider divider) {
    this.rootView = rootView;
    this.forwardButton = forwardButton;
    this.iconImage = iconImage;
    this.descriptionText = descriptionText;
    this.textSubsLogoEnd = textSubsLogoEnd;
    this.textSubsLogoHeader = textSubsLogoHeader;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileSubsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is detached and the caller
    // must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileSubsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params for the root's layout attributes. The
    // false flag leaves adding the root to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_profile_subs_item, parent, false);
    if (attachToParent) {
      // This requires a non-null parent; with attachToParent true and parent null, this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileSubsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several children are absent.
      // Only the first one found missing appears in the message.
      id = R.id.button_forward;
      ImageButton forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.image_menu_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.text_subs_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.text_subs_logo_end;
      TextView textSubsLogoEnd = ViewBindings.findChildViewById(rootView, id);
      if (textSubsLogoEnd == null) {
        break missingId;
      }

      id = R.id.text_subs_logo_header;
      TextView textSubsLogoHeader = ViewBindings.findChildViewById(rootView, id);
      if (textSubsLogoHeader == null) {
        break missingId;
      }

      id = R.id.view_menu_divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // rootView must be a ForegroundConstraintLayout. Any other view passed to bind directly
      // fails with ClassCastException here, after all six children have been found.
      return new LayoutProfileSubsItemBinding((ForegroundConstraintLayout) rootView, forwardButton,
          iconImage, descriptionText, textSubsLogoEnd, textSubsLogoHeader, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
