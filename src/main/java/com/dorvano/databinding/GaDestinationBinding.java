/*
 * Binds the ga_destination layout into an existing parent: inflate adds the layout's views to
 * parent and binds with parent as the root. bind looks up two text views, first eta_text_view and
 * then title_text_view. It throws a NullPointerException naming the first one that is missing.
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
 * Binding for ga_destination.
 */
public final class GaDestinationBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView etaTextView;

  @NonNull
  public final TextView titleTextView;

  public GaDestinationBinding(@NonNull View rootView, @NonNull TextView etaTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.etaTextView = etaTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GaDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent receives the views and becomes the binding's root, so it is required.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater attaches the views to parent, and bind then runs against parent rather than the
    // returned view.
    inflater.inflate(R.layout.ga_destination, parent);
    return bind(parent);
  }

  @NonNull
  public static GaDestinationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because eta_text_view is looked up first, a layout missing both text views reports only
      // eta_text_view.
      id = R.id.eta_text_view;
      TextView etaTextView = ViewBindings.findChildViewById(rootView, id);
      if (etaTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      // Each lookup result is cast to TextView on assignment, so another view class under this id
      // throws ClassCastException.
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView is kept as the uncast parent view.
      return new GaDestinationBinding(rootView, etaTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
