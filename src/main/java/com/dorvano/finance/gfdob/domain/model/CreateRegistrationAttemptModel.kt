/*
 * Carries an optional attempt id and session token plus a deeplink list, which is empty unless one
 * is passed.
 */
package com.dorvano.finance.gfdob.domain.model

import android.net.Uri

data class CreateRegistrationAttemptModel(
    val registrationAttemptUuid: String? = null,
    val getirFinanceSessionToken: String? = null,
    val deeplink: List<Uri> = emptyList()
)
