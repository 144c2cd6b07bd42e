/*
 * Binds the row_suggestionlist_container layout, a LinearLayout root with a RecyclerView of
 * suggestion products inside it. bind finds that one child by id and throws, naming the id, when
 * it is missing. inflate creates the tree, optionally adds it to a parent, and then binds it.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class RowSuggestionlistContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is a child of the root, unlike the single-list rows whose RecyclerView is the root
   * itself.
   */
  @NonNull
  public final RecyclerView foodsuggestionSuggestionProductsRecyclerView;

  public RowSuggestionlistContainerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView foodsuggestionSuggestionProductsRecyclerView) {
    this.rootView = rootView;
    this.foodsuggestionSuggestionProductsRecyclerView = foodsuggestionSuggestionProductsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSuggestionlistContainerBinding bind(@NonNull View view) {
    // With only one lookup, id at the throw is always the recycler's id.
    int id;
    missingId: {
      id = R.id.foodsuggestion_suggestionProductsRecyclerView;
      RecyclerView foodsuggestionSuggestionProductsRecyclerView = ViewBindings.findChildViewById(view, id);
      if (foodsuggestionSuggestionProductsRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after the
      // child was found.
      return new RowSuggestionlistContainerBinding((LinearLayout) view,
          foodsuggestionSuggestionProductsRecyclerView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RowSuggestionlistContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSuggestionlistContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds afterwards; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.row_suggestionlist_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
