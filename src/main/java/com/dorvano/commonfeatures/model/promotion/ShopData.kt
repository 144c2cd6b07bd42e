/*
 * Parcelable Gson model read from the JSON keys promoId and shops, pairing a promotion id with
 * shop strings; both may be null.
 */
package com.dorvano.commonfeatures.model.promotion

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopData(
    @SerializedName("promoId")
    val promoId: String?,
    @SerializedName("shops")
    val shops: List<String>?
) : Parcelable
