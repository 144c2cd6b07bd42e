/*
 * Wraps a single FintechWallet as the card top-up payload.
 */
package com.dorvano.getiraccount.network.model

data class TopUpCardData(
    val wallet: FintechWallet
)
