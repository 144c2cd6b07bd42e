/*
 * Holds the deeplinks returned after KYC options are accepted.
 */
package com.dorvano.finance.gfdob.domain.model

import android.net.Uri

data class AcceptKycOptionsModel(val deeplink: List<Uri> = emptyList())
