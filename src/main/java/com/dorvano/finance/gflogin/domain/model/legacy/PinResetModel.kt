/*
 * Bundles nullable next-screen URIs, an update token and string restriction pairs.
 */
package com.dorvano.finance.gflogin.domain.model.legacy

import android.net.Uri

data class PinResetModel(
    val nextScreens: List<Uri>?,
    val pinUpdateToken: String?,
    val restrictionList : List<Pair<String, String>>?
)
