/*
 * Hosts a horizontal list of featured section entries inside one row of an outer list. The init
 * block sets the layout and scrolling once per holder. bindItems then attaches an
 * ArtisanVerticalFeaturedAdapter on the first bind and refreshes it on every bind.
 */
package com.dorvano.getirartisan.feature.verticals.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorvano.databinding.RowArtisanFeaturedBinding
import com.dorvano.getirartisan.domain.model.business.SectionData
import com.dorvano.getirartisan.feature.verticals.adapter.ArtisanVerticalFeaturedAdapter
import com.dorvano.getirartisan.feature.verticals.adapter.ShopViewClickListener

class ArtisanVerticalFeaturedViewHolder(
    private val binding: RowArtisanFeaturedBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
        // Nested scrolling is turned off for the inner horizontal list.
        binding.recyclerView.isNestedScrollingEnabled = false
    }

    fun bindItems(items: List<SectionData>, itemsClickListener: ShopViewClickListener?) {
        with(binding.recyclerView) {
            // The adapter is built only on the first bind. Later calls keep that adapter, with the
            // items and listener it was first given, and only ask it to redraw.
            if (adapter == null) {
                adapter = ArtisanVerticalFeaturedAdapter(items, itemsClickListener)
            }

            adapter?.notifyDataSetChanged()
        }
    }

    companion object {
        fun create(parent: ViewGroup): ArtisanVerticalFeaturedViewHolder {
            val binding = RowArtisanFeaturedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ArtisanVerticalFeaturedViewHolder(binding)
        }
    }
}
