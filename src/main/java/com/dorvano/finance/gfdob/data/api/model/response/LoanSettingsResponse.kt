/*
 * Moshi-mapped loan settings response carrying one optional deeplink, null when absent.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

class LoanSettingsResponse(
	@Json(name = "deeplink") val deeplink: Deeplink? = null
)
