/*
 * Holds two nullable web view URLs, read by Gson from JSON redirectUrl and returnUrl, passable as
 * a Parcelable.
 */
package com.dorvano.core.feature.mobilexpress.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MobilexpressWebViewBO(
        @SerializedName("redirectUrl") var url: String? = null,
        @SerializedName("returnUrl") var returnUrl: String? = null
) : Parcelable
