package com.dorvano.food.feature.promotion.vivewmodel

/**
 * Start and stop events for a performance trace.
 */
sealed class TraceEvent {
    /**
     * Data objects give one instance per event with equality by type and a readable toString.
     */
    data object Start : TraceEvent()

    data object Stop : TraceEvent()
}
