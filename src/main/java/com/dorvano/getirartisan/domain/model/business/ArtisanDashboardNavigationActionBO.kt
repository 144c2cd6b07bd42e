/*
 * Bundles an action type, an owning service code and a deeplink payload describing one dashboard
 * navigation step.
 */
package com.dorvano.getirartisan.domain.model.business

import androidx.compose.runtime.internal.StabilityInferred

import com.dorvano.commonfeatures.model.business.DeeplinkActionData

/**
 * Every field is required and read-only, and this class is not Parcelable.
 */
@StabilityInferred(parameters = 0)
data class ArtisanDashboardNavigationActionBO(
    val type: Int,
    val ownerService: Int,
    val data: DeeplinkActionData
)
