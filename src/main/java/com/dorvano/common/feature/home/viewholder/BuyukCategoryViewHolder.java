/*
 * Binds one market category into a home row: picture, name and product count, each shown or hidden
 * depending on whether it has data. The click listener is handed to BaseHomeViewHolder through
 * setClickListener on every bind. The row view is tagged with the index passed in.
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

public class BuyukCategoryViewHolder extends BaseHomeViewHolder {

  @BindView(R.id.rowhomecategory_imageHolderConstraintLayout) ConstraintLayout mImageHolderConstraintLayout;
  @BindView(R.id.rowhomecategory_imageView) ImageView mImageView;
  @BindView(R.id.rowhomecategory_nameTextView) TextView mNameTextView;
  @BindView(R.id.rowhomecategory_countTextView)   TextView mCountTextView;

  public BuyukCategoryViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void bind(MarketCategoryBO item, int index, DashboardItemCallbacks.DashboardItemListener clickListener) {
    // Set on every bind, so a recycled holder reports to the current listener.
    setClickListener(clickListener);
    if(!StringUtils.isEmpty(item.getPicURL())) {
      Glide.with(mImageView.getContext()).load(item.getPicURL()).into(mImageView);
      mImageHolderConstraintLayout.setVisibility(View.VISIBLE);
    } else {
      // The whole image holder is hidden, not just the image. INVISIBLE keeps the holder's space
      // in the layout.
      mImageHolderConstraintLayout.setVisibility(View.INVISIBLE);
    }

    if(!StringUtils.isEmpty(item.getName())) {
      mNameTextView.setText(item.getName());
      mNameTextView.setVisibility(View.VISIBLE);
    } else {
      // GONE here, unlike the image, lets the layout close the gap left by a missing name.
      mNameTextView.setVisibility(View.GONE);
    }

    // A count of zero or below hides the label; a count of 12 shows as "(12)".
    if (item.getProductCount() > 0) {
      mCountTextView.setText("("+item.getProductCount()+")");
      mCountTextView.setVisibility(View.VISIBLE);
    } else {
      mCountTextView.setVisibility(View.GONE);
    }

    itemView.setTag(index);
  }
}
