/*
 * Fills the three view fields of an improvement row's holder from the inflated row view, one call
 * per field keyed by that view's row id. unbind clears nothing, so the holder keeps its views
 * after unbinding.
 */
package com.dorvano.getirfood.feature.foodrateorder.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.dorvano.R;

public class RestaurantImprovementRecyclerViewAdapter$ImprovementViewHolder_ViewBinding implements Unbinder {
  public RestaurantImprovementRecyclerViewAdapter$ImprovementViewHolder_ViewBinding(RestaurantImprovementRecyclerViewAdapter.ImprovementViewHolder target,
      View source) {
    target.mTitleTextView = a.d(source, R.id.improvement_titleTextView, "field 'mTitleTextView'", TextView.class);
    target.mPositiveImageView = a.d(source, R.id.improvement_positiveImageView, "field 'mPositiveImageView'", ImageView.class);
    target.mNegativeImageView = a.d(source, R.id.improvement_negativeImageView, "field 'mNegativeImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
