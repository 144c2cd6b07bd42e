/*
 * Binds a row for a campaign that is already applied. The row shows the thumbnail, or a padded
 * campaign icon when there is no URL, and the title. A tap anywhere on the container is forwarded
 * to the listener's onButtonClick with the section type and position. This row has no description
 * or action button. Rows are built through create and filled by bind, which resets the image,
 * padding, title and click listener on every call.
 */
package com.dorvano.getirartisan.feature.promotab.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.databinding.RowArtisanAppliedPromoBinding
import com.dorvano.getirartisan.feature.promotab.OnArtisanPromoClickListener
import com.zaltario.extensions.clearPadding
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setPaddingAll
import com.zaltario.extensions.setTextOrHide

class ArtisanSelectAppliedPromoViewHolder(val mBinding: RowArtisanAppliedPromoBinding) : RecyclerView.ViewHolder(mBinding.root) {

    companion object {
        /**
         * The row is inflated against the parent without attaching it, leaving the attachment to
         * RecyclerView.
         */
        fun create(parent: ViewGroup): ArtisanSelectAppliedPromoViewHolder {
            val binding = RowArtisanAppliedPromoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ArtisanSelectAppliedPromoViewHolder(binding)
        }

        /**
         * Ignores the view, and the tap is dropped when no listener was given.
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

    fun bind(campaign: CampaignBO, sectionType: String, itemClickListener: OnArtisanPromoClickListener?, position: Int) {
        val promoThumbnailImageView = mBinding.rowAppliedPromoThumbnailImageView
        // A null or empty URL shows the fallback icon with padding. Otherwise the padding is
        // cleared first, so a recycled view does not keep the fallback inset around the loaded
        // image.
        if (campaign.thumbnailURL.isNullOrEmpty()) {
            promoThumbnailImageView.setPaddingAll(promoThumbnailImageView.resources.getDimension(R.dimen.checkout_promoThumbnailPadding).toInt())
            promoThumbnailImageView.setImageDrawable(ContextCompat.getDrawable(promoThumbnailImageView.context, R.drawable.ic_campaign))
        } else {
            promoThumbnailImageView.clearPadding()
            promoThumbnailImageView.setImageUrl(campaign.thumbnailURL, true)
        }
        mBinding.rowAppliedPromoTitleTextview.setTextOrHide(campaign.title)
        // Captures campaign, section type and position from this bind, so a row must be rebound
        // after it moves to report its current position.
        mBinding.rowAppliedPromoContainerLayout.setOnClickListener { view ->
            onItemClicked(itemClickListener, campaign, sectionType, position, view)
        }
    }

}
