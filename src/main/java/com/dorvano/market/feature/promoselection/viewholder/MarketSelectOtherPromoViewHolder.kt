/*
 * Draws one promo row for the "other" list: a thumbnail or placeholder icon, a title, a
 * description, and a condition text. bind fills every view and wires a row tap to
 * OnMarketPromoClickListener.onButtonClick with the campaign, section type and position. The
 * condition string comes from the caller rather than from the campaign. The companion create
 * inflates the layout.
 */
package com.dorvano.market.feature.promoselection.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.market.R
import com.dorvano.market.databinding.RowMarketSelectOtherPromoBinding
import com.dorvano.market.util.OnMarketPromoClickListener
import com.zaltario.extensions.clearPadding
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setPaddingAll
import com.zaltario.extensions.setTextOrHide

@StabilityInferred(parameters = 0)
class MarketSelectOtherPromoViewHolder(val mBinding : RowMarketSelectOtherPromoBinding) : RecyclerView.ViewHolder(mBinding.root) {
	/**
	 * condition may be null; it is passed to setTextOrHide like the title and description.
	 */
	fun bind(campaign : CampaignBO, sectionType : String, itemClickListener : OnMarketPromoClickListener?, position : Int, condition : String?) {
		with(mBinding.thumbnailImage) {
			// A null or empty thumbnailURL selects the padded placeholder icon. Any other value
			// clears the padding and loads the URL.
			if (campaign.thumbnailURL.isNullOrEmpty().not()) {
				clearPadding()
				setImageUrl(campaign.thumbnailURL, true)
			} else {
				// The dimension resolves to a float pixel value, and toInt drops the fraction, for
				// example 8.5 becomes 8.
				val padding = resources.getDimension(R.dimen.checkout_promoThumbnailPadding).toInt()
				setPaddingAll(padding)
				setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_campaign))
			}
		}

		mBinding.rowOtherPromoTitleTextView.setTextOrHide(campaign.title)
		// Description and title are each set independently, so one can be missing while the other
		// still shows.
		mBinding.rowOtherPromoDescriptionTextView.setTextOrHide(campaign.description)


		// Each bind replaces the container listener, so a reused holder reports the campaign and
		// position from its latest bind.
		mBinding.container.setOnClickListener {
			itemClickListener?.onButtonClick(campaign, sectionType, position)
		}
		// This line is set after the click wiring, and it is set on every bind, so a null
		// condition from the caller still overwrites the text from the row this holder showed
		// before.
		mBinding.rowOtherPromoConditionText.setTextOrHide(condition)

	}

	companion object {
		fun create(parent : ViewGroup) : MarketSelectOtherPromoViewHolder {
			val binding = RowMarketSelectOtherPromoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			return MarketSelectOtherPromoViewHolder(binding)
		}
	}
}
