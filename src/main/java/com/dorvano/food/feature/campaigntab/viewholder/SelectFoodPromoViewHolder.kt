/*
 * Binds one selectable promotion row in a RecyclerView and turns taps into promo listener
 * callbacks. bind stores the campaign and chooses the thumbnail. It then uses buttonType to pick a
 * layout: type 2 shows the add-campaign container, type 3 hides every side control, and any other
 * value shows the thumbnail, chevron and apply button. isSelectedPromo switches the apply button
 * between remove and apply styling. The campaign and listener fields are state shared with
 * handleSelection and onItemClick, which read them when a tap arrives, so bind must run before any
 * click.
 */
package com.dorvano.food.feature.campaigntab.viewholder

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.utils.OnPromoClickListener
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.getirfood.R
import com.dorvano.getirfood.databinding.RowFoodCampaignSelectBinding
import com.zaltario.extensions.clearPadding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setPaddingAll
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.updateVisibility

class SelectFoodPromoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: RowFoodCampaignSelectBinding = RowFoodCampaignSelectBinding.bind(itemView)
    /**
     * Written by bind and read only inside click handling. It is null until the first bind.
     */
    var campaign: CampaignBO? = null
    var clickListener: OnPromoClickListener? = null

    fun bind(
        campaign: CampaignBO,
        itemClickListener: OnPromoClickListener?,
        isSelectedPromo: Boolean = false
    ) {
        this.campaign = campaign
        val root = binding.root
        val context = root.context
        val resources = root.resources

        // A URL clears the padding so the loaded image fills the view. Without one, padding is
        // added around the bundled campaign icon. Both branches set padding on every bind, so a
        // recycled view never keeps the previous row's padding.
        if (!campaign.thumbnailURL.isNullOrEmpty()) {
            binding.thumbnailImageView.clearPadding()
            binding.thumbnailImageView.setImageUrl(campaign.thumbnailURL, true)
        } else {
            binding.thumbnailImageView.setPaddingAll(resources.getDimension( R.dimen.checkout_promoThumbnailPadding).toInt())
            binding.thumbnailImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_campaign))
        }

        binding.titleTextView.setTextOrHide(campaign.title)

        when (campaign.buttonType) {
            2 -> {
                binding.imageViewChevron.setGone()
                binding.buttonApply.setGone()
                binding.addCampaignImageViewContainer.setVisible()
                binding.thumbnailImageView.setGone()
            }

            3 -> {
                binding.imageViewChevron.setGone()
                binding.buttonApply.setGone()
                binding.addCampaignImageViewContainer.setGone()
                binding.thumbnailImageView.setGone()
            }

            else -> {
                binding.imageViewChevron.setVisible()
                binding.addCampaignImageViewContainer.setGone()
                binding.buttonApply.setVisible()
                binding.thumbnailImageView.setVisible()
            }
        }

        // Overrides the title set above for types 2 and 3. Non-empty campaign text replaces it in
        // the primary color; otherwise the title is hidden even when campaign.title had a value.
        if (campaign.buttonType == 2 || campaign.buttonType == 3) {
            if (!TextUtils.isEmpty(campaign.text)) {
                binding.titleTextView.text = campaign.text
                binding.titleTextView.setTextColor(context.getPrimaryColor())
                binding.titleTextView.setVisible()
            } else {
                binding.titleTextView.setTextColor(context.resolveColorAttribute(R.attr.colorOnSurfaceDark))
                binding.titleTextView.setGone()
            }
        }

        // Text, background and text color are reset on every bind, so a recycled row that showed
        // remove styling returns to apply styling.
        if (isSelectedPromo) {
            binding.buttonApply.text = resources.getString(R.string.campaign_removeButtonText)
            binding.buttonApply.background = ContextCompat.getDrawable(context, R.drawable.ga_button_outline_background)
            binding.buttonApply.setTextColor(context.getPrimaryColor())
        } else {
            binding.buttonApply.text = resources.getString(R.string.apply)
            binding.buttonApply.background = ContextCompat.getDrawable(context, R.drawable.ga_button_background)
            binding.buttonApply.setTextColor(context.resolveColorAttribute(R.attr.colorOnPrimary))
        }

        binding.textviewApplianceStatus.updateVisibility(isSelectedPromo)

        // isSelectedPromo is captured when the row is bound, and a tap uses that value until the
        // next bind.
        binding.buttonApply.setOnClickListener {
            handleSelection(isSelectedPromo)
        }

        binding.root.setOnClickListener {
            onItemClick()
        }

        // Click handlers read the listener only when tapped, so assigning it after they are
        // installed still works for every tap.
        this.clickListener = itemClickListener
        itemView.tag = campaign
    }

    /**
     * A selected promo goes to onDontUsePromotionClicked. Otherwise the campaign and
     * absoluteAdapterPosition are passed on; the position can be RecyclerView.NO_POSITION (-1)
     * while the holder is detached or being removed.
     */
    fun handleSelection(isCurrentlySelectedPromo: Boolean) {
        if (isCurrentlySelectedPromo) {
            clickListener?.onDontUsePromotionClicked()
        } else {
            clickListener?.onCampaignItemClick(campaign, absoluteAdapterPosition)
        }
    }

    /**
     * Row taps dispatch on the stored campaign's buttonType, matching the layouts chosen in bind.
     * A null campaign falls to onCampaignSelected with a null argument.
     */
    fun onItemClick() {
        when (campaign?.buttonType) {
            2 -> clickListener?.onPromoDismissed()
            3 -> clickListener?.onDontUsePromotionClicked()
            else -> clickListener?.onCampaignSelected(campaign, absoluteAdapterPosition)
        }
    }
}
