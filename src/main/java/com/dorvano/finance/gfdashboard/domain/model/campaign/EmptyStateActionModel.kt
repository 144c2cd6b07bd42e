/*
 * Groups an optional text, action type and style strings, and a list of deeplink Uris, all null by
 * default.
 */
package com.dorvano.finance.gfdashboard.domain.model.campaign

import android.net.Uri
import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class EmptyStateActionModel(
    val text: TextWrapper? = null,
    val actionType: String? = null,
    val uiStyle: String? = null,
    val deeplink: List<Uri>? = null
)
