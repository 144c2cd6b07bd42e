/*
 * Renders a row for a promo that is already applied, showing its thumbnail and title. A tap on the
 * row forwards the campaign, section type and position to the item listener's `onButtonClick`.
 * Unlike the applicable-promo holders, the campaign here is non-null and the row has no apply or
 * remove button.
 */
package com.dorvano.market.feature.promoselection.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.market.R
import com.dorvano.market.databinding.RowMarketAppliedPromoBinding
import com.dorvano.market.util.OnMarketPromoClickListener
import com.zaltario.extensions.clearPadding
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setPaddingAll
import com.zaltario.extensions.setTextOrHide

@StabilityInferred(parameters = 0)
class MarketSelectAppliedPromoViewHolder(val mBinding: RowMarketAppliedPromoBinding) : RecyclerView.ViewHolder(mBinding.root) {

  fun bind(
    campaign: CampaignBO,
    sectionType: String,
    itemClickListener: OnMarketPromoClickListener?,
    position: Int
  ) {
    with(mBinding.rowAppliedPromoThumbnailImageView) {
      // A null or empty URL falls to the placeholder icon, while a blank value such as a single
      // space counts as present and is handed to `setImageUrl`.
      if (campaign.thumbnailURL.isNullOrEmpty().not()) {
        clearPadding()
        setImageUrl(campaign.thumbnailURL, true)
      } else {
        val padding = resources.getDimension(R.dimen.checkout_promoThumbnailPadding).toInt()
        setPaddingAll(padding)
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_campaign))
      }
    }

    mBinding.rowAppliedPromoTitleTextView.setTextOrHide(campaign.title)

    // The listener is rebound on each `bind`, so a recycled holder reports the current campaign
    // and position.
    mBinding.rowAppliedPromoContainer.setOnClickListener {
      itemClickListener?.onButtonClick(campaign, sectionType, position)
    }
  }

  companion object {
    fun create(parent: ViewGroup): MarketSelectAppliedPromoViewHolder {
      val binding = RowMarketAppliedPromoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return MarketSelectAppliedPromoViewHolder(binding)
    }
  }
}
