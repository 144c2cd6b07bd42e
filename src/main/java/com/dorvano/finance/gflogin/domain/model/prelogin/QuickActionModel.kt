/*
 * Describes one quick action as an optional icon, optional label and optional list of deep-link
 * URIs, so any field may be null.
 */
package com.dorvano.finance.gflogin.domain.model.prelogin

import android.net.Uri
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class QuickActionModel(
    val icon: ImageWrapper?,
    val label: TextWrapper?,
    val deeplink: List<Uri>?,
)
