/*
 * Emits the given card index unchanged, but only when the card list has entries; an empty list
 * emits nothing.
 */
package com.dorvano.table.home

import com.dorvano.table.home.model.RestaurantMarker
import kotlinx.coroutines.flow.FlowCollector

internal class CardListIndexEmitter {
    suspend fun create(collector: FlowCollector<Int>, index: Int, cards: List<RestaurantMarker>) {
        if (cards.isNotEmpty())
            collector.emit(index)
    }
}
