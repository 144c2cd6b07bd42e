/*
 * Binds the suggestion list container layout, whose root is a LinearLayout holding a single
 * required RecyclerView. inflate builds row_artisan_suggestionlist_container and passes the root
 * to bind. bind either returns a binding with the RecyclerView or throws, naming the missing ID.
 */
package com.dorvano.local.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.basket.R;

public final class RowArtisanSuggestionlistContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView suggestionProductsRecyclerView;

  public RowArtisanSuggestionlistContainerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView suggestionProductsRecyclerView) {
    this.rootView = rootView;
    this.suggestionProductsRecyclerView = suggestionProductsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArtisanSuggestionlistContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanSuggestionlistContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the container root itself; parent only supplies
    // layout params, and addView attaches the row when asked.
    View root = inflater.inflate(R.layout.row_artisan_suggestionlist_container, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanSuggestionlistContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup is made, so the id variable can only ever name this RecyclerView in the
      // error below.
      id = R.id.artisansuggestion_suggestionProductsRecyclerView;
      RecyclerView suggestionProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionProductsRecyclerView == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root has another type.
      return new RowArtisanSuggestionlistContainerBinding((LinearLayout) rootView,
          suggestionProductsRecyclerView);
    }
    // Converts the numeric ID into its resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
