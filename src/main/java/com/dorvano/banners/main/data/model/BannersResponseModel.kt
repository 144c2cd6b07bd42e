/*
 * Holds the banner list read from the "banners" JSON key, and is parcelable so it can pass between
 * Android components.
 */
package com.dorvano.banners.main.data.model

import android.os.Parcelable
import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannersResponseModel(
    @SerializedName("banners")
    var banners: ArrayList<BannerResponseModel?>? = null,
) : ResponseModel, Parcelable
