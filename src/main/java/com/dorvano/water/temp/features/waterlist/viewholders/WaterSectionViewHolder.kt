/*
 * Shows a water-list section header: a title, an above-shadow flag and optional start, end and
 * info icons. Each bind method forwards its arguments straight to the header view. The holder
 * keeps no state of its own, so the adapter has to call every setter it needs on each bind.
 */
package com.dorvano.water.temp.features.waterlist.viewholders

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.water.temp.common.listeners.WaterSectionHeaderIconClickListener
import com.dorvano.water.temp.customviews.GAWaterSectionHeaderView
import com.dorvano.water.temp.databinding.RowWaterSectiontitleBinding

class WaterSectionViewHolder(val binding: RowWaterSectiontitleBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindTitle(name: String?, position: Int) {
        binding.headerView.setTitle(name)
        // The shadow above the header is hidden only for adapter position 0; any other position
        // shows it.
        binding.headerView.setAboveShadowVisibility(position != 0)
    }

    /**
     * Same as `bindTitle`, but the caller chooses the shadow visibility instead of it being
     * derived from the position.
     */
    fun bindTitleAndShadow(name: String?, aboveShadowVisibility: Boolean) {
        binding.headerView.setTitle(name)
        binding.headerView.setAboveShadowVisibility(aboveShadowVisibility)
    }

    fun bindEndIcon(@DrawableRes endIcon: Int?, clearClickListener: GAWaterSectionHeaderView.ClearClickListener) {
        binding.headerView.setEndIcon(endIcon, clearClickListener)
    }

    fun bindIcon(@DrawableRes icon: Int?, clickListener: WaterSectionHeaderIconClickListener?) {
        binding.headerView.setIconInfo(icon, clickListener)
    }

    fun bindStartIconUrl(startIconURL: String?) {
        binding.headerView.setStartIconUrl(startIconURL)
    }
}
