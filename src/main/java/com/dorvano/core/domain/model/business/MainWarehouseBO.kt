/*
 * Mutable coordinates with a flow type, each defaulting to zero when omitted.
 */
package com.dorvano.core.domain.model.business

data class MainWarehouseBO(
    var lat: Double = 0.0,
    var lon: Double = 0.0,
    var serviceFlowType: Int = 0,
)
