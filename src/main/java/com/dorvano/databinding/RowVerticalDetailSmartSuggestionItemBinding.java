/*
 * Binds the row_vertical_detail_smart_suggestion_item layout: inflate builds the tree and bind
 * finds an image and a title below its CardView root, then wraps all three.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class RowVerticalDetailSmartSuggestionItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  public RowVerticalDetailSmartSuggestionItemBinding(@NonNull CardView rootView,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVerticalDetailSmartSuggestionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVerticalDetailSmartSuggestionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. The root is attached below only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_vertical_detail_smart_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVerticalDetailSmartSuggestionItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // The image is checked before the title. With both missing, only R.id.image reaches the
    // message, since the first break leaves the block.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView, even though both children were
      // found.
      return new RowVerticalDetailSmartSuggestionItemBinding((CardView) rootView, image, title);
    }
    // id here is the one whose lookup failed; getResourceName gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
