/*
 * Binds the loading overlay layout, whose root is a FrameLayout with one required child,
 * backgroundDim. inflate creates the overlay and passes its root to bind. bind returns an instance
 * only when that child is found by ID and throws a NullPointerException naming it otherwise.
 */
package com.dorvano.table.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.table.commonui.R;

public final class LoadingComponentViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Typed only as View, so just View methods are available on it without a cast.
   */
  @NonNull
  public final View backgroundDim;

  public LoadingComponentViewBinding(@NonNull FrameLayout rootView, @NonNull View backgroundDim) {
    this.root = rootView;
    this.backgroundDim = backgroundDim;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoadingComponentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached overlay that the caller must add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingComponentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so the root passed to bind is always the FrameLayout, not
    // parent.
    View root = inflater.inflate(R.layout.loading_component_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingComponentViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With a single lookup, the throw below can only ever report backgroundDim.
    missingId: {
      id = R.id.backgroundDim;
      View backgroundDim = ViewBindings.findChildViewById(rootView, id);
      if (backgroundDim == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a FrameLayout.
      return new LoadingComponentViewBinding((FrameLayout) rootView, backgroundDim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
