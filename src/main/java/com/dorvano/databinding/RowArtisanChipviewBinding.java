/*
 * Binds the row_artisan_chipview layout, a ConstraintLayout root around one GAChipView. bind looks
 * up the chip view by id beneath the root and throws with its resource name if it is absent;
 * inflate builds the layout and calls bind.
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

public final class RowArtisanChipviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Non-null in every binding returned by bind, which throws instead of returning when this view
   * cannot be found.
   */
  @NonNull
  public final GAChipView artisansearchMostSearchedGAChipView;

  public RowArtisanChipviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GAChipView artisansearchMostSearchedGAChipView) {
    this.rootView = rootView;
    this.artisansearchMostSearchedGAChipView = artisansearchMostSearchedGAChipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArtisanChipviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required child view if it is missing.
    int id;
    missingId: {
      id = R.id.artisansearch_mostSearchedGAChipView;
      GAChipView artisansearchMostSearchedGAChipView = ViewBindings.findChildViewById(rootView, id);
      if (artisansearchMostSearchedGAChipView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the chip view was found, so a missing chip
      // view is reported before any cast problem.
      return new RowArtisanChipviewBinding((ConstraintLayout) rootView,
          artisansearchMostSearchedGAChipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RowArtisanChipviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanChipviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params, then attached by addView only if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_artisan_chipview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
