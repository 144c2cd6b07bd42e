/*
 * Carries mutable, parcelable source details for a deeplink action; @JvmOverloads lets Java
 * callers omit trailing constructor arguments.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeeplinkActionSource @JvmOverloads constructor(
    var sourceId: String? = "",
    var sourceName: String? = null,
    var analyticsSourceName: String? = null,
    var preSource: String? = null
) : Parcelable
