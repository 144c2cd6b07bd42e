/*
 * Wraps the row_artisan_home_search layout: a ConstraintLayout root plus the
 * GASearchFilterInnerClickableView found under the dashboard_searchView ID. The inflate overloads
 * create the view tree and hand it to bind, which resolves the child and returns the binding or
 * throws a NullPointerException naming the missing ID.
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
import com.dorvano.getirartisan.feature.artisansearch.ui.customview.GASearchFilterInnerClickableView;

public final class RowArtisanHomeSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GASearchFilterInnerClickableView searchView;

  public RowArtisanHomeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull GASearchFilterInnerClickableView searchView) {
    this.rootView = rootView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArtisanHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_artisan_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanHomeSearchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    missingId: {
      GASearchFilterInnerClickableView searchView = ViewBindings.findChildViewById(rootView, R.id.dashboard_searchView);
      if (searchView == null) {
        id = R.id.dashboard_searchView;
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so binding a view whose root is
      // another type throws ClassCastException rather than the missing-view error.
      return new RowArtisanHomeSearchBinding((ConstraintLayout) rootView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
