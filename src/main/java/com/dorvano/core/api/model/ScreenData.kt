/*
 * Screen content type and URL, read from same-named JSON keys.
 */
package com.dorvano.core.api.model

data class ScreenData(
	val contentType: String?,
	val contentURL: String?
)
