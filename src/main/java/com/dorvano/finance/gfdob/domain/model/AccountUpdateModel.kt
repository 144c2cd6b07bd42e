/*
 * Holds the result of an account update: an optional customer token and deeplinks.
 */
package com.dorvano.finance.gfdob.domain.model

import android.net.Uri

class AccountUpdateModel(
    val getirCustomerToken: String? = null,
    val deeplink: List<Uri> = emptyList(),
)
