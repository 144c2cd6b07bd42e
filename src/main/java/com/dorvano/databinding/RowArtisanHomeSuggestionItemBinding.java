/*
 * Binds the row_artisan_home_suggestion_item layout, a CardView root holding a clickable
 * FrameLayout, a GARoundedImageView and a name TextView. inflate creates the tree and calls bind,
 * which resolves three children in order and throws on the first missing one, naming its ID. The
 * cardView field is the root itself, so rootView and cardView are the same object.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;

public final class RowArtisanHomeSuggestionItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FrameLayout clickableFrameLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final GARoundedImageView imageView;

  @NonNull
  public final TextView nameTextView;

  public RowArtisanHomeSuggestionItemBinding(@NonNull CardView rootView,
      @NonNull FrameLayout clickableFrameLayout, @NonNull CardView cardView,
      @NonNull GARoundedImageView imageView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.clickableFrameLayout = clickableFrameLayout;
    this.cardView = cardView;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArtisanHomeSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanHomeSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater apply the parent's layout
    // params to the CardView root without adding it. Adding is left to the flag check below.
    View root = inflater.inflate(R.layout.row_artisan_home_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanHomeSuggestionItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    missingId: {
      // The IDs mix two prefixes, rowartisanshop for the clickable frame and rowshopcategory for
      // the image and text, so the layout must use exactly these names.
      FrameLayout clickableFrameLayout = ViewBindings.findChildViewById(rootView, R.id.rowartisanshop_clickableFrameLayout);
      if (clickableFrameLayout == null) {
        id = R.id.rowartisanshop_clickableFrameLayout;
        break missingId;
      }

      // This cast runs after the frame lookup and before the image lookup. A root that is not a
      // CardView and also lacks the image therefore fails with ClassCastException, not the
      // missing-view message.
      CardView cardView = (CardView) rootView;

      GARoundedImageView imageView = ViewBindings.findChildViewById(rootView, R.id.rowshopcategory_imageView);
      if (imageView == null) {
        id = R.id.rowshopcategory_imageView;
        break missingId;
      }

      TextView nameTextView = ViewBindings.findChildViewById(rootView, R.id.rowshopcategory_nameTextView);
      if (nameTextView == null) {
        id = R.id.rowshopcategory_nameTextView;
        break missingId;
      }

      return new RowArtisanHomeSuggestionItemBinding((CardView) rootView, clickableFrameLayout,
          cardView, imageView, nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
