/*
 * Fills one category row that has an image, a name and a product count. Butter Knife injects the
 * views in the constructor. bind() then sets each part from the category and hides any part
 * without data. Each branch sets a visibility either way, so a reused row does not keep stale
 * parts visible.
 */
package com.dorvano.getirmarket.feature.home.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorvano.app.GetirApplication;
import com.dorvano.R;
import com.dorvano.common.util.TextUtils;
import com.dorvano.core.domain.model.business.MarketCategoryBO;
import com.dorvano.getirmarket.feature.home.adapter.category.MarketCategoryItem;

public class BuyukCategoryViewHolder extends BaseCategoryViewHolder
{
	@BindView(R.id.rowhomecategory_imageHolderConstraintLayout) ConstraintLayout mImageHolderConstraintLayout;
	@BindView(R.id.rowhomecategory_imageView) ImageView mImageView;
	@BindView(R.id.rowhomecategory_nameTextView) TextView mNameTextView;
	@BindView(R.id.rowhomecategory_countTextView) TextView mCountTextView;

	public BuyukCategoryViewHolder(View itemView)
	{
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	@Override
	public void bind(MarketCategoryBO marketCategoryBO, int index, MarketCategoryItem item)
	{
		setCategoryItem(item);
		if(!TextUtils.isEmpty(marketCategoryBO.getPicURL()))
		{
			// Glide gets the application context, so this load is not tied to an activity or
			// fragment lifecycle.
			Glide.with(GetirApplication.getInstance().getApplicationContext()).load(marketCategoryBO.getPicURL()).into(mImageView);
			mImageHolderConstraintLayout.setVisibility(View.VISIBLE);
		}
		else
		{
			// INVISIBLE keeps the image slot's space in the layout, while the name and count below
			// collapse with GONE. The previous image is hidden but not cleared.
			mImageHolderConstraintLayout.setVisibility(View.INVISIBLE);
		}

		if(!TextUtils.isEmpty(marketCategoryBO.getName()))
		{
			mNameTextView.setText(marketCategoryBO.getName());
			mNameTextView.setVisibility(View.VISIBLE);
		}
		else
		{
			mNameTextView.setVisibility(View.GONE);
		}

		// Only a positive count is shown, wrapped in brackets: a count of 12 renders as "(12)".
		// Zero or a negative count hides the view.
		if(marketCategoryBO.getProductCount() > 0)
		{
			mCountTextView.setText("(" + marketCategoryBO.getProductCount() + ")");
			mCountTextView.setVisibility(View.VISIBLE);
		}
		else
		{
			mCountTextView.setVisibility(View.GONE);
		}

		// Stores the position as the row view's tag and overwrites any tag left from an earlier
		// bind of this reused view.
		itemView.setTag(index);
	}
}
