/*
 * Carries one banner's request settings as a parcelable value.
 */
package com.dorvano.banners.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only componentType and source are required; the other fields default to false, null or an empty
 * map.
 */
@Parcelize
data class BannerApiModel(
    val componentType: BannerType,
    val source: BannerSource,
    val isDraggingEnabled: Boolean = false,
    val pageId: Int? = null,
    val subCategoryId: String? = null,
    val domainSpecificRequestParams: Map<String, String> = mapOf(),
    val inPageLoad: Boolean = false,
    val prefetchConfig: Parcelable? = null
) : Parcelable
