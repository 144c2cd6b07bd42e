/*
 * Binds one campaign row in one of two layouts, chosen by the campaign's button type, and routes
 * taps to an OnPromoClickListener. bind stores the campaign, position and listener and sets the
 * row margins. It then lets bindImageCampaign or bindTextCampaign toggle views and set the title's
 * horizontal bias on a shared layout-params object, which bind reapplies afterwards. onClick reads
 * the stored campaign and position, so it reports whatever the last bind set.
 */
package com.dorvano.food.feature.campaigntab.viewholder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.utils.OnPromoClickListener
import com.dorvano.getirfood.databinding.RowFoodCampaignBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible

class FoodPromoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
    val binding = RowFoodCampaignBinding.bind(itemView)
    private var listener: OnPromoClickListener? = null
    var campaign: CampaignBO? = null
        private set
    /**
     * Stays -1 when the caller omits a position, and is passed unchanged to the listener.
     */
    private var position: Int = -1


    fun bind(campaign: CampaignBO, itemClickListener: OnPromoClickListener?, position: Int = -1) {
        this.campaign = campaign

        this.position = position

        // Both casts throw if the views' layout params are of another type.
        val rootParams = binding.root.layoutParams as RecyclerView.LayoutParams
        val campaignTitleParams = binding.campaignTitleTextView.layoutParams as ConstraintLayout.LayoutParams

        // Large spacing on the left, right and bottom, and none on top.
        rootParams.setMargins(
            binding.root.resources.getDimension(R.dimen.spacing_x_large).toInt(),
            0,
            binding.root.resources.getDimension(R.dimen.spacing_x_large).toInt(),
            binding.root.resources.getDimension(R.dimen.spacing_x_large).toInt()
        )

        // Button type 1 shows the image layout, any other type the text layout
        if (campaign.buttonType == 1) {
            bindImageCampaign(campaign, campaignTitleParams)
        } else {
            bindTextCampaign(campaign, campaignTitleParams)
        }

        // Reassigning the params makes the view apply the bias that either helper set.
        binding.campaignTitleTextView.layoutParams = campaignTitleParams

        binding.root.setOnClickListener(this)

        listener = itemClickListener
        itemView.tag = campaign
    }

    private fun bindTextCampaign(campaign: CampaignBO, titleLayoutParams: ConstraintLayout.LayoutParams) {
        binding.addCampaignImageViewContainer.setVisible()
        binding.campaignImageView.setGone()
        binding.buttonImageView.setGone()
        binding.campaignDescriptionTextView.setGone()
        binding.chevronLayout.setGone()
        // A bias of 0.5 centres the title horizontally.
        titleLayoutParams.horizontalBias = 0.5f

        binding.campaignTitleTextView.setTextOrHide(campaign.text)
    }

    private fun bindImageCampaign(campaign: CampaignBO, titleLayoutParams: ConstraintLayout.LayoutParams) {
        binding.campaignImageView.setImageUrl(campaign.picURL, true)
        // A bias of 0 pins the title to the start side.
        titleLayoutParams.horizontalBias = 0f

        binding.campaignTitleTextView.setTextOrHide(campaign.title)
        binding.campaignDescriptionTextView.setTextOrHide(campaign.description)

        binding.chevronLayout.setVisible()

        // The button image shows only when setTextOrHide left the title or the description
        // visible.
        if (binding.campaignTitleTextView.visibility == View.VISIBLE || binding.campaignDescriptionTextView.visibility == View.VISIBLE) {
            binding.buttonImageView.setVisible()
        } else {
            binding.buttonImageView.setGone()
        }
        binding.addCampaignImageViewContainer.setGone()
    }

    override fun onClick(v: View?) {
        listener?.let {
            // A click whose view id matches the button image reports the campaign as selected.
            if (v != null && v.id == binding.buttonImageView.id) {
                it.onCampaignSelected(campaign, position)
            } else {
                // Other taps go by button type: 2 dismisses the promo and 3 declines the
                // promotion. Anything else, including type 1 or a null campaign, counts as an item
                // click.
                when (campaign?.buttonType) {
                    2 -> it.onPromoDismissed()
                    3 -> it.onDontUsePromotionClicked()
                    else -> it.onCampaignItemClick(campaign, position)
                }
            }
        }
    }
}
