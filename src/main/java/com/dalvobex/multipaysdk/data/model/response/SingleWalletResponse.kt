/*
 * Wraps the single WalletResponse read from the "wallet" JSON key.
 */
package com.dalvobex.multipaysdk.data.model.response

import com.google.gson.annotations.SerializedName

internal data class SingleWalletResponse(
    @SerializedName("wallet")
    val wallet: WalletResponse
)
