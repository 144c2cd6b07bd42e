/*
 * Binds one campaign into a selectable promo row and sends the row's clicks to an
 * OnMarketPromoClickListener. bind must run before clicks mean anything, because it stores the
 * campaign, position and listener that onClick later reads. The campaign's buttonType picks which
 * child views are shown. Types 2 and 3 show only the text line, plus the add icon for type 2.
 * Other types show the thumbnail and apply button. onClick routes apply-button taps to onItemClick
 * and whole-row taps by the same buttonType.
 */
package com.dorvano.market.feature.promoselection.viewholder

import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.market.R
import com.dorvano.market.databinding.RowMarketcampaignselectBinding
import com.dorvano.market.util.OnMarketPromoClickListener
import com.zaltario.extensions.clearPadding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setInvisible
import com.zaltario.extensions.setPaddingAll
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible

class MarketSelectPromoViewHolder(val binding: RowMarketcampaignselectBinding):RecyclerView.ViewHolder(binding.root),View.OnClickListener {

    /**
     * Only assigned in bind, so clicks before the first bind reach a null listener and are
     * ignored.
     */
    private var listener: OnMarketPromoClickListener? = null
    private var campaign: CampaignBO? = null
    /**
     * Stays -1 until bind, and is passed back to onButtonClick so the receiver knows which adapter
     * row was tapped.
     */
    private var position:Int = -1

    /**
     * isSelectedPromo defaults to false, so callers that omit it get the "apply" state rather than
     * "applied".
     */
    fun bind(
        campaign: CampaignBO,
        itemClickListener: OnMarketPromoClickListener?,
        isSelectedPromo: Boolean = false,
        position: Int ) {

        this.campaign = campaign
        this.position = position

        with(binding) {

            with(rowcampaignselectThumbnailImageView) {
                // Null or empty URLs fall back to the local campaign icon, padded in from the
                // edges. A real image is drawn with its padding cleared.
                if (campaign.thumbnailURL.isNullOrEmpty()) {
                    setPaddingAll(resources.getDimension(R.dimen.checkout_promoThumbnailPadding).toInt())
                    setImageDrawable(
                            ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_campaign
                            )
                    )
                } else {
                    // Padding must be reset because a recycled holder may still carry the padding
                    // from an earlier icon-only bind.
                    clearPadding()
                    setImageUrl(campaign.thumbnailURL, true)
                }
            }
            rowcampaignselectTitleTextView.setTextOrHide(campaign.title)
            rowcampaignselectDescriptionTextView.setTextOrHide(campaign.description)
            // For types 2 and 3 the setGone calls below override whatever setTextOrHide just did
            // to the title and description.
            if (campaign.buttonType == 2 || campaign.buttonType == 3) {
                if (campaign.buttonType == 2) {
                    rowcampaignselectAddCampaignImageView.setVisible()
                    rowcampaignselectTextTextView.setVisible()
                    // Invisible rather than gone, so the thumbnail still takes its space and keeps
                    // the row layout for type 2.
                    rowcampaignselectThumbnailImageView.setInvisible()
                    rowcampaignselectDescriptionTextView.setGone()
                    rowcampaignselectTitleTextView.setGone()
                    rowcampaignapplyButtonTextView.setGone()
                } else {
                    rowcampaignselectTextTextView.setVisible()
                    rowcampaignapplyButtonTextView.setGone()
                    rowcampaignselectAddCampaignImageView.setGone()
                    rowcampaignselectThumbnailImageView.setGone()
                    rowcampaignselectDescriptionTextView.setGone()
                    rowcampaignselectTitleTextView.setGone()
                }
                // With an empty text on type 3, every child handled here ends gone, leaving only
                // the clickable frame.
                if (!campaign.text.isNullOrEmpty()) {
                    rowcampaignselectTextTextView.text = campaign.text
                    rowcampaignselectTextTextView.setTextColor(rowcampaignselectTextTextView.context.getPrimaryColor())
                    // getDimension already returns pixels, so the PX unit stops the size from
                    // being scaled by density a second time.
                    rowcampaignselectTextTextView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        rowcampaignselectTextTextView.resources.getDimension(R.dimen.row_campaignselectButtonTextSize)
                    )
                    rowcampaignselectTextTextView.setVisible()

                } else {
                    rowcampaignselectTextTextView.setGone()
                }
            } else {
                // Visibility is set explicitly in both directions because a recycled holder may
                // still hold the type 2 or 3 layout.
                rowcampaignselectAddCampaignImageView.setGone()
                rowcampaignapplyButtonTextView.setVisible()
                rowcampaignselectThumbnailImageView.setVisible()
                rowcampaignselectTextTextView.setGone()
            }

            // Selected state and the applied/apply label always move together, so the button's
            // look matches its text.
            with(rowcampaignapplyButtonTextView) {
                isSelected = isSelectedPromo
                text = if (isSelectedPromo) resources.getString(R.string.applied) else resources.getString(R.string.apply)
            }
            rowcampaignapplyButtonTextView.setOnClickListener(this@MarketSelectPromoViewHolder)
            clickableFrameLayout.setOnClickListener(this@MarketSelectPromoViewHolder)
            listener = itemClickListener
            // The campaign is also kept on itemView's tag, so code holding only the view can reach
            // the bound item.
            itemView.tag = campaign
        }
    }

    override fun onClick(v: View?) {
        if (listener == null) return
        // The apply button is checked first. Any other view, in practice the frame, is routed by
        // buttonType: 2 goes to onClose, 3 to onViewAll, and anything else to onButtonClick with
        // the stored position.
        if (v?.id == binding.rowcampaignapplyButtonTextView.id) {
            listener?.onItemClick(campaign)
        } else if (campaign?.buttonType != null && campaign?.buttonType == 2) {
            listener?.onClose()
        } else if (campaign?.buttonType != null && campaign?.buttonType == 3) {
            listener?.onViewAll()
        } else {
            listener?.onButtonClick(campaign, position = position)
        }
    }


}
