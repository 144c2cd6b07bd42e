/*
 * Binds one campaign into a row of the applicable-promo list. The row shows either the campaign
 * thumbnail or a padded fallback campaign icon, plus the title, the description and an action
 * button. The button's look, label and tap action all depend on whether this promo is the selected
 * one. A tap on the row goes to the listener's onButtonClick. A tap on the button calls onRetry
 * for the selected promo, or the applicable-promo callback with false for any other. Rows come
 * from create, and bind must run again on each reuse, because it sets every view and both click
 * listeners anew.
 */
package com.dorvano.getirartisan.feature.promotab.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.databinding.RowArtisanApplicablePromoBinding
import com.dorvano.getirartisan.feature.promotab.OnArtisanPromoClickListener
import com.zaltario.extensions.clearPadding
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setPaddingAll
import com.zaltario.extensions.setTextOrHide

class ArtisanSelectApplicablePromoViewHolder(private val binding: RowArtisanApplicablePromoBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the holder's root itself,
         * while passing the parent still lets the layout params resolve against it.
         */
        fun create(parent: ViewGroup): ArtisanSelectApplicablePromoViewHolder {
            val binding = RowArtisanApplicablePromoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ArtisanSelectApplicablePromoViewHolder(binding)
        }

        /**
         * Forwards a row tap with the section type and position captured at bind time; the tap
         * does nothing when the listener is null.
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

        /**
         * Picks the button action from the selection flag captured at bind time. A selected promo
         * calls onRetry. Any other promo invokes the callback with the promo, false and the
         * position.
         */
        private fun onApplyClicked(
            isSelectedPromo: Boolean,
            itemClickListener: OnArtisanPromoClickListener?,
            applicablePromoClickListener: ((CampaignBO, Boolean, Int) -> Unit)?,
            promo: CampaignBO,
            position: Int,
            view: View
        ) {
            if (isSelectedPromo) {
                itemClickListener?.onRetry()
            } else {
                applicablePromoClickListener?.invoke(promo, false, position)
            }
        }
    }

    fun bind(
        sectionType: String,
        itemClickListener: OnArtisanPromoClickListener?,
        applicablePromoClickListener: ((CampaignBO, Boolean, Int) -> Unit)?,
        promo: CampaignBO?,
        position: Int,
        isSelectedPromo: Boolean
    ) {
        // A null promo leaves every view and listener untouched, so a recycled row keeps whatever
        // the previous bind set.
        promo?.let {
            val promoThumbnailImageView = binding.rowApplicablePromoThumbnailImageView
            if (promo.thumbnailURL.isPresent()) {
                // Each branch sets the padding explicitly because a recycled view may still carry
                // the padding from the other branch.
                promoThumbnailImageView.clearPadding()
                promoThumbnailImageView.setImageUrl(promo.thumbnailURL, true)
            } else {
                promoThumbnailImageView.setPaddingAll(promoThumbnailImageView.resources.getDimension(R.dimen.checkout_promoThumbnailPadding).toInt())
                promoThumbnailImageView.setImageDrawable(ContextCompat.getDrawable(promoThumbnailImageView.context, R.drawable.ic_campaign))
            }
            binding.rowApplicablePromoTitleTextView.setTextOrHide(promo.title)
            binding.rowApplicablePromoDescriptionTextView.setTextOrHide(promo.description)
            // The lambdas capture position as a value instead of reading it on tap, so a row that
            // moves must be rebound for its callbacks to report the current index.
            binding.rowApplicablePromoContainer.setOnClickListener { view ->
                onItemClicked(itemClickListener, promo, sectionType, position, view)
            }
            // A selected promo gets the secondary background, colorOnPrimaryContainer text and the
            // remove label. Any other promo gets the promo-selection background, colorOnPrimary
            // text and the apply label.
            updateButtonStyle(isSelectedPromo)
            binding.rowApplicablePromoButtonTextView.apply {
                setOnClickListener { view ->
                    onApplyClicked(isSelectedPromo, itemClickListener, applicablePromoClickListener, promo, position, view)
                }
                binding.rowApplicablePromoButtonTextView.text =
                    if (isSelectedPromo) context.resources.getString(R.string.campaign_removeButtonText) else context.resources.getString(R.string.apply)
            }
        }
    }

    /**
     * Changes only the background and text colour; the label and click action set in bind stay as
     * they were when this is called on its own.
     */
    fun updateButtonStyle(isSelectedPromo: Boolean) {
        binding.rowApplicablePromoButtonTextView.apply {
            if (isSelectedPromo) {
                background = AppCompatResources.getDrawable(context, R.drawable.ga_secondary_button_background)
                setTextColor(context.resolveColorAttribute(R.attr.colorOnPrimaryContainer))
            } else {
                background = AppCompatResources.getDrawable(context, R.drawable.ga_promo_selection_button_background)
                setTextColor(context.resolveColorAttribute(R.attr.colorOnPrimary))
            }
        }
    }

}
