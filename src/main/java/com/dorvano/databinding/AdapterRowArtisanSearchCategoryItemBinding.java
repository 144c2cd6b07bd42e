/*
 * Wraps an inflated category row, a CardView holding an image and a title, so callers reach those
 * children through final fields instead of repeated lookups. Both inflate overloads create the
 * view and pass it to bind, which finds each child by id and builds the instance. bind can also be
 * called alone on a view inflated elsewhere. A missing child makes bind throw rather than return a
 * partial binding.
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

public final class AdapterRowArtisanSearchCategoryItemBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  public AdapterRowArtisanSearchCategoryItemBinding(@NonNull CardView root,
      @NonNull ImageView image, @NonNull TextView title) {
    this.root = root;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static AdapterRowArtisanSearchCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRowArtisanSearchCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the new root here. Attaching stays false because
    // inflate with true returns the parent, not the row, and bind needs the row itself.
    View root = inflater.inflate(R.layout.adapter_row_artisan_search_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRowArtisanSearchCategoryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the one to report.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CardView; any other root type throws
      // ClassCastException.
      return new AdapterRowArtisanSearchCategoryItemBinding((CardView) rootView, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
