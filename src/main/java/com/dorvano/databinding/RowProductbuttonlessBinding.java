/*
 * Binds the row_productbuttonless layout: a ConstraintLayout root holding an included product
 * layout, a count text and a FrameLayout, with a typed field for each. Callers inflate through the
 * inflate methods or bind an existing root, and in both cases bind resolves the children in order
 * and throws NullPointerException naming the first missing id. The included layout is not kept as
 * a plain view but wrapped in its own LayoutProductBinding, and container is the same object as
 * rootView.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class RowProductbuttonlessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutProductBinding productLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final FrameLayout rippleFrame;

  @NonNull
  public final ConstraintLayout container;

  public RowProductbuttonlessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutProductBinding productLayout, @NonNull TextView countText,
      @NonNull FrameLayout rippleFrame, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.productLayout = productLayout;
    this.countText = countText;
    this.rippleFrame = rippleFrame;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductbuttonlessBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the root receives no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductbuttonlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, only when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_productbuttonless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductbuttonlessBinding bind(@NonNull View rootView) {
    // Jumps out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.include_layoutproduct;
      // The include is found as a plain View because its own binding is built from it next; this
      // lookup must succeed before LayoutProductBinding.bind is called on it.
      View includeLayoutproduct = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutproduct == null) {
        break missingId;
      }
      // The nested binding is made before the later lookups, so it is built even when the count
      // text or frame then turns out to be missing.
      LayoutProductBinding productLayout = LayoutProductBinding.bind(includeLayoutproduct);

      id = R.id.rowproductbuttonless_countTextView;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.rowproductbuttonless_rippleFrameLayout;
      FrameLayout rippleFrame = ViewBindings.findChildViewById(rootView, id);
      if (rippleFrame == null) {
        break missingId;
      }

      // container is the root itself, cast to ConstraintLayout; a root of another type throws
      // ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new RowProductbuttonlessBinding((ConstraintLayout) rootView, productLayout, countText,
          rippleFrame, container);
    }
    // id still holds the failed lookup, whose resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
