/*
 * Binds a section title row: the title text, an optional see-all button labelled from the header's
 * seeAll, and an info icon that opens a tooltip when the header has a sorting message. Each bind
 * sets every visibility both ways, so a recycled row never keeps the previous header's buttons or
 * icons. See-all taps go to the adapter's ShopViewClickListener with the whole header model, while
 * the tooltip is built and shown by this holder.
 */
package com.dorvano.getirartisan.feature.verticals.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.util.Enums
import com.dorvano.databinding.RowArtisanVerticalDetailSectiontitleBinding
import com.dorvano.getirartisan.domain.model.business.DisplayType
import com.dorvano.getirartisan.domain.model.business.NewDashboardHeaderUIModel
import com.dorvano.getirartisan.feature.verticals.adapter.ShopViewClickListener
import com.dorvano.local.ui.customview.tooltip.ArtisanTooltip
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.spamProtectedClick
import java.lang.ref.WeakReference

class ArtisanVerticalsHeaderItemViewHolder(
    private val binding: RowArtisanVerticalDetailSectiontitleBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): ArtisanVerticalsHeaderItemViewHolder {
            val binding = RowArtisanVerticalDetailSectiontitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ArtisanVerticalsHeaderItemViewHolder(binding)
        }
    }

    fun bindView(
        item: NewDashboardHeaderUIModel,
        currentDisplayType: DisplayType?,
        clickListener: ShopViewClickListener? = null
    ) {
        binding.titleText.text = item.title

        val seeAllTextWithCount = item.seeAll?.getTextWithCount()
        binding.seeAllButton.apply {
            // A null or empty label hides the button; any other label shows it.
            visibility = if (seeAllTextWithCount.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = seeAllTextWithCount
            // With a null clickListener the tap does nothing.
            spamProtectedClick { clickListener?.onHeaderClick(item) }
        }

        val sortingMessage = item.sortingMessage
        // A non-null message, even an empty one, shows both info views.
        if (sortingMessage != null) {
            binding.infoIcon.setVisible()
            // The tap target is the separate infoIconClickable view, while the tooltip anchors to
            // infoIcon itself.
            binding.infoIconClickable.apply {
                setVisible()
                setOnClickListener {
                    // The anchor reference is made at tap time, not at bind time; the message
                    // shown is the one captured when this row was bound.
                    val tooltipView = WeakReference<View>(binding.infoIcon)
                    showTooltip(tooltipView, sortingMessage, binding.root.context)
                }
            }
        } else {
            // Hiding both views here clears icons left visible by an earlier header on a recycled
            // row.
            hideInfoIcons()
        }
    }

    fun showTooltip(view: WeakReference<View>, text: String, context: Context) {
        // Builds a new tooltip on each call, with bottom gravity and its pointer at the start
        // edge, and with margins of 64 on left and right and 0 on top and bottom.
        val tooltip = ArtisanTooltip(
            view,
            text,
            true,
            ArtisanTooltip.Gravity.BOTTOM,
            Enums.TooltipPointerHorizontalGravity.START
        ).setMargins(64, 0, 64, 0)

        tooltip.show()
    }

    /**
     * Hides both the icon and its tap target together, so neither is left showing alone.
     */
    private fun hideInfoIcons() {
        binding.infoIcon.setGone()
        binding.infoIconClickable.setGone()
    }
}
