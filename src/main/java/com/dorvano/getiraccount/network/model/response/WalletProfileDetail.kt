/*
 * Groups three nullable strings; callers must handle each being null.
 */
package com.dorvano.getiraccount.network.model.response

data class WalletProfileDetail(
    val bannerUrl: String?,
    val walletIconUrl: String?,
    val accountText: String?
)
