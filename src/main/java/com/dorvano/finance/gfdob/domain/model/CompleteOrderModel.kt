/*
 * Holds a list of deeplink Uris that defaults to empty.
 */
package com.dorvano.finance.gfdob.domain.model

import android.net.Uri

data class CompleteOrderModel(val deeplink: List<Uri> = listOf())
