/*
 * Describes one menu option with an optional icon, title and description; deeplink has no default,
 * so callers must pass it, even as null.
 */
package com.dorvano.finance.gfcomponents.components.account.threedot

import android.net.Uri
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class ThreeDotOptionsItem(
    val iconLink: ImageWrapper? = null,
    val title: TextWrapper? = null,
    val description: TextWrapper? = null,
    val deeplink: List<Uri>?
)
