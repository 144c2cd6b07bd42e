/*
 * Converts rent event data to the info event model, defaulting a null revenue to an empty string
 * and null flags to false.
 */
package com.dorvano.moov.rate.impl.data.model.response

import com.dorvano.moov.rate.impl.domain.model.MoovRateRentInfoEventModel

internal fun MoovRateRentEventsResponse?.toInfoEventModel(): MoovRateRentInfoEventModel? {
    return this?.let {
        MoovRateRentInfoEventModel(
            revenue = it.revenue.orEmpty(),
            isPackage = it.isPackage ?: false,
            isStartedWithRouteSuggestion = it.isStartedWithRouteSuggestion ?: false
        )
    }
}
