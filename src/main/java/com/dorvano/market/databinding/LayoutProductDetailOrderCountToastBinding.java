/*
 * Binds a small toast layout whose CardView root holds one image and one text view. inflate
 * creates the tree and passes its root to bind. bind checks both children in order and returns the
 * binding, or throws a NullPointerException naming the first id it could not find. bind also works
 * on a tree inflated elsewhere, as long as its root is a CardView.
 */
package com.dorvano.market.databinding;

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

import com.dorvano.market.R;

public final class LayoutProductDetailOrderCountToastBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the root view to CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView productDetailOrderCountToastIconImageView;

  @NonNull
  public final TextView productDetailOrderCountToastIconTextView;

  public LayoutProductDetailOrderCountToastBinding(@NonNull CardView rootView,
      @NonNull ImageView productDetailOrderCountToastIconImageView,
      @NonNull TextView productDetailOrderCountToastIconTextView) {
    this.rootView = rootView;
    this.productDetailOrderCountToastIconImageView = productDetailOrderCountToastIconImageView;
    this.productDetailOrderCountToastIconTextView = productDetailOrderCountToastIconTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailOrderCountToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card comes back unattached and without layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailOrderCountToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params. A true attachToParent with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_product_detail_order_count_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailOrderCountToastBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The image is checked first, so if both children are missing the exception names the image
      // id.
      id = R.id.product_detail_order_count_toast_icon_imageView;
      ImageView productDetailOrderCountToastIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailOrderCountToastIconImageView == null) {
        break missingId;
      }

      id = R.id.product_detail_order_count_toast_icon_textView;
      TextView productDetailOrderCountToastIconTextView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailOrderCountToastIconTextView == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root that is not a CardView throws a
      // ClassCastException here.
      return new LayoutProductDetailOrderCountToastBinding((CardView) rootView,
          productDetailOrderCountToastIconImageView, productDetailOrderCountToastIconTextView);
    }
    // Turns the id of the failed lookup into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
