/*
 * Binds the six-by service grid cell: a GAServiceImage6x image, an overlay TextView, a caption
 * TextView and the ticker RecyclerView. bind looks each view up under a given root in that order
 * and builds the binding only when all four are found; otherwise it throws for the first one
 * missing. inflate attaches the layout to a parent and binds against the parent, so getRoot then
 * returns the parent and not a separate inflated view.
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

public final class LayoutServiceGrid6xBinding implements ViewBinding {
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

  public LayoutServiceGrid6xBinding(@NonNull View rootView,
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
   * Walks the four ids in order and stops at the first one that is not found.
   */
  @NonNull
  public static LayoutServiceGrid6xBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block, which skips the return and leads to the throw
    // below.
    missingId: {
      id = R.id.serviceGrid_imageView;
      GAServiceImage6x serviceGridImageView = ViewBindings.findChildViewById(rootView, id);
      if (serviceGridImageView == null) {
        break missingId;
      }

      // The overlay text is checked before the caption, so when both are missing the overlay is
      // the one reported.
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

      // Reached only when all four lookups returned views.
      return new LayoutServiceGrid6xBinding(rootView, serviceGridImageView,
          serviceGridOverlayText, serviceGridTextView, tickerRecyclerView);
    }
    // The message is "Missing required view with ID: " plus the resource name. For example, an
    // absent ticker list gives "...: com.dorvano:id/tickerRv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutServiceGrid6xBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent with attachment means bind must search parent for the views.
    inflater.inflate(R.layout.layout_service_grid6x, parent);
    return bind(parent);
  }
}
