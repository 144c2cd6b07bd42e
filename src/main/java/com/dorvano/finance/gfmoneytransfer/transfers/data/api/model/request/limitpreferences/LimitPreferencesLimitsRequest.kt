/*
 * Moshi request model whose limitScreenType property is written under the JSON key clientPageType.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.limitpreferences

import com.squareup.moshi.Json

data class LimitPreferencesLimitsRequest(@Json(name = "clientPageType") val limitScreenType: String? = null)
