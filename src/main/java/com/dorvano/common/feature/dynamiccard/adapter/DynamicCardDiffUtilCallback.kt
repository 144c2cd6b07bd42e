/*
 * Tells the list diffing how to compare banners: the same item when ids match, and unchanged
 * content only when the two values are fully equal.
 */
package com.dorvano.common.feature.dynamiccard.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dorvano.core.domain.model.business.BannerBO

class DynamicCardDiffUtilCallback: DiffUtil.ItemCallback<BannerBO>() {
    override fun areItemsTheSame(oldItem: BannerBO, newItem: BannerBO): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: BannerBO, newItem: BannerBO): Boolean =
        oldItem == newItem
}
