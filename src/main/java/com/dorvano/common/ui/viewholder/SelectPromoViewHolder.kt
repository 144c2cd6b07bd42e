/*
 * Binds one campaign into a selectable promo row and sends taps on it to an OnPromoClickListener.
 * bindCampaign picks the thumbnail source, uses the numeric buttonType to decide which of the
 * apply button, add icon and thumbnail show, and may replace the title with the campaign text. It
 * stores the campaign and listener in fields that onClick reads later, so bindCampaign must run
 * before any click is handled. Both the apply button and the clickable frame share this holder as
 * their click listener.
 */
package com.dorvano.common.ui.viewholder

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.utils.OnPromoClickListener
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerAltColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.zaltario.extensions.clearPadding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setPaddingAll
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible

@StabilityInferred(parameters = 0)
class SelectPromoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
    /**
     * The views are looked up once, when the holder is built, and reused on each bind.
     */
    val clickableFrameLayout: FrameLayout = itemView.findViewById(R.id.rowcampaignselect_clickableFrameLayout)
    val thumbnailImageView: ImageView = itemView.findViewById(R.id.rowcampaignselect_thumbnailImageView)
    val titleTextView: TextView = itemView.findViewById(R.id.rowcampaignselect_titleTextView)
    val applyButton: Button = itemView.findViewById(R.id.rowcampaignapply_buttonTextView)
    val addCampaignImageView: ImageView = itemView.findViewById(R.id.rowcampaignselect_addCampaignImageView)

    var campaign: CampaignBO? = null
    var itemClickListener: OnPromoClickListener? = null

    fun bindCampaign(campaign: CampaignBO, itemClickListener: OnPromoClickListener?, isSelectedPromo: Boolean = false) {
        this.campaign = campaign
        // A null or empty URL gets the local campaign icon with padding. A URL clears that
        // padding, because a recycled holder may still carry it from an earlier bind.
        if (campaign.thumbnailURL.isNullOrEmpty()) {
            thumbnailImageView.setPaddingAll(thumbnailImageView.resources.getDimension(R.dimen.checkout_promoThumbnailPadding).toInt())
            thumbnailImageView.setImageDrawable(ContextCompat.getDrawable(thumbnailImageView.context, R.drawable.ic_campaign))
        } else {
            thumbnailImageView.clearPadding()
            thumbnailImageView.setImageUrl(campaign.thumbnailURL, true)
        }
        titleTextView.setTextOrHide(campaign.title)
        // Button type 2 shows the add icon, type 3 hides the button and the images
        when (campaign.buttonType?.toInt()) {
            2 -> {
                applyButton.setGone()
                addCampaignImageView.setVisible()
                // INVISIBLE keeps the thumbnail's space in the layout, while type 3 removes it
                // with setGone.
                thumbnailImageView.visibility = View.INVISIBLE
            }
            3 -> {
                applyButton.setGone()
                addCampaignImageView.setGone()
                thumbnailImageView.setGone()
            }
            else -> {
                addCampaignImageView.setGone()
                applyButton.setVisible()
                thumbnailImageView.setVisible()
            }
        }

        // For types 2 and 3 the campaign text, if present, replaces the title set above and gets
        // the primary color and button text size. Otherwise the title is given the alternate color
        // and title size, then hidden.
        if (campaign.buttonType == 2 ||
            campaign.buttonType == 3
        ) {
            if (!TextUtils.isEmpty(campaign.text)) {
                titleTextView.text = campaign.text
                titleTextView.setTextColor(titleTextView.context.getPrimaryColor())
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextView.resources.getDimension(R.dimen.row_campaignselectButtonTextSize))
                titleTextView.setVisible()
            } else {
                titleTextView.setTextColor(titleTextView.context.getOnPrimaryContainerAltColor())
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextView.resources.getDimension(R.dimen.row_campaignselectTitleTextSize))
                titleTextView.setGone()
            }
        }
        // For example, isSelectedPromo true marks the button selected and labels it with the
        // applied string. The default false gives the apply string.
        applyButton.isSelected = isSelectedPromo
        applyButton.text = if (isSelectedPromo) applyButton.resources.getString(R.string.applied) else applyButton.resources.getString(R.string.apply)
        applyButton.setOnClickListener(this)
        clickableFrameLayout.setOnClickListener(this)
        this.itemClickListener = itemClickListener
        // The tag lets code that only holds the row view reach the bound campaign.
        itemView.tag = campaign
    }

    /**
     * With no listener set, nothing happens. The apply button is matched by id first, so it always
     * reports onCampaignItemClick whatever the type. Other taps route by buttonType: 2 dismisses,
     * 3 declines the promotion, and anything else selects. absoluteAdapterPosition is NO_POSITION
     * (-1) when the holder is not attached to an adapter.
     */
    override fun onClick(v: View?) {
        itemClickListener?.let {
            when {
                v?.id == applyButton.id -> {
                    itemClickListener?.onCampaignItemClick(campaign, absoluteAdapterPosition)
                }
                campaign?.buttonType?.toInt() == 2 -> {
                    itemClickListener?.onPromoDismissed()
                }
                campaign?.buttonType?.toInt() == 3 -> {
                    itemClickListener?.onDontUsePromotionClicked()
                }
                else -> {
                    itemClickListener?.onCampaignSelected(campaign, absoluteAdapterPosition)
                }
            }
        }
    }
}
