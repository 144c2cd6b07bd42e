/*
 * Holds the decide phase's deep link URIs, with none by default.
 */
package com.dorvano.finance.gfdob.domain.model

import android.net.Uri

data class DecidePhaseModel(
    val deeplink: List<Uri> = emptyList()
)
