/*
 * Parses a nullable customer token, whose JSON key differs from the property name, and an optional
 * deeplink, both defaulting to null.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

class AccountCreateResponse(@Json(name = "getirToken") val getirCustomerToken: String? = null,
                            @Json(name = "deeplink") val deeplink: Deeplink? = null)
