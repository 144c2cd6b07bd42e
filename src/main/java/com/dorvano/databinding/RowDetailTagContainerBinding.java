/*
 * Wraps the row_detail_tag_container layout: inflate builds it, and bind finds a
 * GACustomFlowLayout and a TextView by id inside the LinearLayout root and exposes that root
 * twice, as rootView and rootLayout. A missing child makes bind throw a NullPointerException
 * naming its id.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GACustomFlowLayout;

public final class RowDetailTagContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final GACustomFlowLayout tagLayout;

  /**
   * tagLayout comes before descriptionTextView here, unlike the field order; bind's positional
   * call follows the parameters.
   */
  public RowDetailTagContainerBinding(@NonNull LinearLayout rootView,
      @NonNull GACustomFlowLayout tagLayout, @NonNull TextView descriptionTextView,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.tagLayout = tagLayout;
    this.descriptionTextView = descriptionTextView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDetailTagContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDetailTagContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.row_detail_tag_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDetailTagContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Looked up first, so with both children absent the message names
      // order_detailsSectionTagLayout.
      id = R.id.order_detailsSectionTagLayout;
      GACustomFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.product_descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, after both children are found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new RowDetailTagContainerBinding((LinearLayout) rootView, tagLayout,
          descriptionTextView, rootLayout);
    }
    // The message carries the full package:type/entry resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
