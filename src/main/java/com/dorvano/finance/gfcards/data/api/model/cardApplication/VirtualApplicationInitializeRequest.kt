/*
 * Carries one nullable string, which Moshi serializes under the JSON key fromFlow.
 */
package com.dorvano.finance.gfcards.data.api.model.cardApplication

import com.squareup.moshi.Json

data class VirtualApplicationInitializeRequest(
	@Json(name = "fromFlow") val fromFlow: String?
)
