/*
 * Wraps the smart suggestion row, whose layout root is itself a RecyclerView, in a binding. bind
 * does no child lookups: it rejects a null root, casts it, and exposes that single RecyclerView as
 * both rootView and smartSuggestionRecyclerView. Both inflate methods inflate without attaching,
 * optionally add the root to the parent, and then call bind.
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

public final class RowArtisanVerticalSmartSuggestionBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView smartSuggestionRecyclerView;

  public RowArtisanVerticalSmartSuggestionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView smartSuggestionRecyclerView) {
    this.rootView = rootView;
    this.smartSuggestionRecyclerView = smartSuggestionRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArtisanVerticalSmartSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanVerticalSmartSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the RecyclerView as the returned root,
    // which is what bind casts.
    View root = inflater.inflate(R.layout.row_artisan_vertical_smart_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanVerticalSmartSuggestionBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a message naming rootView, because the non-null annotation
    // is not checked at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The suggestion list is the root view, so a root of another class fails here with
    // ClassCastException.
    RecyclerView smartSuggestionRecyclerView = (RecyclerView) rootView;

    return new RowArtisanVerticalSmartSuggestionBinding((RecyclerView) rootView, smartSuggestionRecyclerView
        );
  }
}
