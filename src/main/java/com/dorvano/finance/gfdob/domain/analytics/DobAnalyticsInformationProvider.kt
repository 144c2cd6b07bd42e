/*
 * Fetches, through the injected analytics container, the provider data stored under one fixed
 * analytics identifier, returned as a nullable string map from a suspend call.
 */
package com.dorvano.finance.gfdob.domain.analytics

import com.dorvano.finance.gfanalytics.GFAnalyticsContainer
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import javax.inject.Inject

class DobAnalyticsInformationProvider @Inject constructor(
    private val analyticsContainer: GFAnalyticsContainer
) {
    suspend fun getProviderData(): Map<String, String>? =
        analyticsContainer.getProviderData(AnalyticsIdentifier.ADJUST)
}
