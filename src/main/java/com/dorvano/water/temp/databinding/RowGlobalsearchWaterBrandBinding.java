/*
 * Binds the row_globalsearch_water_brand layout, whose FrameLayout root holds a single
 * GAWaterBrandView. inflate builds the tree detached, optionally attaches it to a parent, and
 * passes the root to bind. bind finds the brand view by id and wraps it together with the root.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;
import com.dorvano.water.temp.customviews.GAWaterBrandView;

public final class RowGlobalsearchWaterBrandBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The only child field, and the view a row would use to show the brand.
   */
  @NonNull
  public final GAWaterBrandView brandView;

  public RowGlobalsearchWaterBrandBinding(@NonNull FrameLayout rootView,
      @NonNull GAWaterBrandView brandView) {
    this.rootView = rootView;
    this.brandView = brandView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGlobalsearchWaterBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout params come from the layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGlobalsearchWaterBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the FrameLayout root itself. parent then only supplies
    // layout params until it is attached by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_globalsearch_water_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGlobalsearchWaterBrandBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // With only one lookup, any failure here reports brandView's id.
    missingId: {
      id = R.id.brandView;
      GAWaterBrandView brandView = ViewBindings.findChildViewById(rootView, id);
      if (brandView == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout. Any other root type throws ClassCastException
      // rather than the missing-view error.
      return new RowGlobalsearchWaterBrandBinding((FrameLayout) rootView, brandView);
    }
    // The resource name is used so the error names the view instead of giving a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
