/*
 * Binds a campaign into a selectable promo row whose layout depends on buttonType. Type 3 becomes
 * a text-only row, and any other type shows the thumbnail, texts and an apply button. bind stores
 * the campaign both in a field and on the item view's tag, and wires two click targets. The apply
 * button calls onCampaignItemClick, and the whole row goes through handlePromoClick, which reads
 * the stored campaign. Positions are read from absoluteAdapterPosition at click time rather than
 * captured at bind.
 */
package com.dorvano.getirartisan.feature.promotab.viewholder

import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.utils.OnPromoClickListener
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.databinding.RowSelectCampaignArtisanBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setPaddingAll
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible

class ArtisanSelectPromoTabViewHolder(val binding: RowSelectCampaignArtisanBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind and read by handlePromoClick; it stays null until the first bind.
     */
    var campaign: CampaignBO? = null

    companion object {
        private fun onApplyClicked(
            onPromoClickListener: OnPromoClickListener?,
            promo: CampaignBO,
            holder: ArtisanSelectPromoTabViewHolder,
            view: View
        ) {
            // absoluteAdapterPosition is read when the tap happens, so it reflects moves since
            // bind. It can be RecyclerView.NO_POSITION while the holder is being removed.
            onPromoClickListener?.onCampaignItemClick(promo, holder.absoluteAdapterPosition)
        }

        private fun onDeselectClicked(
            holder: ArtisanSelectPromoTabViewHolder,
            onPromoClickListener: OnPromoClickListener?,
            view: View
        ) {
            // Routed through the holder so that the row tap uses the holder's stored campaign and
            // its current position.
            holder.handlePromoClick(onPromoClickListener)
        }
    }

    /**
     * isSelectedPromo defaults to false, so callers that omit it get the unselected apply label.
     */
    fun bind(campaign: CampaignBO, onPromoClickListener: OnPromoClickListener?, isSelectedPromo: Boolean = false) {
        this.campaign = campaign
        val promoThumbnailImageView = binding.rowcampaignselectThumbnailImageView
        if (campaign.thumbnailURL.isNullOrEmpty().not()) {
            binding.artisanCampaignThumbnailRootView.setVisible()
            promoThumbnailImageView.setImageUrl(campaign.thumbnailURL, true)
        } else {
            binding.artisanCampaignThumbnailRootView.setPaddingAll(promoThumbnailImageView.resources.getDimension(R.dimen.checkout_promoThumbnailPadding).toInt())
            promoThumbnailImageView.setImageDrawable(ContextCompat.getDrawable(promoThumbnailImageView.context, R.drawable.ic_campaign))
        }
        binding.rowcampaignselectTitleTextView.setTextOrHide(campaign.title)
        binding.rowcampaignselectDescriptionTextView.setTextOrHide(campaign.description)
        // Button type 3 shows only a text row, without thumbnail, title, description or apply button
        if (campaign.buttonType == 3) {
            binding.rowcampaignselectTextTextView.setVisible()
            binding.rowcampaignapplyButtonTextView.setGone()
            promoThumbnailImageView.setGone()
            binding.artisanCampaignThumbnailRootView.setGone()
            binding.rowcampaignselectDescriptionTextView.setGone()
            binding.rowcampaignselectTitleTextView.setGone()
            // A type 3 campaign with text shows that text in the primary color at the title text
            // size. Without text, every view set in this branch is gone.
            if (campaign.text.isPresent()) {
                binding.rowcampaignselectTextTextView.text = campaign.text
                binding.rowcampaignselectTextTextView.setTextColor(binding.rowcampaignselectTextTextView.context.getPrimaryColor())
                binding.rowcampaignselectTextTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.rowcampaignselectTextTextView.resources.getDimension(R.dimen.row_campaignselectTitleTextSize))
                binding.rowcampaignselectTextTextView.setVisible()
            } else {
                binding.rowcampaignselectTextTextView.setGone()
            }
        } else {
            // Other types show the button and thumbnail again, since a recycled holder may have
            // hidden them for a type 3 campaign.
            binding.rowcampaignapplyButtonTextView.setVisible()
            promoThumbnailImageView.setVisible()
            binding.artisanCampaignThumbnailRootView.setVisible()
            binding.rowcampaignselectTextTextView.setGone()
        }

        // Selection sets both the view's selected state and the label; for example, true shows the
        // applied string.
        binding.rowcampaignapplyButtonTextView.isSelected = isSelectedPromo
        binding.rowcampaignapplyButtonTextView.text =
            if (isSelectedPromo) binding.rowcampaignapplyButtonTextView.resources.getString(R.string.applied) else binding.rowcampaignapplyButtonTextView.resources.getString(
                R.string.apply
            )

        binding.rowcampaignapplyButtonTextView.setOnClickListener { view ->
            onApplyClicked(onPromoClickListener, campaign, this@ArtisanSelectPromoTabViewHolder, view)
        }
        binding.rootLayout.setOnClickListener { view ->
            onDeselectClicked(this@ArtisanSelectPromoTabViewHolder, onPromoClickListener, view)
        }
        // The tag lets code that holds only the item view read back the bound campaign.
        itemView.tag = campaign
    }

    fun handlePromoClick(onPromoClickListener: OnPromoClickListener?) {
        // Compared on the nullable field: a null campaign gives null != 3, which is true, so
        // onCampaignSelected receives null. Type 3 rows instead report onDontUsePromotionClicked.
        if (campaign?.buttonType != 3) {
            onPromoClickListener?.onCampaignSelected(campaign, absoluteAdapterPosition)
        } else {
            onPromoClickListener?.onDontUsePromotionClicked()
        }
    }
}
