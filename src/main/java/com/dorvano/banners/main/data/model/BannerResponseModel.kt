/*
 * Holds one banner's data for the banners feature. Parcelize makes it Parcelable, so it can be
 * stored in Bundles and Intents.
 */
package com.dorvano.banners.main.data.model

import android.os.Parcelable
import com.dorvano.commonfeatures.model.business.AdPlacementBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionButtonBO
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so an instance can be built from any subset of fields. Only id,
 * picUrl, ownerService, title, campaignName and description are var, so only they can change after
 * creation.
 */
@Parcelize
data class BannerResponseModel(
    var id: String? = null,
    val type: Int = 0,
    var picUrl: String? = null,
    val picForegroundUrl: String? = null,
    val picBackgroundUrl: String? = null,
    var ownerService: Int = 0,
    var title: String? = null,
    var campaignName: String? = null,
    var description: String? = null,
    val priority: Int = 0,
    val button: DeeplinkActionButtonBO? = null,
    val action: DeeplinkActionBO? = null,
    val showBannerIndicator: Boolean = true,
    val warehouseId: String? = null,
    val cityId: String? = null,
    val countryCode: String? = null,
    val adId: String? = null,
    val adType: String? = null,
    val adPlacement: AdPlacementBO? = null,
    val code: String? = null,
    val promoId: String? = null,
    val promoIdList: List<String>? = null
) : Parcelable
