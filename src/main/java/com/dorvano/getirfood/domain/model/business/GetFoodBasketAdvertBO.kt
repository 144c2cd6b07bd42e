/*
 * Describes one basket advert media item: Gson fills it from the JSON keys, and it can travel
 * between Android components as a Parcelable.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetFoodBasketAdvertBO(
    @SerializedName("pictureUrl")
    var pictureUrl: String? = null,
    @SerializedName("device")
    var device: String? = null,
    @SerializedName("position")
    var position: String? = null,
    @SerializedName("size")
    var size: GetFoodBasketAdvertSize? = null
) : Parcelable
