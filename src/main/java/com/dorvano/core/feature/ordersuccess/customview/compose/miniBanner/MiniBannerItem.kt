/*
 * Holds one mini banner's data as an immutable value: an image URL, plus optional title, deeplink
 * action and button, ad and location identifiers, a priority and promo ids; @Parcelize generates
 * its Parcelable code so it can travel in a Bundle.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose.miniBanner

import android.os.Parcelable
import com.dorvano.commonfeatures.model.business.AdPlacementBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionButtonBO
import kotlinx.parcelize.Parcelize

/**
 * Only imageUrl is required; every other field defaults to null, zero or an empty string. Each
 * referenced business type must itself be parcelable for the generated code to compile.
 */
@Parcelize
data class MiniBannerItem(
    val imageUrl: String,
    val titleText: String? = null,
    val type: Int = 0,
    val id: String = "",
    val campaignName: String? = null,
    val priority: Int = 0,
    val action: DeeplinkActionBO? = null,
    val button: DeeplinkActionButtonBO? = null,
    val cityId: String? = null,
    val countryCode: String? = null,
    val adId: String? = null,
    val adType: String? = null,
    val warehouseId: String? = null,
    val adPlacement: AdPlacementBO? = null,
    val sectionId: Int = 0,
    val categoryId: String = "",
    val subCategoryId: String = "",
    val pageId: Int = 0,
    val promoId: String? = null,
    val promoIdList: List<String>? = null
) : Parcelable
