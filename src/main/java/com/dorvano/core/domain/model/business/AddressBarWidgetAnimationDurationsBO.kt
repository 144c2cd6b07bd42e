/*
 * Five required Long durations with no defaults, so each must be supplied.
 */
package com.dorvano.core.domain.model.business

data class AddressBarWidgetAnimationDurationsBO(
    val etaShort: Long,
    val etaLong: Long,
    val lateDelivery: Long,
    val slotBasedDelivery: Long,
    val etaChanged: Long
)
