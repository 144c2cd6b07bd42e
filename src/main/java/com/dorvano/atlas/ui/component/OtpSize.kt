/*
 * Two OTP sizes, each carrying an overridable Dp value, with shared preset instances at 64dp and
 * 44dp.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Stable
sealed interface OtpSize {

    val size: Dp

    data class Default(override val size: Dp = 64.dp) : OtpSize

    data class Small(override val size: Dp = 44.dp) : OtpSize

    /**
     * Data class equality makes Default() equal to default, and Small() equal to small.
     */
    companion object {
        val default = Default()
        val small = Small()
    }
}
