/*
 * Pairs a nullable result flag with the request id of a settings call.
 */
package com.dorvano.finance.gfcards.domain.model.cardApplication

data class SetCardSettingsModel(
    val result: Boolean?,
    val requestId: String?
)
