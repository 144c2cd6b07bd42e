/*
 * Binds one tab item into a large campaign row, loading its thumbnail, filling the title and the
 * subtitle (which is styled as the description), and forwarding row clicks to the given listener.
 * The button image's visibility is derived from the title and description visibility after they
 * are filled, so the order of the steps in bindTabItem matters.
 */
package com.dorvano.getirtaxi.feature.promo.adapter

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.databinding.RowCampaignBinding
import com.dorvano.getirtaxi.domain.model.campaignandannouncement.CampaignAndAnnouncementModel
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible

internal class TaxiCampaignBigViewHolder(
        private val binding: RowCampaignBinding,
        private val campaignItemClickListener: (CampaignAndAnnouncementModel) -> Unit
) : TaxiCampaignViewHolder(binding.root) {

    fun bindTabItem(tabItem: CampaignAndAnnouncementModel.CampaignAndAnnouncementTabs.Tab.TabItem) {
        with(binding) {
            rowcampaignCampaignImageView.setImageUrl(tabItem.thumbnailImage, true)

            rowcampaignCampaignTitleTextView.setTextOrHide(tabItem.title)

            rowcampaignCampaignDescriptionTextView.apply {
                // The description's color, text size and gravity are set on every bind, so a
                // reused binding never keeps values from earlier use.
                setTextColor(context.resolveColorAttribute(R.attr.colorOnSurfaceDark))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.row_campaignselectTitleTextSize))
            }

            rowcampaignCampaignDescriptionTextView.setTextOrHide(tabItem.subtitle)

            rowcampaignCampaignDescriptionTextView.gravity = Gravity.TOP

            // This check reads visibility set by the setTextOrHide calls above, so it must stay
            // after them; the button shows when at least one text view is visible.
            if (rowcampaignCampaignTitleTextView.visibility == View.VISIBLE || rowcampaignCampaignDescriptionTextView.visibility == View.VISIBLE) {
                rowcampaignButtonImageView.setVisible()
            } else {
                rowcampaignButtonImageView.setGone()
            }

            rowcampaignAddCampaignImageView.setGone()

            rowcampaignSpacingView.setVisible()

            // The listener is replaced on each bind, so a recycled row reports the item it
            // currently shows.
            rowcampaignClickableFrameLayout.setOnClickListener {
                campaignItemClickListener.invoke(tabItem)
            }
        }
    }
}
