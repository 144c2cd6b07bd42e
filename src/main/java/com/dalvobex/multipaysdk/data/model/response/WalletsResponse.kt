package com.dalvobex.multipaysdk.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Wallets response
 */
@Parcelize
internal data class WalletsResponse(
    @SerializedName("wallets")
    val wallets: List<WalletResponse>
): Parcelable, BaseResponse
