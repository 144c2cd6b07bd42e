/*
 * Binds the eight-by service grid cell. It keeps the same four ids as the six-by cell, but its
 * image field has the type GAServiceImage6x and its content comes from layout_service_grid8x. bind
 * resolves the views in a fixed order and throws on the first gap, while inflate attaches the
 * layout to a parent and binds against that parent. A binding, once built, holds all four views
 * and its root.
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
import com.dorvano.core.feature.landing.customview.GAServiceImage6x;

public final class LayoutServiceGrid8xBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final GAServiceImage6x serviceGridImageView;

  @NonNull
  public final TextView serviceGridOverlayText;

  @NonNull
  public final TextView serviceGridTextView;

  @NonNull
  public final RecyclerView tickerRecyclerView;

  public LayoutServiceGrid8xBinding(@NonNull View rootView,
      @NonNull GAServiceImage6x serviceGridImageView, @NonNull TextView serviceGridOverlayText,
      @NonNull TextView serviceGridTextView, @NonNull RecyclerView tickerRecyclerView) {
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
   * The order is image, overlay, caption, ticker. Only the first missing view is ever reported.
   */
  @NonNull
  public static LayoutServiceGrid8xBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so it still names the failed view after the break.
    missingId: {
      id = R.id.serviceGrid_imageView;
      // The found view is assigned straight to the GAServiceImage6x field type.
      GAServiceImage6x serviceGridImageView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tickerRv;
      RecyclerView tickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tickerRecyclerView == null) {
        break missingId;
      }

      return new LayoutServiceGrid8xBinding(rootView, serviceGridImageView,
          serviceGridOverlayText, serviceGridTextView, tickerRecyclerView);
    }
    // Reached only by a break. The resource name of id goes into the exception text, for example
    // the name for serviceGrid_overlay_text when the overlay is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutServiceGrid8xBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to parent, so parent becomes the root used by bind and by getRoot.
    inflater.inflate(R.layout.layout_service_grid8x, parent);
    return bind(parent);
  }
}
