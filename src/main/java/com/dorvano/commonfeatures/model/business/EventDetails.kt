/*
 * Parcelable set of optional campaign and canvas ids and names, plus a source, all null by
 * default.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EventDetails(
    var campaignId: String? = null,
    var campaignName: String? = null,
    var canvasId: String? = null,
    var canvasName: String? = null,
    var source: String? = null,
) : Parcelable
