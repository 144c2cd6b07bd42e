/*
 * Holds the possible targets of a banner's deep-link action as a parcelable UI model; every field
 * is optional, and redirectToBrowser defaults to false.
 */
package com.dorvano.banners.api

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.UIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerDeeplinkActionData(
    var url: String? = null,
    var playStoreUrl: String? = null,
    var foodDeepLinkId: String? = null,
    val redirectToBrowser: Boolean = false,
    var g10RedirectionComponentClickedSource: String? = null
) : UIModel, Parcelable {
}
