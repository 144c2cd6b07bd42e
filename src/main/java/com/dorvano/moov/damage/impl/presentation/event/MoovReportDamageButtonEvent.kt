/*
 * Report button state as Disable or Active, each carrying the drawable resource id to show for
 * that state.
 */
package com.dorvano.moov.damage.impl.presentation.event

import androidx.annotation.DrawableRes

sealed interface MoovReportDamageButtonEvent {
    data class Disable(
        @DrawableRes val resId: Int,
    ) : MoovReportDamageButtonEvent

    data class Active(
        @DrawableRes val resId: Int,
    ) : MoovReportDamageButtonEvent
}
