/*
 * Holds a single success flag and no other result data.
 */
package com.dorvano.getiraccount.network.model

data class FreezeWalletData(
    val success: Boolean
)
