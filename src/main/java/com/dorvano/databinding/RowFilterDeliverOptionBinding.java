/*
 * Binds the row_filter_deliver_option layout, whose root is a ForegroundConstraintLayout, to an
 * image and a title text view. Callers inflate through either inflate method or pass an existing
 * tree to bind. bind takes contentRoot from the root, looks up the two children by id, and throws
 * a NullPointerException naming the first missing one.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.ForegroundConstraintLayout;

public final class RowFilterDeliverOptionBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootView;

  /**
   * The same object as rootView, because bind fills both from the root; a change made through
   * either field affects one view.
   */
  @NonNull
  public final ForegroundConstraintLayout contentRoot;

  @NonNull
  public final ImageView filterDeliveryOptionImageView;

  @NonNull
  public final TextView filterDeliveryOptionTitleTextView;

  public RowFilterDeliverOptionBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull ForegroundConstraintLayout contentRoot,
      @NonNull ImageView filterDeliveryOptionImageView,
      @NonNull TextView filterDeliveryOptionTitleTextView) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.filterDeliveryOptionImageView = filterDeliveryOptionImageView;
    this.filterDeliveryOptionTitleTextView = filterDeliveryOptionTitleTextView;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilterDeliverOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterDeliverOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_filter_deliver_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterDeliverOptionBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      // contentRoot comes from the root itself rather than an id lookup, so it can never be
      // missing and needs no null check or id; the cast still throws ClassCastException if the
      // root is another type.
      ForegroundConstraintLayout contentRoot = (ForegroundConstraintLayout) rootView;

      id = R.id.filterDeliveryOption_imageView;
      ImageView filterDeliveryOptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterDeliveryOptionImageView == null) {
        break missingId;
      }

      id = R.id.filterDeliveryOption_titleTextView;
      TextView filterDeliveryOptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterDeliveryOptionTitleTextView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as contentRoot.
      return new RowFilterDeliverOptionBinding((ForegroundConstraintLayout) rootView, contentRoot,
          filterDeliveryOptionImageView, filterDeliveryOptionTitleTextView);
    }
    // If only the title is missing, the image lookup succeeded first, so id is
    // R.id.filterDeliveryOption_titleTextView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
