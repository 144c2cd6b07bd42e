/*
 * Carries a nullable notification count as an @Immutable Compose value.
 */
package com.dorvano.finance.gfdashboard.domain.model.dashboard.notification

import androidx.compose.runtime.Immutable

@Immutable
data class NotificationCountViewData(
    val count: Int?
)
