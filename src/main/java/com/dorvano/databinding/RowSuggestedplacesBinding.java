/*
 * Binds the row_suggestedplaces layout, whose root is a ForegroundConstraintLayout holding an
 * address text, a distance text and a location icon. inflate builds the tree and always routes it
 * through bind. bind finds the three children by id in order and throws, naming the first one
 * missing. Because the root type comes from a separate view library, getRoot returns that subtype
 * rather than a plain ConstraintLayout.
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

public final class RowSuggestedplacesBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final TextView suggestedplacesAddressTextView;

  @NonNull
  public final TextView suggestedplacesDistanceTextView;

  @NonNull
  public final ImageView suggestplacesLocationIconImageView;

  public RowSuggestedplacesBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull TextView suggestedplacesAddressTextView,
      @NonNull TextView suggestedplacesDistanceTextView,
      @NonNull ImageView suggestplacesLocationIconImageView) {
    this.rootView = rootView;
    this.suggestedplacesAddressTextView = suggestedplacesAddressTextView;
    this.suggestedplacesDistanceTextView = suggestedplacesDistanceTextView;
    this.suggestplacesLocationIconImageView = suggestplacesLocationIconImageView;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSuggestedplacesBinding bind(@NonNull View view) {
    // Holds the id being tried, so the message after the block names the one that failed.
    int id;
    missingId: {
      // The address text is looked up first; a miss here skips the other two lookups entirely.
      id = R.id.suggestedplaces_addressTextView;
      TextView suggestedplacesAddressTextView = ViewBindings.findChildViewById(view, id);
      if (suggestedplacesAddressTextView == null) {
        break missingId;
      }

      id = R.id.suggestedplaces_distanceTextView;
      TextView suggestedplacesDistanceTextView = ViewBindings.findChildViewById(view, id);
      if (suggestedplacesDistanceTextView == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means all three children exist below the
      // root.
      id = R.id.suggestplaces_locationIconImageView;
      ImageView suggestplacesLocationIconImageView = ViewBindings.findChildViewById(view, id);
      if (suggestplacesLocationIconImageView == null) {
        break missingId;
      }

      // The root is cast to the ForegroundConstraintLayout subtype, so a plain ConstraintLayout
      // root would throw ClassCastException here even though every child was found.
      return new RowSuggestedplacesBinding((ForegroundConstraintLayout) view,
          suggestedplacesAddressTextView, suggestedplacesDistanceTextView,
          suggestplacesLocationIconImageView);
    }
    // Converts the failing numeric id into its resource name so the exception message is readable.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RowSuggestedplacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSuggestedplacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and then added by hand, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.row_suggestedplaces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
