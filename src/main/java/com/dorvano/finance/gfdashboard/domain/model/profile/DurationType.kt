/*
 * Converts between duration code strings and enum constants, and gives each constant a localised
 * label; fromValue maps a code back to its constant or returns null.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise

@Stable
enum class DurationType(val value: String) {
    WEEK("WEEKS"), MONTH("MONTHS"), YEAR("YEARS");

    /**
     * Picks the label by matching value, so YEAR falls to the else branch and yields empty text.
     */
    val text: TextWrapper
        get() = when (value) {
            WEEK.value -> localise("GF_SETTINGS_LOGIN_TYPE_PERIOT_WEEK")
            MONTH.value -> localise("GF_SETTINGS_LOGIN_TYPE_PERIOT_MONTH")
            else -> String.emptyString.fromCharSequence()
        }

    companion object {
        @JvmName("fromValue")
        fun fromValue(value: String?) = when (value) {
            WEEK.value -> WEEK
            MONTH.value -> MONTH
            // Any other input, including null or a lowercase "years", gives null.
            YEAR.value -> YEAR
            else -> null
        }
    }
}
