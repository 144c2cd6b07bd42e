/*
 * Holds the row_smart_suggestion layout, whose only view is a RecyclerView that serves as both
 * root and list. bind just checks and casts the root. inflate creates the tree, adds it to the
 * parent only when asked, and then binds it.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvano.R;

public final class RowSmartSuggestionBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rowSmartSuggestionRecyclerView;

  public RowSmartSuggestionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rowSmartSuggestionRecyclerView) {
    this.rootView = rootView;
    this.rowSmartSuggestionRecyclerView = rowSmartSuggestionRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSmartSuggestionBinding bind(@NonNull View view) {
    // A null view throws a NullPointerException with the text rootView.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up pointing at the same RecyclerView; a root of any other type throws
    // ClassCastException.
    RecyclerView rowSmartSuggestionRecyclerView = (RecyclerView) view;

    return new RowSmartSuggestionBinding((RecyclerView) view, rowSmartSuggestionRecyclerView);
  }

  @NonNull
  public static RowSmartSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSmartSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; when attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.row_smart_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
