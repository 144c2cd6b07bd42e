/*
 * Wraps the single FintechWallet produced by wallet creation.
 */
package com.dorvano.getiraccount.network.model

data class CreateWalletData(
    val wallet: FintechWallet
)
