/*
 * Holds just the wallet main page icon URL, which may be null.
 */
package com.dorvano.getiraccount.network.model.response

data class WalletMainPageDetail(
    val walletIconUrl: String?
)
