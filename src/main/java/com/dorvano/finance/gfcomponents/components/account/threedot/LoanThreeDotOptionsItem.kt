/*
 * Describes one loan menu option: an icon, a title, a navigation code, and a deeplink list that
 * callers must always pass, even as null.
 */
package com.dorvano.finance.gfcomponents.components.account.threedot

import android.net.Uri
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class LoanThreeDotOptionsItem(
    val iconLink: ImageWrapper? = null,
    val title: TextWrapper? = null,
    val navigationCode : Int? = null,
    val deeplink: List<Uri>?
)
