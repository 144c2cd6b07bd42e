/*
 * Binds a promotion or announcement entry into a campaign row. Type 1 shows an image, title,
 * description and arrow button; any other type shows only the add image plus an optional centred
 * text line. Each bind also removes any earlier animated border overlay and adds a fresh one when
 * the campaign asks for animation. The bind stores the campaign and position so the single click
 * handler can send the click to one listener callback chosen by type. Views are looked up once and
 * reused across binds, so each branch sets the visibility, colour and size it depends on.
 */
package com.dorvano.common.ui.viewholder

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.common.ui.customview.AnimatedBorderOverlayView
import com.dorvano.commonfeatures.model.business.PromotionsAndAnnouncementsBO
import com.dorvano.commonfeatures.utils.OnMarketPromoClickListener
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerAltColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible

/**
 * View holder for a campaign row of a promotion list
 */
class MarketPromotionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
    /**
     * Kept from the latest bind because onClick receives only the view and must still reach
     * whoever bound the row.
     */
    private var clickListener: OnMarketPromoClickListener? = null
    private var campaign: PromotionsAndAnnouncementsBO? = null
    /**
     * -1 is the default when the caller passes no position, and it is forwarded unchanged to the
     * listener callbacks.
     */
    private var position = -1
    /**
     * Holds the overlay added on the previous bind so it can be removed before the next one; it is
     * null when the bound campaign does not animate.
     */
    var borderOverlay: AnimatedBorderOverlayView? = null
    /**
     * Each lookup runs once at construction, and the !! throws a NullPointerException there if the
     * inflated layout lacks the id.
     */
    val clickableFrame: FrameLayout = itemView.findViewById<FrameLayout>(R.id.rowcampaign_clickableFrameLayout)!!
    val campaignImage: ImageView = itemView.findViewById<ImageView>(R.id.rowcampaign_campaignImageView)!!
    val titleView: TextView = itemView.findViewById<TextView>(R.id.rowcampaign_campaignTitleTextView)!!
    val descriptionView: TextView = itemView.findViewById<TextView>(R.id.rowcampaign_campaignDescriptionTextView)!!
    val buttonImage: ImageView = itemView.findViewById<ImageView>(R.id.rowcampaign_buttonImageView)!!
    val addCampaignImage: ImageView = itemView.findViewById<ImageView>(R.id.rowcampaign_addCampaignImageView)!!
    val spacingView: View = itemView.findViewById<View>(R.id.rowcampaign_spacingView)!!

    fun bindCampaign(campaign: PromotionsAndAnnouncementsBO, itemClickListener: OnMarketPromoClickListener?, position: Int = -1) {
        this.campaign = campaign
        this.position = position

        // Type 1 is the full campaign card; every other type value falls to the compact branch
        // below.
        if (campaign.type == 1) {
            campaignImage.setImageUrl(campaign.campaignBO.picURL, true)
            titleView.setTextOrHide(campaign.campaignBO.title)
            // Colour and size are set on every bind because the compact branch changes them and
            // the same views are reused for other rows.
            descriptionView.setTextColor(ContextCompat.getColor(descriptionView.context, R.color.ga_gray_950))
            descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionView.resources.getDimension(R.dimen.row_campaignselectTitleTextSize))
            descriptionView.setTextOrHide(campaign.campaignBO.description)
            descriptionView.gravity = Gravity.TOP
            // Checked after setTextOrHide has run, so the arrow appears only when at least one of
            // title or description ended up visible.
            if (titleView.visibility == View.VISIBLE || descriptionView.visibility == View.VISIBLE) {
                buttonImage.setVisible()
            } else {
                buttonImage.setGone()
            }
            addCampaignImage.setGone()
            spacingView.setVisible()
        } else {
            // Compact row: only the add image remains, plus the description line when there is
            // text.
            addCampaignImage.setVisible()
            spacingView.setGone()
            campaignImage.setGone()
            titleView.setGone()
            buttonImage.setGone()

            descriptionView.gravity = Gravity.CENTER_VERTICAL
            // The compact row reads the text field, not description; it shows in the primary
            // colour at button size, or the line is hidden and reset to title styling.
            if (campaign.campaignBO.text.hasText()) {
                descriptionView.text = campaign.campaignBO.text
                descriptionView.setTextColor(descriptionView.context.getPrimaryColor())
                descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionView.resources.getDimension(R.dimen.row_campaignselectButtonTextSize))
                descriptionView.visibility = View.VISIBLE
            } else {
                descriptionView.setTextColor(descriptionView.context.getOnPrimaryContainerAltColor())
                descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionView.resources.getDimension(R.dimen.row_campaignselectTitleTextSize))
                descriptionView.visibility = View.GONE
            }
        }

        // Removing the old overlay first keeps a reused row from stacking overlays, or from
        // keeping one when the new campaign does not animate.
        borderOverlay?.let {
            clickableFrame.removeView(it)
            borderOverlay = null
        }

        // Compared with true so that a null flag counts as no animation.
        if (campaign.campaignBO.shouldAnimate == true) {
            borderOverlay = AnimatedBorderOverlayView(clickableFrame.context)
            // MATCH_PARENT on both axes makes the overlay cover the whole frame, and adding it
            // last places it after the frame's existing children.
            clickableFrame.addView(borderOverlay, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            ))
        }

        clickableFrame.setOnClickListener(this)
        // Replaced on each bind, so clicks always report to the most recently bound listener, or
        // to nobody if null was passed.
        this.clickListener = itemClickListener

        // The tag holds the inner campaign object rather than the wrapper passed to this method.
        itemView.tag = campaign.campaignBO
    }

    /**
     * Checks run in this order: a click on the button view goes to onCampaignSelected; otherwise
     * type 2 dismisses, type 3 reports not using a promotion, and any other type, including 1,
     * goes to onItemClick. Nothing happens when no listener is bound.
     */
    override fun onClick(v: View?) {
        if (clickListener != null) {
            if (v != null && v.id == buttonImage.id) {
                clickListener?.onCampaignSelected(campaign, position)
            } else if (campaign?.type == 2) {
                clickListener?.onPromoDismissed()
            } else if (campaign?.type == 3) {
                clickListener?.onDontUsePromotionClicked()
            } else {
                clickListener?.onItemClick(campaign, position)
            }
        }
    }
}
