/*
 * Carries an optional registration attempt id, an optional session token and deep links, all empty
 * by default.
 */
package com.dorvano.finance.gfdob.domain.model

import android.net.Uri

data class DemographicModel(
    val registrationAttemptUuid: String? = null,
    val getirFinanceSessionToken: String? = null,
    val deeplink: List<Uri> = emptyList()
)
