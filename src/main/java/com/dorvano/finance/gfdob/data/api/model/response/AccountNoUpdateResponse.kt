/*
 * Parses one optional customer token whose JSON key matches the property name.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.squareup.moshi.Json

class AccountNoUpdateResponse(@Json(name = "getirCustomerToken") val getirCustomerToken: String? = null)
