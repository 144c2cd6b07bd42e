/*
 * Binds the filter-result row layout: a LinearLayout root holding two images and a text view.
 * inflate inflates the layout and optionally attaches it to parent, then delegates to bind. bind
 * looks up the three children in field order and throws naming the first missing id.
 * linearLayoutFilterResult and rootView end up as the same object.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class RowItemsFilterResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewFilterResult;

  @NonNull
  public final ImageView imageViewFilterResultIcon;

  /**
   * Set from the root view by a cast, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout linearLayoutFilterResult;

  @NonNull
  public final TextView textViewFilterResult;

  public RowItemsFilterResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewFilterResult, @NonNull ImageView imageViewFilterResultIcon,
      @NonNull LinearLayout linearLayoutFilterResult, @NonNull TextView textViewFilterResult) {
    this.rootView = rootView;
    this.imageViewFilterResult = imageViewFilterResult;
    this.imageViewFilterResultIcon = imageViewFilterResultIcon;
    this.linearLayoutFilterResult = linearLayoutFilterResult;
    this.textViewFilterResult = textViewFilterResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemsFilterResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemsFilterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so the returned view stays the row root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.row_items_filter_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemsFilterResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.image_view_filter_result;
      // If both image ids are absent, this one is reported because it is checked first.
      ImageView imageViewFilterResult = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFilterResult == null) {
        break missingId;
      }

      id = R.id.image_view_filter_result_icon;
      ImageView imageViewFilterResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFilterResultIcon == null) {
        break missingId;
      }

      // This cast runs after the two image lookups, so a non-LinearLayout root surfaces as
      // ClassCastException only when both images exist.
      LinearLayout linearLayoutFilterResult = (LinearLayout) rootView;

      id = R.id.text_view_filter_result;
      // Checked last, so it is named only when both images were found.
      TextView textViewFilterResult = ViewBindings.findChildViewById(rootView, id);
      if (textViewFilterResult == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and linearLayoutFilterResult.
      return new RowItemsFilterResultBinding((LinearLayout) rootView, imageViewFilterResult,
          imageViewFilterResultIcon, linearLayoutFilterResult, textViewFilterResult);
    }
    // id holds the id of the failed lookup, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
