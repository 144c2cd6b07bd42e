/*
 * Wraps a detail-info row layout whose root is itself a RecyclerView, exposing that one view under
 * two fields. inflate builds the view detached, adds it to parent only on request, and passes it
 * to bind. bind casts the root instead of searching for children.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvano.market.R;

public final class RowDetailInfoContainerBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootRecyclerView;

  /**
   * Refers to the same RecyclerView as rootRecyclerView, since bind passes the root for both
   * constructor arguments.
   */
  @NonNull
  public final RecyclerView contentRecyclerView;

  public RowDetailInfoContainerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView contentRecyclerView) {
    this.rootRecyclerView = rootView;
    this.contentRecyclerView = contentRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootRecyclerView;
  }

  @NonNull
  public static RowDetailInfoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDetailInfoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_detail_info_container, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the one-argument inflate passes
      // null together with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDetailInfoContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the given view is not a RecyclerView.
    RecyclerView rootRecyclerView = (RecyclerView) rootView;

    return new RowDetailInfoContainerBinding(rootRecyclerView, rootRecyclerView);
  }
}
