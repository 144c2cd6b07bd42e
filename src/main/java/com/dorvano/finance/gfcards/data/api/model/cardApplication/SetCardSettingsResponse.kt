/*
 * Moshi reads a reply into a nullable boolean result and a nullable request id.
 */
package com.dorvano.finance.gfcards.data.api.model.cardApplication

import com.squareup.moshi.Json

data class SetCardSettingsResponse(
	@Json(name = "result") val result: Boolean?,
	@Json(name = "requestId") val requestId: String?
)
