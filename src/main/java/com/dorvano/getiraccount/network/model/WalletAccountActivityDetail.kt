/*
 * Holds the display texts for the account activity section, each one optional.
 */
package com.dorvano.getiraccount.network.model

data class WalletAccountActivityDetail(
    val accountActivityText: String?,
    val showAllText: String?,
    val noTransactionText: String?,
    val serverErrorText: String?
)
