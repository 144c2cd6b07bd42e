/*
 * Groups a page header, warning text and a nullable list of key-to-URI options.
 */
package com.dorvano.finance.gfcards.domain.model.lostStolen

data class LostStolenInitializeModel(
        val pageHeader: String?,
        val options: List<KeyDeeplinkModel>?,
        val warningText: String?
)
