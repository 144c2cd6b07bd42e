/*
 * Binds one market category into a home row showing a picture and a name, and hands the click
 * listener to BaseHomeViewHolder through setClickListener on each bind. Each view is made visible
 * only when its value is non-empty. For an empty picture URL or name, that view keeps whatever
 * visibility it already had. The row view is tagged with the index passed in.
 */
package com.dorvano.common.feature.home.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorvano.R;
import com.dorvano.common.feature.home.adapter.DashboardItemCallbacks;
import com.dorvano.common.util.StringUtils;
import com.dorvano.core.domain.model.business.MarketCategoryBO;

public class CategoryViewHolder extends BaseHomeViewHolder {

  @BindView(R.id.rowhomecategory_imageHolderConstraintLayout) ConstraintLayout mImageHolderConstraintLayout;
  @BindView(R.id.rowhomecategory_imageView) ImageView mImageView;
  @BindView(R.id.rowhomecategory_nameTextView) TextView mNameTextView;

  public CategoryViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void bind(MarketCategoryBO item, int index, DashboardItemCallbacks.DashboardItemListener clickListener) {
    setClickListener(clickListener);
    if(!StringUtils.isEmpty(item.getPicURL())) {
      // Glide takes its context from the name view; every view in this row has the same context.
      Glide.with(mNameTextView.getContext()).load(item.getPicURL()).into(mImageView);
      mImageHolderConstraintLayout.setVisibility(View.VISIBLE);
    }

    if(!StringUtils.isEmpty(item.getName())) {
      mNameTextView.setText(item.getName());
      mNameTextView.setVisibility(View.VISIBLE);
    }

    itemView.setTag(index);
  }
}
