/*
 * Holds deeplink Uris, empty by default; plain class, so identity equality.
 */
package com.dorvano.finance.gfdob.domain.model

import android.net.Uri

class ConfirmOfferModel(val deeplink: List<Uri> = listOf())
