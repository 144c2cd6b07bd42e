/*
 * Holds the screens returned after authentication, exposed read-only through nextScreensList.
 */
package com.dorvano.finance.gfcommon.auth.model

import android.net.Uri

data class  AuthCompleteModel(
    private val nextScreens: List<Uri>?
) {
    val nextScreensList: List<Uri>?
        get() = nextScreens
}
