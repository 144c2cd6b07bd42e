/*
 * Binds the search-history row: a ConstraintLayout root with one GAChipView child found by id.
 * inflate builds R.layout.row_foodsearchhistory and hands the root to bind. bind returns a binding
 * holding both references, or throws an error naming the missing id.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GAChipView;

public final class RowFoodsearchhistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GAChipView foodsearchhistoryRecentSearchedGAChipView;

  /**
   * Stores both references without checking them. bind is the path that guarantees the chip view
   * belongs to this root.
   */
  public RowFoodsearchhistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull GAChipView foodsearchhistoryRecentSearchedGAChipView) {
    this.rootView = rootView;
    this.foodsearchhistoryRecentSearchedGAChipView = foodsearchhistoryRecentSearchedGAChipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFoodsearchhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFoodsearchhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_foodsearchhistory, parent, false);
    // Adds the root only on request, and in that case parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFoodsearchhistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The layout id uses the prefix foodsearch_ while the field uses foodsearchhistory. A lookup
      // depends only on the id in the layout, not on the field name.
      id = R.id.foodsearch_recentSearchedGAChipView;
      GAChipView foodsearchhistoryRecentSearchedGAChipView = ViewBindings.findChildViewById(rootView, id);
      if (foodsearchhistoryRecentSearchedGAChipView == null) {
        break missingId;
      }

      // The root cast happens only after the chip view is found, so a wrong root type surfaces as
      // ClassCastException at this point.
      return new RowFoodsearchhistoryBinding((ConstraintLayout) rootView,
          foodsearchhistoryRecentSearchedGAChipView);
    }
    // With a single lookup, this line runs only when the chip view is absent, and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
