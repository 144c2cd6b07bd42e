/*
 * Binds the filter-and-search bar layout, a LinearLayout that wraps a single
 * GAFilterAndSearchView. inflate builds the tree from R.layout.layout_filter_and_search_bar, adds
 * it to parent only when asked, and passes it to bind. bind fetches the one custom view by id and
 * throws with its resource name if it is absent.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.getirfood.feature.filterandsort.customview.GAFilterAndSearchView;

public final class LayoutFilterAndSearchBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GAFilterAndSearchView filterAndSearchView;

  public LayoutFilterAndSearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull GAFilterAndSearchView filterAndSearchView) {
    this.rootView = rootView;
    this.filterAndSearchView = filterAndSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterAndSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterAndSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params here; the explicit addView below keeps the
    // returned root as the LinearLayout that bind casts.
    View root = inflater.inflate(R.layout.layout_filter_and_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterAndSearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_view_filterAndSearch;
      GAFilterAndSearchView filterAndSearchView = ViewBindings.findChildViewById(rootView, id);
      if (filterAndSearchView == null) {
        break missingId;
      }

      // With only one required view, reaching this line means the lookup succeeded; the cast still
      // needs a LinearLayout root.
      return new LayoutFilterAndSearchBarBinding((LinearLayout) rootView, filterAndSearchView);
    }
    // id can only be custom_view_filterAndSearch at this point, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
