/*
 * Binds the search layout, a FrameLayout root holding one RecyclerView, into final fields. inflate
 * creates the tree and passes it to bind. bind casts the root, then looks up the list and throws
 * with its id when the list is absent.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;

public final class FragmentGlobalsearchWaterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * The same FrameLayout as rootLayout, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final FrameLayout rootLayoutRef;

  @NonNull
  public final RecyclerView waterSearchRecyclerView;

  public FragmentGlobalsearchWaterBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout rootLayoutRef, @NonNull RecyclerView waterSearchRecyclerView) {
    this.rootLayout = rootLayout;
    this.rootLayoutRef = rootLayoutRef;
    this.waterSearchRecyclerView = waterSearchRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentGlobalsearchWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalsearchWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned, and it is added to parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_globalsearch_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalsearchWaterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before the
      // only id check runs.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.waterSearchRecyclerView;
      RecyclerView waterSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (waterSearchRecyclerView == null) {
        break missingId;
      }

      return new FragmentGlobalsearchWaterBinding(rootLayout, rootLayout, waterSearchRecyclerView);
    }
    // Only the recycler lookup can break here, so the message always names the
    // waterSearchRecyclerView resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
