/*
 * Holds the three views of one spec item. inflate attaches the item layout to the given parent,
 * and bind then finds the background view, the rounded image and the title under that parent,
 * which becomes the binding's root.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;

public final class LayoutArtisanSpecItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View itemBG;

  @NonNull
  public final GARoundedImageView itemIV;

  @NonNull
  public final TextView titleTV;

  public LayoutArtisanSpecItemBinding(@NonNull View rootView, @NonNull View itemBG,
      @NonNull GARoundedImageView itemIV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.itemBG = itemBG;
    this.itemIV = itemIV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Field names differ from the ids searched: itemBG comes from specItemBG and itemIV from
   * specItemIV. Lookups run in that order, then titleTV, and the first null breaks out with id
   * still set. For example, a layout without specItemIV fails at the second lookup even if titleTV
   * is present.
   */
  @NonNull
  public static LayoutArtisanSpecItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.specItemBG;
      View itemBG = ViewBindings.findChildViewById(rootView, id);
      if (itemBG == null) {
        break missingId;
      }

      id = R.id.specItemIV;
      GARoundedImageView itemIV = ViewBindings.findChildViewById(rootView, id);
      if (itemIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new LayoutArtisanSpecItemBinding(rootView, itemBG, itemIV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutArtisanSpecItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and its result is ignored, so
    // bind has to search parent itself.
    inflater.inflate(R.layout.layout_artisan_spec_item, parent);
    return bind(parent);
  }
}
