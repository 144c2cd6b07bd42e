/*
 * Pairs a basket id with a feature version; both are private and required.
 */
package com.dorvano.core.domain.model.basket.request

data class GetMinAmountNotMetCheckRequest(
    private val basketId: String,
    private val featureVersion: String
)
