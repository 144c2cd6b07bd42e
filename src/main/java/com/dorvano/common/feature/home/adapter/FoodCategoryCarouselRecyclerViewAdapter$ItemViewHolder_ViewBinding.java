/*
 * Fills an item view holder of the category carousel adapter with its image, name and clickable
 * frame, each looked up by id under one row view. A lookup throws IllegalStateException naming the
 * field when the row lacks the id or holds a view of another type, so the row layout must contain
 * all three.
 */
package com.dorvano.common.feature.home.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class FoodCategoryCarouselRecyclerViewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public FoodCategoryCarouselRecyclerViewAdapter$ItemViewHolder_ViewBinding(FoodCategoryCarouselRecyclerViewAdapter.ItemViewHolder target,
                                                                            View source) {
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.rowfoodcategorycarouselitem_imageView, "field 'mImageView'", ImageView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.rowfoodcategorycarouselitem_nameTextView, "field 'mNameTextView'", TextView.class);
    target.mClickableFrameLayout = Utils.findRequiredViewAsType(source, R.id.rowfoodcategorycarouselitem_clickableFrameLayout, "field 'mClickableFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
