/*
 * Holds the data for a banner action button: a label, an optional icon URL, a list of deep link
 * URIs and an action id.
 */
package com.dorvano.finance.gfcomponents.components.cardbanner

import android.net.Uri

data class GFCardViewBannerActionButton(
    val text: String?,
    val iconUrl: String? = null,
    val deeplink: List<Uri>? = null,
    val actionId: String? = null
)
