/*
 * Holds a URL and a redirect URL, mapped by Gson keys and passable between Android components as a
 * Parcelable.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FoodWebViewBO(
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("redirectUrl")
    var redirectUrl: String? = null,
) : Parcelable
