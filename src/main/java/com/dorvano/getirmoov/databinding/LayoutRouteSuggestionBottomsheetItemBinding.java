/*
 * Wraps the layout_route_suggestion_bottomsheet_item layout in an object whose fields point at its
 * ConstraintLayout root, a ShapeableImageView and a TextView. Both inflate overloads end in bind,
 * and bind can also be called on a view tree that already exists. bind resolves each child by id
 * once and throws a NullPointerException naming the first id it cannot find.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutRouteSuggestionBottomsheetItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView suggestionInfoImg;

  @NonNull
  public final TextView suggestionInfoText;

  public LayoutRouteSuggestionBottomsheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView suggestionInfoImg, @NonNull TextView suggestionInfoText) {
    this.rootView = rootView;
    this.suggestionInfoImg = suggestionInfoImg;
    this.suggestionInfoText = suggestionInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRouteSuggestionBottomsheetItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRouteSuggestionBottomsheetItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false lets it build layout params from parent without
    // adding the view. The add below happens only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_route_suggestion_bottomsheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRouteSuggestionBottomsheetItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.suggestion_info_img;
      ShapeableImageView suggestionInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (suggestionInfoImg == null) {
        break missingId;
      }

      id = R.id.suggestion_info_text;
      TextView suggestionInfoText = ViewBindings.findChildViewById(rootView, id);
      if (suggestionInfoText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both children are found; a root of another type
      // throws ClassCastException here.
      return new LayoutRouteSuggestionBottomsheetItemBinding((ConstraintLayout) rootView,
          suggestionInfoImg, suggestionInfoText);
    }
    // Only a break reaches this point, so id holds the child that was missing; the message carries
    // its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
