/*
 * Holds one composable lambda that calls SummarySection with fixed literal trip, vehicle and
 * amount strings.
 */
package com.dorvano.moov.rate.shared.composable

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSummarySectionKt {

    /**
     * The lambda is created once with the object, so every reference reuses the same instance.
     */
    val summarySectionLambda = @Composable {
        SummarySection(
            trackId = "9 Aral\u0131k , 40 dk 34 sn",
            vehicleName = "Kia Stonic",
            amount = "₺100,45",

            )
    }

}
