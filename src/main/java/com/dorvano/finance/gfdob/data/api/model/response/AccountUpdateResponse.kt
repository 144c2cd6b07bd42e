/*
 * Has the same shape as AccountCreateResponse: a nullable token read from a key unlike its
 * property name, plus an optional deeplink.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

class AccountUpdateResponse(@Json(name = "getirToken") val getirCustomerToken: String? = null,
                            @Json(name = "deeplink") val deeplink: Deeplink? = null)
