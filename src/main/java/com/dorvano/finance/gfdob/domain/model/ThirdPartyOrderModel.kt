/*
 * Holds deep-link URIs for a third-party order; the list defaults to empty and is never null.
 */
package com.dorvano.finance.gfdob.domain.model

import android.net.Uri

data class ThirdPartyOrderModel(val deeplink: List<Uri> = listOf())
