/*
 * Reacts to each Boolean a flow emits by collapsing the fragment's app bar without animation and
 * jumping the product list to the view model's stored position.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.product

import kotlinx.coroutines.flow.FlowCollector

internal class ArtisanProductScrollCollector(
    private val fragment: ArtisanProductFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collapseAndScrollTo(value)
    }

    suspend fun collapseAndScrollTo(shouldScroll: Boolean) {
        if (!shouldScroll) return
        // False, a null view binding or no stored position ends the call without changing the
        // layout.
        val binding = fragment.mViewBinding ?: return
        val scrollIndex = fragment.artisanViewModel.scrollPosition ?: return
        val safeScrollPosition = scrollIndex
        binding.appBarLayout.setExpanded(false, false)
        binding.productDetailRecycler.scrollToPosition(safeScrollPosition)
    }
}
