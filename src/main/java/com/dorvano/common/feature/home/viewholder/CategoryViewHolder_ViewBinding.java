/*
 * Fills a CategoryViewHolder's image holder, image and name fields from the row view by id. Each
 * lookup throws IllegalStateException naming the field when the id is missing or the view has
 * another type, so the row layout must hold all three.
 */
package com.dorvano.common.feature.home.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class CategoryViewHolder_ViewBinding implements Unbinder {
  public CategoryViewHolder_ViewBinding(CategoryViewHolder target, View source) {
    target.mImageHolderConstraintLayout = Utils.findRequiredViewAsType(source, R.id.rowhomecategory_imageHolderConstraintLayout, "field 'mImageHolderConstraintLayout'", ConstraintLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.rowhomecategory_imageView, "field 'mImageView'", ImageView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.rowhomecategory_nameTextView, "field 'mNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
