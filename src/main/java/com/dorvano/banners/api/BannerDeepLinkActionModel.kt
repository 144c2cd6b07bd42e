/*
 * Mutable parcelable holder of a deeplink action's id, type, data, source and flags.
 */
package com.dorvano.banners.api

import android.os.Parcelable
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.commonlibrary.domain.model.UIModel
import kotlinx.parcelize.Parcelize

/**
 * All properties are var with defaults, so an empty instance can be filled later.
 */
@Parcelize
data class BannerDeepLinkActionModel(
    var id: String? = null,
    var type: Int = 0,
    var data: BannerDeeplinkActionData? = null,
    var source: DeeplinkActionSource? = null,
    var ownerService: Int = 0,
    var isNotifCenter: Boolean = false

) : UIModel, Parcelable
