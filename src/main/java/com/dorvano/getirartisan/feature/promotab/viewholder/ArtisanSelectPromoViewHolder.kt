/*
 * Binds one campaign row in a promo selection list and reports taps to an
 * OnArtisanPromoClickListener. bind stores the campaign, position and listener in fields, fills
 * the thumbnail and texts, and switches between a text-only layout for button type 3 and the
 * normal layout with an apply or remove button. updateButtonStyle then styles that button by
 * selection state. The button tap goes to handleSelection with the selection flag from bind, and
 * the whole-row tap goes to handleButtonClick, which reads the stored campaign and position.
 * Because these come from fields, a tap reports whatever the latest bind set.
 */
package com.dorvano.getirartisan.feature.promotab.viewholder

import android.util.TypedValue
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.databinding.RowArtisanCampaignSelectBinding
import com.dorvano.getirartisan.feature.promotab.OnArtisanPromoClickListener
import com.zaltario.extensions.clearPadding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setPaddingAll
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible

class ArtisanSelectPromoViewHolder(val binding: RowArtisanCampaignSelectBinding) : RecyclerView.ViewHolder(binding.root) {
    private var clickListener: OnArtisanPromoClickListener? = null
    private var campaign: CampaignBO? = null
    /**
     * Stays NO_POSITION until the first bind; handleButtonClick forwards it unchanged.
     */
    private var position: Int = RecyclerView.NO_POSITION

    fun bind(campaign: CampaignBO, itemClickListener: OnArtisanPromoClickListener?, isSelectedPromo: Boolean = false, position: Int) {
        this.campaign = campaign
        this.position = position

        with(binding) {
            with(rowcampaignselectThumbnailImageView) {
                // With no thumbnail URL, the placeholder icon gets padding so it sits inset; with
                // a URL, padding is cleared so the loaded image fills the view.
                if (campaign.thumbnailURL.isNullOrEmpty()) {
                    setPaddingAll(resources.getDimension(R.dimen.checkout_promoThumbnailPadding).toInt())
                    setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_campaign))
                } else {
                    clearPadding()
                    setImageUrl(campaign.thumbnailURL, true)
                }
            }

            rowcampaignselectTitleTextView.setTextOrHide(campaign.title)
            rowcampaignselectDescriptionTextView.setTextOrHide(campaign.description)
            // Button type 3 shows only the campaign text
            if (campaign.buttonType == 3) {
                rowcampaignselectTextTextView.setVisible()
                rowApplicablePromoButtonTextView.setGone()
                rowcampaignselectThumbnailImageView.setGone()
                rowcampaignselectDescriptionTextView.setGone()
                rowcampaignselectTitleTextView.setGone()
                // The text view was just made visible; with empty text it is hidden again, so a
                // type 3 row can show no visible child at all.
                if (campaign.text.isNullOrEmpty()) {
                    rowcampaignselectTextTextView.setGone()
                } else {
                    rowcampaignselectTextTextView.text = campaign.text
                    rowcampaignselectTextTextView.setTextColor(rowcampaignselectTextTextView.context.getPrimaryColor())
                    // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX;
                    // with the default sp unit it would be scaled a second time.
                    rowcampaignselectTextTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rowcampaignselectTextTextView.resources.getDimension(R.dimen.row_campaignselectButtonTextSize))
                    rowcampaignselectTextTextView.setVisible()
                }
            } else {
                rowApplicablePromoButtonTextView.setVisible()
                rowcampaignselectThumbnailImageView.setVisible()
                rowcampaignselectTextTextView.setGone()
            }

            with(rowApplicablePromoButtonTextView) {
                isSelected = isSelectedPromo
                // A selected promo shows the remove label; any other shows the apply label.
                text = if (isSelectedPromo) {
                    resources.getString(R.string.campaign_removeButtonText)
                } else {
                    resources.getString(R.string.apply)
                }
                // The lambda keeps the isSelectedPromo value from this bind, so the row must be
                // bound again after the selection changes or the tap reports the old state.
                setOnClickListener { handleSelection(isSelectedPromo) }
            }

            rowcampaignselectClickableFrameLayout.setOnClickListener { handleButtonClick() }
            updateButtonStyle(isSelectedPromo)
        }
        clickListener = itemClickListener
        // Exposes the bound campaign through the item view's tag.
        itemView.tag = campaign
    }

    private fun updateButtonStyle(isSelectedPromo: Boolean) {
        with(binding.rowApplicablePromoButtonTextView) {
            if (isSelectedPromo) {
                background = AppCompatResources.getDrawable(context, R.drawable.ga_secondary_button_background)
                setTextColor(context.resolveColorAttribute(R.attr.colorOnPrimaryContainer))
            } else {
                background = AppCompatResources.getDrawable(context, R.drawable.ga_promo_selection_button_background)
                setTextColor(context.resolveColorAttribute(R.attr.colorOnPrimary))
            }
        }
    }

    /**
     * For a selected promo the tap calls onRetry; otherwise it passes the stored campaign to
     * onItemClick, which may still be null if bind never ran.
     */
    fun handleSelection(isSelectedPromo: Boolean) {
        if (isSelectedPromo) {
            clickListener?.onRetry()
        } else {
            clickListener?.onItemClick(campaign)
        }
    }

    /**
     * Does nothing without a listener. Type 3 rows call onRetry; other rows send the campaign and
     * its stored position to onButtonClick.
     */
    fun handleButtonClick() {
        clickListener?.let {
            if (campaign?.buttonType == 3) {
                it.onRetry()
            } else {
                it.onButtonClick(campaign, position = position)

            }
        }
    }

}
