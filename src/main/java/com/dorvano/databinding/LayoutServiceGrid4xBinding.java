/*
 * Binds the four-by service grid cell, which has two more text views than the two-by cell: price
 * and product text. It also holds a GAServiceImage4x image, a caption and the ticker RecyclerView.
 * bind resolves the five views in a fixed order and either returns a complete binding or throws
 * for the first missing id. inflate adds the layout's content to a parent and binds against that
 * parent, so the parent serves as the root.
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
import com.dorvano.core.feature.landing.customview.GAServiceImage4x;

public final class LayoutServiceGrid4xBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView productText;

  @NonNull
  public final GAServiceImage4x serviceGridImageView;

  @NonNull
  public final TextView serviceGridTextView;

  @NonNull
  public final RecyclerView tickerRecyclerView;

  /**
   * Only stores the given views. Callers that use bind or inflate get views already checked for
   * presence, while direct callers must pass non-null views themselves.
   */
  public LayoutServiceGrid4xBinding(@NonNull View rootView, @NonNull TextView priceText,
      @NonNull TextView productText, @NonNull GAServiceImage4x serviceGridImageView,
      @NonNull TextView serviceGridTextView, @NonNull RecyclerView tickerRecyclerView) {
    this.rootView = rootView;
    this.priceText = priceText;
    this.productText = productText;
    this.serviceGridImageView = serviceGridImageView;
    this.serviceGridTextView = serviceGridTextView;
    this.tickerRecyclerView = tickerRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run as price, product, image, caption, ticker. With both price_text and tickerRv
   * absent, the exception names only price_text, because the search stops at the first gap.
   */
  @NonNull
  public static LayoutServiceGrid4xBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so it always identifies the most recent attempt.
    missingId: {
      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.product_text;
      TextView productText = ViewBindings.findChildViewById(rootView, id);
      if (productText == null) {
        break missingId;
      }

      id = R.id.serviceGrid_imageView;
      GAServiceImage4x serviceGridImageView = ViewBindings.findChildViewById(rootView, id);
      if (serviceGridImageView == null) {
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

      return new LayoutServiceGrid4xBinding(rootView, priceText, productText, serviceGridImageView,
          serviceGridTextView, tickerRecyclerView);
    }
    // Reached only through a break. The message takes the name of id, for example one ending in
    // "id/product_text" when the product text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutServiceGrid4xBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" instead of inflating into nothing.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached to parent, and parent then serves as the binding root.
    inflater.inflate(R.layout.layout_service_grid4x, parent);
    return bind(parent);
  }
}
