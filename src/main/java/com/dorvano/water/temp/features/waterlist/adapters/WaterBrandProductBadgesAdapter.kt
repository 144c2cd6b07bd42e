/*
 * Displays brand product badges through a ListAdapter, which diffs each submitted list against the
 * current one and rebinds only the rows that changed. Each row is inflated from its binding and
 * filled by WaterBrandProductBadgesViewHolder.
 */
package com.dorvano.water.temp.features.waterlist.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dorvano.water.temp.databinding.RowWaterBrandProductBadgesBinding
import com.dorvano.water.temp.domain.model.product.BrandProductBadgesUIModel
import com.dorvano.water.temp.features.waterlist.viewholders.WaterBrandProductBadgesViewHolder

class WaterBrandProductBadgesAdapter :
    ListAdapter<BrandProductBadgesUIModel, WaterBrandProductBadgesViewHolder>(DIFF_UTIL) {
    companion object {
        /**
         * Shared by every instance, since it holds no state.
         */
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<BrandProductBadgesUIModel>() {
            override fun areItemsTheSame(
                oldItem: BrandProductBadgesUIModel,
                newItem: BrandProductBadgesUIModel
            ): Boolean {
                // Matching by id means a badge keeping its id across lists counts as the same row,
                // so it is moved or updated instead of removed and re-added.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: BrandProductBadgesUIModel,
                newItem: BrandProductBadgesUIModel
            ): Boolean {
                // Content equality relies on the model's equals, so changes count only as far as
                // equals compares them.
                return oldItem == newItem
            }
        }
    }

    /**
     * getItem reads from the list most recently submitted to the ListAdapter.
     */
    override fun onBindViewHolder(holder: WaterBrandProductBadgesViewHolder, position: Int) {
        val item = getItem(position);
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WaterBrandProductBadgesViewHolder {
        val inflater = LayoutInflater.from(parent.context);
        return WaterBrandProductBadgesViewHolder(
            RowWaterBrandProductBadgesBinding.inflate(
                inflater,
                parent,
                false
            )
        );
    }
}
