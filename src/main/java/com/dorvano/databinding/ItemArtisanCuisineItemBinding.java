/*
 * Gives typed access to the item_artisan_cuisine_item layout: a CardView root with a cuisine image
 * and a cuisine text. The inflate overloads create the views and delegate to bind. bind resolves
 * both children by id and fails with the name of the first missing one. Callers read the public
 * final fields and never look views up themselves.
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

public final class ItemArtisanCuisineItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView cuisineImage;

  @NonNull
  public final TextView cuisineText;

  public ItemArtisanCuisineItemBinding(@NonNull CardView rootView,
      @NonNull ImageView cuisineImage, @NonNull TextView cuisineText) {
    this.rootView = rootView;
    this.cuisineImage = cuisineImage;
    this.cuisineText = cuisineText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtisanCuisineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtisanCuisineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the view is attached only by the
    // addView call when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_artisan_cuisine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtisanCuisineItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and each one records its id first, so the error message
    // reports the earliest child that is absent.
    missingId: {
      id = R.id.cuisine_image;
      ImageView cuisineImage = ViewBindings.findChildViewById(rootView, id);
      if (cuisineImage == null) {
        break missingId;
      }

      id = R.id.cuisine_text;
      TextView cuisineText = ViewBindings.findChildViewById(rootView, id);
      if (cuisineText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws a
      // ClassCastException here.
      return new ItemArtisanCuisineItemBinding((CardView) rootView, cuisineImage, cuisineText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
