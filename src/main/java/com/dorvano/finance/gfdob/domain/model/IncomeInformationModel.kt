/*
 * Carries an optional cart limit string plus deep links, empty by default.
 */
package com.dorvano.finance.gfdob.domain.model

import android.net.Uri

data class IncomeInformationModel(
    val cartLimit: String? = null,
    val deeplink: List<Uri> = emptyList()
)
