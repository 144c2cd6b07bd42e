/*
 * Describes a single banner as a parcelable UI model, with every field defaulted so that an empty
 * instance can be built.
 */
package com.dorvano.banners.api

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.UIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerModel(
    var picUrl: String? = null,
    var id: String? = null,
    val type: Int = 0,
    var campaignName: String? = null,
    val priority: Int = 0,
    val promoIdList: List<String>? = null,
    val adId: String? = null,
    val adType: String? = null,
    val action: BannerDeepLinkActionModel? = null
) : UIModel, Parcelable {
    /**
     * Each of these getters is computed on every read and returns its constructor property as it
     * is, so for var properties it reflects any later change.
     */
    val picUrlValue: String? get() = picUrl
    val typeValue: Int get() = type
    val campaignNameValue: String? get() = campaignName
    val priorityValue: Int get() = priority
    val promoIdListValue: List<String>? get() = promoIdList
    val adIdValue: String? get() = adId
    val adTypeValue: String? get() = adType
    val deepLinkAction: BannerDeepLinkActionModel? get() = action
}
