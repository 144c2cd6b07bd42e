/*
 * Holds a button's list of deeplink Uris, its icon string and its title, and all of them default
 * to null.
 */
package com.dorvano.finance.gfloans.domain.model.detail

import android.net.Uri
import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class CommunicationButtonModel(
    val deeplink: List<Uri>? = null,
    val icon: String? = null,
    val buttonTitle: TextWrapper? = null
)
