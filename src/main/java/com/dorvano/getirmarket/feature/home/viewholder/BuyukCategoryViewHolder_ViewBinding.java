/*
 * Looks up the four row views of the large category holder by id under source and assigns them
 * into the holder's fields. Each lookup is required, so a missing id or a wrong view type throws
 * while the binding is being built.
 */
package com.dorvano.getirmarket.feature.home.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class BuyukCategoryViewHolder_ViewBinding implements Unbinder
{
	/**
	 * source is the row's item view. These are the same four ids that the holder's own field
	 * annotations name.
	 */
	public BuyukCategoryViewHolder_ViewBinding(BuyukCategoryViewHolder target, View source)
	{
		target.mImageHolderConstraintLayout = Utils.findRequiredViewAsType(source, R.id.rowhomecategory_imageHolderConstraintLayout, "field 'mImageHolderConstraintLayout'", ConstraintLayout.class);
		target.mImageView = Utils.findRequiredViewAsType(source, R.id.rowhomecategory_imageView, "field 'mImageView'", ImageView.class);
		target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.rowhomecategory_nameTextView, "field 'mNameTextView'", TextView.class);
		target.mCountTextView = Utils.findRequiredViewAsType(source, R.id.rowhomecategory_countTextView, "field 'mCountTextView'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
	}
}
