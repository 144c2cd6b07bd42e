/*
 * Binds the info box content that is inflated straight into a caller's ViewGroup, rather than
 * building its own root. inflate attaches the layout to the given parent and then binds that
 * parent, so the binding's root is the caller's view. bind finds the description text and image by
 * id under the root and throws if either is missing.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutOrderSuccessInfoBoxBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView infoDescriptionTextView;

  @NonNull
  public final ImageView infoImageView;

  public LayoutOrderSuccessInfoBoxBinding(@NonNull View rootView,
      @NonNull TextView infoDescriptionTextView, @NonNull ImageView infoImageView) {
    this.rootView = rootView;
    this.infoDescriptionTextView = infoDescriptionTextView;
    this.infoImageView = infoImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderSuccessInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The content can only live inside an existing parent, so a null parent is rejected at once
    // with a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why bind is given
    // parent and not the return value.
    inflater.inflate(R.layout.layout_order_success_info_box, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutOrderSuccessInfoBoxBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the missing view's id left in `id`.
    int id;
    missingId: {
      id = R.id.info_description_text_view;
      TextView infoDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.info_image_view;
      ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any view containing both ids can be
      // bound.
      return new LayoutOrderSuccessInfoBoxBinding(rootView, infoDescriptionTextView, infoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
