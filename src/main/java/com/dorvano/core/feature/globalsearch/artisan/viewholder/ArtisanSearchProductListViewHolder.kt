/*
 * Sets up one row that holds a nested RecyclerView of artisan products. Each bind creates a fresh
 * ArtisanGlobalSearchProductAdapter from the given view model and hands it the caller's click
 * listener. The nested list shares the caller's RecycledViewPool. The view model's view type
 * chooses the list orientation and whether the divider shows.
 */
package com.dorvano.core.feature.globalsearch.artisan.viewholder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.feature.globalsearch.artisan.adapter.ArtisanGlobalSearchProductAdapter
import com.dorvano.core.feature.globalsearch.artisan.viewmodel.ArtisanSearchProductViewModel
import com.dorvano.databinding.RowGlobalsearchArtisanProductListBinding
import com.dorvano.local.common.model.product.ArtisanProductBO
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

@StabilityInferred(parameters = 0)
class ArtisanSearchProductListViewHolder(val binding: RowGlobalsearchArtisanProductListBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        viewPool: RecyclerView.RecycledViewPool,
        artisanSearchProductViewModel: ArtisanSearchProductViewModel,
        clickListener: Function3<String?, ArtisanProductBO, Int, Unit>?
    ) {
        binding.recyclerView.run {
            val productAdapter = ArtisanGlobalSearchProductAdapter(artisanSearchProductViewModel)
            setHasFixedSize(true)
            // Sharing the outer pool lets product item views be reused across every nested list
            // that is bound with the same pool.
            setRecycledViewPool(viewPool)

            // Only view type 0 gives a horizontal strip with the divider shown; any other value
            // gives a vertical list with the divider gone.
            val orientation = when (artisanSearchProductViewModel.getViewTypeValue()) {
                0 -> {
                    binding.dividerLayout.setVisible()
                    RecyclerView.HORIZONTAL
                }
                else -> {
                    binding.dividerLayout.setGone()
                    RecyclerView.VERTICAL
                }
            }

            layoutManager = LinearLayoutManager(context, orientation, false)

            adapter = productAdapter
            productAdapter.productClickListener = clickListener
            // Nested scrolling is turned off, so this inner list does not dispatch nested scroll
            // events to a scrolling parent.
            isNestedScrollingEnabled = false
            binding.recyclerView.apply {
                ViewCompat.setNestedScrollingEnabled(this, false)
            }
        }
    }
}
