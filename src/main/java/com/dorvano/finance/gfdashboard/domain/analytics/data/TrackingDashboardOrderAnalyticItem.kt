/*
 * Plain holder of six nullable strings describing one dashboard order for analytics.
 */
package com.dorvano.finance.gfdashboard.domain.analytics.data

data class TrackingDashboardOrderAnalyticItem(
        val courierType: String?,
        val productName: String?,
        val visitedNumber: String?,
        val status: String?,
        val continueNavigationCode: String?,
        val addressEditShown: String?
)
