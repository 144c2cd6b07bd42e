/*
 * Binds the artisan_product_section_title layout, whose views are inflated straight into a
 * caller-supplied parent, to two TextView fields. The parent itself becomes rootView, and getRoot
 * returns it.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

/**
 * Binding for artisan_product_section_title.
 */
public final class ArtisanProductSectionTitleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView titleText;

  public ArtisanProductSectionTitleBinding(@NonNull View rootView, @NonNull TextView infoText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.infoText = infoText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtisanProductSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the parent is the binding's root here, so a null is never passed
    // on to the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so bind searches all of parent and
    // may also match same-id views the parent held before.
    inflater.inflate(R.layout.artisan_product_section_title, parent);
    return bind(parent);
  }

  @NonNull
  public static ArtisanProductSectionTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // No cast happens here, so any View that holds both children can be bound.
      return new ArtisanProductSectionTitleBinding(rootView, infoText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
