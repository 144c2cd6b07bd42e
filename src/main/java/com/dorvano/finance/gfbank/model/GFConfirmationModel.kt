/*
 * Pairs an optional MFA token with an optional list of next-screen URIs.
 */
package com.dorvano.finance.gfbank.model

import android.net.Uri

data class GFConfirmationModel(
    val mfaToken: String?,
    val nextScreens: List<Uri>?
)
