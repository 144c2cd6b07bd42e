/*
 * Holds typed references into row_basket_view_all: the root ConstraintLayout, an image view and a
 * label text view. The inflate overloads inflate without attaching, add the root to parent on
 * request, and pass it to bind. bind looks up the image before the label and throws on the first
 * one missing.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class RowBasketViewAllBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewViewAll;

  @NonNull
  public final TextView textViewViewAllLabel;

  public RowBasketViewAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewViewAll, @NonNull TextView textViewViewAllLabel) {
    this.rootView = rootView;
    this.imageViewViewAll = imageViewViewAll;
    this.textViewViewAllLabel = textViewViewAllLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs; addView below
    // attaches it only if requested.
    View root = inflater.inflate(R.layout.row_basket_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketViewAllBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw with id still holding the id just tried. If the image
    // is found but the label is not, id equals R.id.text_view_view_all_label.
    missingId: {
      id = R.id.image_view_view_all;
      ImageView imageViewViewAll = ViewBindings.findChildViewById(rootView, id);
      if (imageViewViewAll == null) {
        break missingId;
      }

      id = R.id.text_view_view_all_label;
      TextView textViewViewAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewViewAllLabel == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a wrong root type raises
      // ClassCastException.
      return new RowBasketViewAllBinding((ConstraintLayout) rootView, imageViewViewAll,
          textViewViewAllLabel);
    }
    // Reached only through a break; getResourceName turns the failing id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
