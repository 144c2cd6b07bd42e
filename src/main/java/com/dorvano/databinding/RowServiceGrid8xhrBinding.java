/*
 * Binds row_service_grid_8xhr: a FrameLayout root with one GAServiceGrid8xHr cell under the
 * serviceItemView ID. Inflate builds the tree, attaches it if asked, and calls bind. bind finds
 * the cell or throws a NullPointerException naming the ID.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.feature.landing.customview.GAServiceGrid8xHr;

/**
 * Binding for the landing row that holds one GAServiceGrid8xHr cell (layout row_service_grid_8xhr).
 */
public final class RowServiceGrid8xhrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GAServiceGrid8xHr serviceItemView;

  private RowServiceGrid8xhrBinding(@NonNull FrameLayout rootView, @NonNull GAServiceGrid8xHr serviceItemView) {
    this.rootView = rootView;
    this.serviceItemView = serviceItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowServiceGrid8xhrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServiceGrid8xhrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps a non-null parent's layout params on the root without adding it.
    // Adding is done below only when attachToParent is true, which needs parent non-null.
    View root = inflater.inflate(R.layout.row_service_grid_8xhr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowServiceGrid8xhrBinding bind(@NonNull View rootView) {
    int id = R.id.serviceItemView;
    GAServiceGrid8xHr serviceItemView = ViewBindings.findChildViewById(rootView, id);
    if (serviceItemView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires a FrameLayout root; any other root type throws ClassCastException after
    // the cell lookup has already succeeded.
    return new RowServiceGrid8xhrBinding((FrameLayout) rootView, serviceItemView);
  }
}
