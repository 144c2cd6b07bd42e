/*
 * Fills one category row with an image and a name, and shows a tooltip over the image when the
 * category carries tooltip data. bind() fills the views and then, if tooltip data is present,
 * shows the tooltip and clears that data on the category object. A later bind of the same object
 * therefore finds null and shows no tooltip.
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
import com.dorvano.common.util.Enums;
import com.dorvano.common.util.TextUtils;
import com.dorvano.core.domain.model.business.MarketCategoryBO;
import com.dorvano.core.ui.customview.GATooltip;
import com.dorvano.getirmarket.feature.home.adapter.category.MarketCategoryItem;

import java.lang.ref.WeakReference;

public class CategoryViewHolder extends BaseCategoryViewHolder
{
	@BindView(R.id.rowhomecategory_imageHolderConstraintLayout) ConstraintLayout mImageHolderConstraintLayout;
	@BindView(R.id.rowhomecategory_imageView) ImageView mImageView;
	@BindView(R.id.rowhomecategory_nameTextView) TextView mNameTextView;

	public CategoryViewHolder(View itemView)
	{
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	private void showTooltip(MarketCategoryBO.CategoryTooltipData tooltipData)
	{
		// getDimension returns pixels as a float, and the cast truncates it. The padding is
		// applied only on the left and right sides.
		int padding = (int)mImageView.getContext().getResources().getDimension(R.dimen.tooltip_dimen);
		GATooltip buyukCategoryTooltip = new GATooltip(new WeakReference<>(mImageView), tooltipData.getMessage(),
				true, GATooltip.Position.TOP, Enums.TooltipPointerHorizontalGravity.START);

		buyukCategoryTooltip.setPadding(padding, 0, padding, 0);
		buyukCategoryTooltip.show();
	}

	@Override
	public void bind(MarketCategoryBO marketCategoryBO, int index, MarketCategoryItem item)
	{
		setCategoryItem(item);
		// Unlike the large holder, an empty URL or name leaves the views as they were. A reused
		// row therefore keeps its earlier visibility, and for the name, its earlier text.
		if(!TextUtils.isEmpty(marketCategoryBO.getPicURL()))
		{
			Glide.with(GetirApplication.getInstance().getApplicationContext()).load(marketCategoryBO.getPicURL()).into(mImageView);
			mImageHolderConstraintLayout.setVisibility(View.VISIBLE);
		}

		if(!TextUtils.isEmpty(marketCategoryBO.getName()))
		{
			mNameTextView.setText(marketCategoryBO.getName());
			mNameTextView.setVisibility(View.VISIBLE);
		}

		MarketCategoryBO.CategoryTooltipData tooltipData = marketCategoryBO.getTooltipData();
		if(tooltipData != null)
		{
			showTooltip(tooltipData);
			// Clearing the data after showing it limits the tooltip to one display per category
			// object.
			marketCategoryBO.setTooltipData(null);
		}
		itemView.setTag(index);
	}
}
