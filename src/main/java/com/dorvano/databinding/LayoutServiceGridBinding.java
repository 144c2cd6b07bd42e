/*
 * Binds the plain service grid cell, which has only two views: a GAServiceImage1x image and a
 * caption TextView. bind looks the image up first and then the caption under a root, throwing if
 * either is missing. inflate attaches layout_service_grid to a parent and then binds against that
 * parent.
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
import com.dorvano.core.feature.landing.customview.GAServiceImage1x;

public final class LayoutServiceGridBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final GAServiceImage1x serviceGridImageView;

  @NonNull
  public final TextView serviceGridTextView;

  public LayoutServiceGridBinding(@NonNull View rootView,
      @NonNull GAServiceImage1x serviceGridImageView, @NonNull TextView serviceGridTextView) {
    this.rootView = rootView;
    this.serviceGridImageView = serviceGridImageView;
    this.serviceGridTextView = serviceGridTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * If the image is missing, the caption is never searched and the exception names
   * serviceGrid_imageView.
   */
  @NonNull
  public static LayoutServiceGridBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so the throw below reports the view that was not found.
    missingId: {
      id = R.id.serviceGrid_imageView;
      GAServiceImage1x serviceGridImageView = ViewBindings.findChildViewById(rootView, id);
      if (serviceGridImageView == null) {
        break missingId;
      }

      id = R.id.serviceGrid_textView;
      TextView serviceGridTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceGridTextView == null) {
        break missingId;
      }

      return new LayoutServiceGridBinding(rootView, serviceGridImageView, serviceGridTextView);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutServiceGridBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated content joins parent, so parent serves as the root.
    inflater.inflate(R.layout.layout_service_grid, parent);
    return bind(parent);
  }
}
