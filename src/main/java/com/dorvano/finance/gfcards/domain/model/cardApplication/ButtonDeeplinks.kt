/*
 * Holds two nullable lists of Android Uris, one list per button.
 */
package com.dorvano.finance.gfcards.domain.model.cardApplication

import android.net.Uri

data class ButtonDeeplinks(
    val firstButtonDeeplinks: List<Uri>?,
    val secondButtonDeeplinks: List<Uri>?
)
