/*
 * Shows a promo section title row with an optional info icon that opens a tooltip. create inflates
 * the row, and bind sets the title, shows or hides the icon, and wires a tap on it to showTooltip,
 * which anchors a GATooltip under the icon.
 */
package com.dorvano.getirartisan.feature.promotab.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.common.util.Enums
import com.dorvano.core.ui.customview.GATooltip
import com.dorvano.databinding.RowPromoSectiontitleBinding
import com.zaltario.extensions.setTextOrHide
import java.lang.ref.WeakReference

class SectionViewHolder(val binding: RowPromoSectiontitleBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): SectionViewHolder {
            // attachToParent is false because RecyclerView adds the item view to itself.
            val binding = RowPromoSectiontitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SectionViewHolder(binding)
        }
    }

    fun bind(title: String?, showInfoIcon: Boolean = false) {
        binding.titleText.setTextOrHide(title)
        binding.infoIcon.visibility = if (showInfoIcon) View.VISIBLE else View.GONE
        // The listener is set even when the icon is hidden, but a GONE view receives no taps.
        binding.infoIcon.setOnClickListener {
            showTooltip()
        }
    }

    fun showTooltip() {
        with(binding.infoIcon) {
            // The dimension is truncated to whole pixels and used for both the start and end
            // margins.
            val endMarginSize = context.resources.getDimension(R.dimen.tooltip_dimen).toInt()
            // The anchor view is held through a WeakReference, so the tooltip does not keep the
            // view alive.
            GATooltip(
                WeakReference(this),
                resources.getString(R.string.artisan_auto_apply_promo_tooltip),
                true,
                GATooltip.Gravity.BOTTOM,
                Enums.TooltipPointerHorizontalGravity.CENTER
            )
                .setMargins(endMarginSize, 0, endMarginSize, 0)
                .setElevation(4)
                .show()
        }
    }
}
