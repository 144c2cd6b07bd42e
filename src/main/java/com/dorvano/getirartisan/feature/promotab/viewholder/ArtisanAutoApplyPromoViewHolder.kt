/*
 * Shows one auto-applied promo as a thumbnail, a title and a description. create inflates the row
 * layout against the parent without attaching it. bind picks either the promo's remote thumbnail
 * or a padded local campaign icon, then fills both texts through setTextOrHide.
 */
package com.dorvano.getirartisan.feature.promotab.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.databinding.RowArtisanAutoApplyPromoBinding
import com.zaltario.extensions.clearPadding
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setPaddingAll
import com.zaltario.extensions.setTextOrHide

class ArtisanAutoApplyPromoViewHolder(val binding: RowArtisanAutoApplyPromoBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): ArtisanAutoApplyPromoViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return ArtisanAutoApplyPromoViewHolder(
                RowArtisanAutoApplyPromoBinding.inflate(
                    inflater, parent, false
                )
            )
        }
    }

    fun bind(promo: CampaignBO?) {
        // A null promo changes nothing, so the views keep whatever a previous bind put in them.
        promo?.let {
            with(binding.thumbnailImageView) {
                if (promo.thumbnailURL.isPresent()) {
                    // The padding is cleared before loading the remote image. A recycled holder
                    // may still carry the inset that was applied for the fallback icon.
                    clearPadding()
                    setImageUrl(it.thumbnailURL, true)
                } else {
                    // The fallback icon is inset by spacing_large on all sides. getDimension
                    // returns float pixels, which are truncated to Int here.
                    setPaddingAll(padding = (resources.getDimension(R.dimen.spacing_large)).toInt())
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            context, R.drawable.ic_campaign
                        )
                    )
                }
            }

            binding.titleTextView.setTextOrHide(it.title)
            binding.descriptionTextView.setTextOrHide(it.description)
        }
    }
}
