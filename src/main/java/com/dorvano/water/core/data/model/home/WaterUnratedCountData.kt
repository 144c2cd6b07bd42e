/*
 * Holds nullable profile badge and unrated counts as a ResponseModel; either may be null.
 */
package com.dorvano.water.core.data.model.home

import com.dorvano.commonlibrary.data.response.ResponseModel

data class WaterUnratedCountData(
    val profileBadgeCount: Int?,
    val unratedCount: Int?
) : ResponseModel
