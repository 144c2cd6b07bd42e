/*
 * Holds a button's optional label, icon address and a nullable list of nullable deeplink Uris.
 */
package com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem

import android.net.Uri

data class ButtonActionModel(
    val text: String?,
    val iconUrl: String?,
    val deeplink: List<Uri?>?,
)
