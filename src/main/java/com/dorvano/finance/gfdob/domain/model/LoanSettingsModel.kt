/*
 * Holds loan settings as a list of deep-link URIs, empty by default.
 */
package com.dorvano.finance.gfdob.domain.model

import android.net.Uri

class LoanSettingsModel(
    val deeplink: List<Uri> = emptyList()
)
