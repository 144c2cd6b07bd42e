/*
 * Pairs a nullable key with a nullable list of URIs, as used for each option in
 * LostStolenInitializeModel.
 */
package com.dorvano.finance.gfcards.domain.model.lostStolen

import android.net.Uri

data class KeyDeeplinkModel(
        val key: String?,
        val value: List<Uri>?
)
