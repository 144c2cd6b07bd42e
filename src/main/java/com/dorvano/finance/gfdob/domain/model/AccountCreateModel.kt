/*
 * Holds the result of account creation: an optional customer token and deeplinks.
 */
package com.dorvano.finance.gfdob.domain.model

import android.net.Uri

class AccountCreateModel(
    val getirCustomerToken: String? = null,
    val deeplink: List<Uri> = emptyList(),
)
