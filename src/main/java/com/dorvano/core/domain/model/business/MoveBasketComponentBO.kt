/*
 * Immutable holder pairing display texts and a product list with source and destination domain
 * type codes.
 */
package com.dorvano.core.domain.model.business

data class MoveBasketComponentBO(
    val title: String,
    val subtitle: String,
    val products: List<MarketProductBO>,
    val buttonText: String,
    val sourceDomainType: Int,
    val destinationDomainType: Int
)
