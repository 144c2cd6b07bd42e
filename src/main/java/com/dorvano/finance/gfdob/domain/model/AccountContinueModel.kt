/*
 * Holds the deeplinks for continuing the account flow, plus a BNPL redirect flag.
 */
package com.dorvano.finance.gfdob.domain.model

import android.net.Uri

class AccountContinueModel(
    val deeplink: List<Uri> = emptyList(),
    val shouldRedirectToBNPL: Boolean = false
)
