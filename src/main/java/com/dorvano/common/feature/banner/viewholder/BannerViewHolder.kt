/*
 * Binds one banner row by giving the row's root view the banner and click listener, then tagging
 * the item view with that banner.
 */
package com.dorvano.common.feature.banner.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.feature.banner.adapter.BannerPagerAdapter
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.databinding.RowBannerBinding

class BannerViewHolder(
    private val binding: RowBannerBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(bannerBO: BannerBO?, onItemClickListener: BannerPagerAdapter.OnBannerClickListener?) {
        binding.root.setData(bannerBO, onItemClickListener)
        // The tag is overwritten on each bind, so a recycled view never keeps a previous banner.
        itemView.tag = bannerBO
    }
}
