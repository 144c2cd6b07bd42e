/*
 * Describes one wallet read from JSON, with each Gson key mapped to a property; the "image" key is
 * read into imageUrl.
 */
package com.dalvobex.multipaysdk.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalletResponse(
    @SerializedName("name")
    val name: String?,

    @SerializedName("image")
    val imageUrl: String?,

    @SerializedName("maskedNumber")
    val maskedNumber: String?,

    @SerializedName("token")
    val token: String?,

    @SerializedName("balance")
    val balance: String?,

    @SerializedName("isSelected")
    val isSelected: Boolean?
): Parcelable
