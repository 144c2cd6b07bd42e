/*
 * Binds a CampaignBO into a row with the same view ids as the market promotion row, using
 * buttonType to choose between a full card (image, title, description, arrow) and a compact add
 * row. Each bind stores the campaign, position and listener so onClick can send the click to an
 * OnPromoClickListener callback chosen by buttonType. There is no border overlay here, and the
 * full-card description uses the on-primary-container alt colour. Views are found once and reused,
 * so each branch sets the visibility, colour and size it depends on.
 */
package com.dorvano.common.ui.viewholder

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.utils.OnPromoClickListener
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerAltColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide

class PromoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    /**
     * Set on each bind and read in onClick, which receives only the clicked view.
     */
    private var clickListener: OnPromoClickListener? = null
    private var campaign: CampaignBO? = null
    /**
     * -1 is the default when no position is passed, and it is forwarded unchanged to the
     * callbacks.
     */
    private var position = -1
    val clickableFrame: FrameLayout = itemView.findViewById<FrameLayout>(R.id.rowcampaign_clickableFrameLayout)!!
    val campaignImage: ImageView = itemView.findViewById<ImageView>(R.id.rowcampaign_campaignImageView)!!
    val titleView: TextView = itemView.findViewById<TextView>(R.id.rowcampaign_campaignTitleTextView)!!
    val descriptionView: TextView = itemView.findViewById<TextView>(R.id.rowcampaign_campaignDescriptionTextView)!!
    val buttonImage: ImageView = itemView.findViewById<ImageView>(R.id.rowcampaign_buttonImageView)!!
    val addCampaignImage: ImageView = itemView.findViewById<ImageView>(R.id.rowcampaign_addCampaignImageView)!!
    val spacingView: View = itemView.findViewById<View>(R.id.rowcampaign_spacingView)!!

    fun bindCampaign(campaign: CampaignBO, itemClickListener: OnPromoClickListener?, position: Int = -1) {
        this.campaign = campaign
        this.position = position

        // buttonType 1 is the full card; any other value takes the compact branch.
        if (campaign.buttonType == 1) {
            campaignImage.setImageUrl(campaign.picURL, true)
            titleView.setTextOrHide(campaign.title)
            // Reset on every bind because the compact branch may have switched this view to the
            // primary colour at button size.
            descriptionView.setTextColor(descriptionView.context.getOnPrimaryContainerAltColor())

            descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionView.resources.getDimension(R.dimen.row_campaignselectTitleTextSize))
            descriptionView.setTextOrHide(campaign.description)
            descriptionView.gravity = Gravity.TOP
            // Runs after both setTextOrHide calls, so the arrow shows only if a title or a
            // description is actually visible.
            if (titleView.visibility == View.VISIBLE || descriptionView.visibility == View.VISIBLE) {
                buttonImage.visibility = View.VISIBLE
            } else {
                buttonImage.visibility = View.GONE
            }
            addCampaignImage.visibility = View.GONE
            spacingView.visibility = View.VISIBLE
        } else {
            // Compact row: the image, title and arrow are hidden, leaving the add image and
            // possibly a centred text line.
            addCampaignImage.visibility = View.VISIBLE
            spacingView.visibility = View.GONE
            campaignImage.visibility = View.GONE
            titleView.visibility = View.GONE
            buttonImage.visibility = View.GONE
            descriptionView.gravity = Gravity.CENTER_VERTICAL
            // Uses the text field, not description; with text it shows in the primary colour at
            // button size.
            if (campaign.text.hasText()) {
                descriptionView.text = campaign.text
                descriptionView.setTextColor(descriptionView.context.getPrimaryColor())
                descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionView.resources.getDimension(R.dimen.row_campaignselectButtonTextSize))
                descriptionView.visibility = View.VISIBLE
            } else {
                // With no text, the line is hidden and its colour and size go back to the
                // full-card title values.
                descriptionView.setTextColor(descriptionView.context.getOnPrimaryContainerAltColor())
                descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionView.resources.getDimension(R.dimen.row_campaignselectTitleTextSize))
                descriptionView.visibility = View.GONE
            }
        }
        // Re-set on every bind, so onClick always uses the listener from the latest bind.
        clickableFrame.setOnClickListener(this)
        this.clickListener = itemClickListener

        // The tag holds the bound campaign on the row view for later lookup.
        itemView.tag = campaign
    }

    /**
     * Checks run in this order: a click on the button view selects the campaign; otherwise
     * buttonType 2 dismisses, 3 reports not using a promotion, and any other value goes to
     * onCampaignItemClick. With no listener bound the click is dropped.
     */
    override fun onClick(v: View?) {
        if (clickListener != null) {
            if (v != null && v.id == buttonImage.id) {
                clickListener?.onCampaignSelected(campaign, position)
            } else if (campaign?.buttonType == 2) {
                clickListener?.onPromoDismissed()
            } else if (campaign?.buttonType == 3) {
                clickListener?.onDontUsePromotionClicked()
            } else {
                clickListener?.onCampaignItemClick(campaign, position)
            }
        }
    }
}
