/*
 * Binds the eight-by "hr" service grid cell, whose image field has the type GAServiceImage6xHr. It
 * also holds an overlay text, a caption text and the ticker RecyclerView. bind finds the four
 * views under a root, each lookup depending on the one before it, and throws when one is missing.
 * inflate adds layout_service_grid8xhr to a parent and binds against that parent, so the parent is
 * the root the binding exposes.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.feature.landing.customview.GAServiceImage6xHr;

public final class LayoutServiceGrid8xhrBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final GAServiceImage6xHr serviceGridImageView;

  @NonNull
  public final TextView serviceGridOverlayText;

  @NonNull
  public final TextView serviceGridTextView;

  @NonNull
  public final RecyclerView tickerRecyclerView;

  /**
   * Stores the views as given. Presence is checked only by bind, so direct callers must pass
   * non-null views.
   */
  public LayoutServiceGrid8xhrBinding(@NonNull View rootView,
      @NonNull GAServiceImage6xHr serviceGridImageView,
      @NonNull TextView serviceGridOverlayText, @NonNull TextView serviceGridTextView,
      @NonNull RecyclerView tickerRecyclerView) {
    this.rootView = rootView;
    this.serviceGridImageView = serviceGridImageView;
    this.serviceGridOverlayText = serviceGridOverlayText;
    this.serviceGridTextView = serviceGridTextView;
    this.tickerRecyclerView = tickerRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Checks the image first and the ticker list last. A binding is returned only if every lookup
   * succeeds.
   */
  @NonNull
  public static LayoutServiceGrid8xhrBinding bind(@NonNull View rootView) {
    int id;
    // The break target. Any failed lookup jumps past the return to the error path, with id naming
    // that view.
    missingId: {
      id = R.id.serviceGrid_imageView;
      GAServiceImage6xHr serviceGridImageView = ViewBindings.findChildViewById(rootView, id);
      if (serviceGridImageView == null) {
        break missingId;
      }

      id = R.id.serviceGrid_overlay_text;
      TextView serviceGridOverlayText = ViewBindings.findChildViewById(rootView, id);
      if (serviceGridOverlayText == null) {
        break missingId;
      }

      id = R.id.serviceGrid_textView;
      TextView serviceGridTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceGridTextView == null) {
        break missingId;
      }

      // tickerRv is the last required view, so reaching the return proves that all four were
      // found.
      id = R.id.tickerRv;
      RecyclerView tickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tickerRecyclerView == null) {
        break missingId;
      }

      return new LayoutServiceGrid8xhrBinding(rootView, serviceGridImageView,
          serviceGridOverlayText, serviceGridTextView, tickerRecyclerView);
    }
    // Resolves the numeric id to its resource name. For example, an absent overlay gives "Missing
    // required view with ID: com.dorvano:id/serviceGrid_overlay_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutServiceGrid8xhrBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent produces the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching the content to parent is why bind searches parent directly.
    inflater.inflate(R.layout.layout_service_grid8xhr, parent);
    return bind(parent);
  }
}
