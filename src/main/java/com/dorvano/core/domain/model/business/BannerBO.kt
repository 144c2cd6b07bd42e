/*
 * Carries one banner's display, ad and promo data as a Parcelable value. withDummy and setDummy
 * mark a placeholder by mutating this instance and returning it for chaining.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import com.dorvano.commonfeatures.model.business.AdPlacementBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionButtonBO
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerBO(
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
    val promoIdList: List<String>? = null,
    var isReadyBasketBanner: Boolean = false,
) : Parcelable {
    /**
     * Declared in the body, so it is left out of the parcel and of equals, hashCode and copy; an
     * unparceled banner gets false here.
     */
    @IgnoredOnParcel
    var isDummy: Boolean = false

    /**
     * Also declared in the body, so a copied or unparceled banner starts with null here.
     */
    @IgnoredOnParcel
    var serviceText: CharSequence? = null

    fun withDummy(dummy: Boolean): BannerBO {
        isDummy = dummy
        return this
    }

    /**
     * Always marks a placeholder; a non-null mapInfo overwrites id (with "map" when its id is
     * null), title and description.
     */
    fun setDummy(mapInfo: MapInformation?): BannerBO {
        isDummy = true
        mapInfo?.let {
            id = it.id ?: "map"
            title = it.title
            description = it.description
        }
        return this
    }
}
