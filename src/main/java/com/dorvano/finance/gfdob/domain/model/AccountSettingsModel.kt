/*
 * Holds the deeplinks returned by the account settings step.
 */
package com.dorvano.finance.gfdob.domain.model

import android.net.Uri

class AccountSettingsModel(
    val deeplink: List<Uri> = emptyList()
)
