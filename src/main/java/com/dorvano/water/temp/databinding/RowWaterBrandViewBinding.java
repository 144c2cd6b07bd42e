/*
 * Binds a brand row whose ConstraintLayout root holds one required GAWaterBrandView child, found
 * by id. Both inflate overloads produce the row unattached, optionally add it to the parent, and
 * hand it to bind. bind throws with the id's resource name when the child is absent.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;
import com.dorvano.water.temp.customviews.GAWaterBrandView;

public final class RowWaterBrandViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GAWaterBrandView brandView;

  public RowWaterBrandViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GAWaterBrandView brandView) {
    this.rootView = rootView;
    this.brandView = brandView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWaterBrandViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWaterBrandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row itself, so bind sees the row root rather
    // than the parent.
    View root = inflater.inflate(R.layout.row_water_brand_view, parent, false);
    // When true, this needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWaterBrandViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error.
    int id;
    missingId: {
      id = R.id.brandView;
      GAWaterBrandView brandView = ViewBindings.findChildViewById(rootView, id);
      if (brandView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type fails here with a
      // ClassCastException.
      return new RowWaterBrandViewBinding((ConstraintLayout) rootView, brandView);
    }
    // Only reached after the brandView lookup breaks out, so id is always R.id.brandView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
