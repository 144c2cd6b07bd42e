package com.dorvano.finance.gfdob.domain.analytics

import com.dorvano.finance.gfanalytics.GFAnalyticsContainer
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import javax.inject.Inject

class DobAnalyticsInformationProvider @Inject constructor(
    private val analyticsContainer: GFAnalyticsContainer
) {
    /**
     * Returns the data held for the ADJUST identifier, or null when the container has none.
     * Entries without a value are left out.
     */
    suspend fun fetchAnalytics(): Map<String, String>? =
        analyticsContainer.getProviderData(AnalyticsIdentifier.ADJUST)
            ?.mapNotNull { (key, value) -> value?.let { key to it } }
            ?.toMap()
}
