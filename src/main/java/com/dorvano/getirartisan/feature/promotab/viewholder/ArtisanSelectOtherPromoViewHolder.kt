/*
 * Binds a row for a campaign in the "other promos" section. The row shows the thumbnail, or a
 * padded campaign icon when there is no URL, plus the title, the description and a separate
 * condition text. A tap on the root container is forwarded to the listener's onButtonClick along
 * with the section type and position. Rows are inflated by create without attaching to the parent
 * and filled by bind on every reuse.
 */
package com.dorvano.getirartisan.feature.promotab.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.databinding.RowArtisanSelectOtherPromoBinding
import com.dorvano.getirartisan.feature.promotab.OnArtisanPromoClickListener
import com.zaltario.extensions.clearPadding
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setPaddingAll
import com.zaltario.extensions.setTextOrHide

class ArtisanSelectOtherPromoViewHolder(val mBinding: RowArtisanSelectOtherPromoBinding) : RecyclerView.ViewHolder(mBinding.root) {

    companion object {
        fun create(parent: ViewGroup): ArtisanSelectOtherPromoViewHolder {
            val binding = RowArtisanSelectOtherPromoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ArtisanSelectOtherPromoViewHolder(binding)
        }

        /**
         * Forwards only the promo, section type and position; the tapped view is not used.
         */
        private fun onItemClicked(
            itemClickListener: OnArtisanPromoClickListener?,
            promo: CampaignBO,
            sectionType: String,
            position: Int,
            view: View
        ) {
            itemClickListener?.onButtonClick(promo, sectionType, position)
        }
    }

    /**
     * The condition comes from the caller rather than from the campaign, so the same campaign can
     * show different condition text depending on where it is bound.
     */
    fun bind(
        campaign: CampaignBO,
        sectionType: String,
        itemClickListener: OnArtisanPromoClickListener?,
        position: Int,
        condition: String?
    ) {
        val promoThumbnailImageView = mBinding.thumbnailImage
        // Each branch sets the padding itself, so a recycled view cannot keep the padding left by
        // an earlier bind.
        if (campaign.thumbnailURL.isNullOrEmpty()) {
            promoThumbnailImageView.setPaddingAll(promoThumbnailImageView.resources.getDimension(R.dimen.checkout_promoThumbnailPadding).toInt())
            promoThumbnailImageView.setImageDrawable(ContextCompat.getDrawable(promoThumbnailImageView.context, R.drawable.ic_campaign))
        } else {
            promoThumbnailImageView.clearPadding()
            promoThumbnailImageView.setImageUrl(campaign.thumbnailURL, true)
        }
        mBinding.titleText.setTextOrHide(campaign.title)
        mBinding.descriptionText.setTextOrHide(campaign.description)
        // The position is captured at bind time, so a moved row needs rebinding before its taps
        // report the right index.
        mBinding.rootContainer.setOnClickListener { view ->
            onItemClicked(itemClickListener, campaign, sectionType, position, view)
        }
        mBinding.conditionText.setTextOrHide(condition)
    }

}
