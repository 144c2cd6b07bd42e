/*
 * Pairs a source address and a destination address, both required, for a basket diff summary.
 */
package com.dorvano.market.api.model

data class BasketDiffSummaryRequestModel(val source: MoveBasketAddressInfo, val destination: MoveBasketAddressInfo)
