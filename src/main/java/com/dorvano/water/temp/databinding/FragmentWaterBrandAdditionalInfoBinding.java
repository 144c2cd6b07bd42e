/*
 * Binds a layout with an indicator view and a RecyclerView under a ConstraintLayout root. inflate
 * creates the tree and passes it to bind. bind requires both ids, reports the first absent one by
 * its resource name, and casts the root while building the instance.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;

public final class FragmentWaterBrandAdditionalInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed as a plain View, so bind requires only that a view with this id exists under the root,
   * not that it has any particular class.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentWaterBrandAdditionalInfoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View indicator, @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentWaterBrandAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters on the layout root are ignored and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterBrandAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; attachToParent then adds it to
    // parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_water_brand_additional_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterBrandAdditionalInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root of another type throws
      // ClassCastException here.
      return new FragmentWaterBrandAdditionalInfoBinding((ConstraintLayout) rootView, indicator,
          recyclerView);
    }
    // id is R.id.indicator if the first lookup failed, otherwise R.id.recyclerView; for example,
    // with only the list missing, the name ends in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
