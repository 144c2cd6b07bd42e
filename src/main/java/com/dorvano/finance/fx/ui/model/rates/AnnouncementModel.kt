/*
 * Describes an announcement with optional texts and deeplink URIs; closeable defaults to true,
 * every other field to null.
 */
package com.dorvano.finance.fx.ui.model.rates

import android.net.Uri

data class AnnouncementModel constructor(
    val title: String? = null,
    val content: String? = null,
    val closeable: Boolean = true,
    val buttonText: String? = null,
    val deeplink: List<Uri>? = null,
)
