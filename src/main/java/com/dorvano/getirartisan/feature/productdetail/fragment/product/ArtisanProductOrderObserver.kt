/*
 * Offers two ways to follow order events: one collects the view model's orderEvent and shows a
 * failure's error prompt, the other feeds each value of getOrderEventFlow to a collector built for
 * the fragment.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.product

import com.dorvano.local.common.base.ArtisanUIEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Shows the prompt of a failed order event.
 */
internal class ArtisanProductOrderObserver(private val fragment: ArtisanProductFragment) {
    suspend fun observe(scope: CoroutineScope) {
        fragment.artisanViewModel.orderEvent.collectLatest { event ->
            when (event) {
                is ArtisanUIEvent.Failed -> fragment.onHandlePrompt(event.error)
                else -> Unit
            }
        }
    }

    suspend fun observe() {
        // One collector is created per call and reused for every emitted value.
        val collector = ArtisanProductOrderEventCollector(fragment)
        fragment.artisanViewModel.getOrderEventFlow().collectLatest { collector.emit(it) }
    }
}
