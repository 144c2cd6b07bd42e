/*
 * Lists the supported languages, each paired with a two-letter code in langCode.
 */
package com.dorvano.finance.sdk.bnpl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class BNPLLanguage(val langCode: String) : Parcelable {
    TURKISH("tr"),
    ENGLISH("en")
}
