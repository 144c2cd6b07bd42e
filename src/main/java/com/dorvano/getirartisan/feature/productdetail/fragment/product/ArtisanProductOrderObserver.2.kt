package com.dorvano.getirartisan.feature.productdetail.fragment.product

import kotlinx.coroutines.flow.collectLatest

internal class ArtisanProductOrderObserver(
    private val fragment: ArtisanProductFragment
) {
    suspend fun observe() {
        val collector = ArtisanProductOrderEventCollector(fragment)
        // A newer order event cancels an older one still being handled.
        fragment.artisanViewModel.getOrderEventFlow().collectLatest { collector.emit(it) }
    }
}
