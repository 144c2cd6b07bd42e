/*
 * Builds and holds typed references into the row_artisan_home_navigation_section layout, whose
 * root is a ConstraintLayout that must contain one ArtisanNavigationBoardView. Both inflate
 * overloads end in bind, and bind can also be called directly on a view that is already inflated.
 * bind looks up the child and returns a binding, or throws when the child is absent.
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
import com.dorvano.getirartisan.ui.customview.navigationboardview.ArtisanNavigationBoardView;

public final class RowArtisanHomeNavigationSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArtisanNavigationBoardView navigationBoardView;

  public RowArtisanHomeNavigationSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArtisanNavigationBoardView navigationBoardView) {
    this.rootView = rootView;
    this.navigationBoardView = navigationBoardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArtisanHomeNavigationSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanHomeNavigationSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done separately below, so an attachToParent of true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.row_artisan_home_navigation_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanHomeNavigationSectionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    // Each failed lookup records its ID and breaks out of this block, which skips the return, so
    // control reaches the throw below only when a required view is missing.
    missingId: {
      ArtisanNavigationBoardView navigationBoardView = ViewBindings.findChildViewById(rootView, R.id.navigationBoardView);
      if (navigationBoardView == null) {
        id = R.id.navigationBoardView;
        break missingId;
      }

      return new RowArtisanHomeNavigationSectionBinding((ConstraintLayout) rootView,
          navigationBoardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
