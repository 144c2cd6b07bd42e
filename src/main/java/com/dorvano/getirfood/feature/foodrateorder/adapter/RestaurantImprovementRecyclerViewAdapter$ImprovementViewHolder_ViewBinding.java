/*
 * Binds the title text and the positive and negative image views of an improvement row to a view
 * holder's fields, using fixed ids in the row view. The constructor does all the binding.
 */
package com.dorvano.getirfood.feature.foodrateorder.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class RestaurantImprovementRecyclerViewAdapter$ImprovementViewHolder_ViewBinding implements Unbinder {
  public RestaurantImprovementRecyclerViewAdapter$ImprovementViewHolder_ViewBinding(RestaurantImprovementRecyclerViewAdapter.ImprovementViewHolder target,
      View source) {
    // Each lookup stops with an exception that names the field if the id is absent from the source
    // view or its view has another type.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.improvement_titleTextView, "field 'mTitleTextView'", TextView.class);
    target.mPositiveImageView = Utils.findRequiredViewAsType(source, R.id.improvement_positiveImageView, "field 'mPositiveImageView'", ImageView.class);
    target.mNegativeImageView = Utils.findRequiredViewAsType(source, R.id.improvement_negativeImageView, "field 'mNegativeImageView'", ImageView.class);
  }

  /**
   * Leaves the holder's fields set, since nothing is cleared here.
   */
  @Override
  public void unbind() {
  }
}
