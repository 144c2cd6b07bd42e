/*
 * Turns the whole labels envelope into the screen model, throwing NoMoovImageLabels rather than
 * returning partial data. A null envelope or a null payload both throw, while missing lists become
 * empty and missing texts become empty strings.
 */
package com.dorvano.moov.rental.impl.data.model.response.prerent

import com.dorvano.moov.rental.impl.domain.model.prerentcontrol.MoovImageLabelsUiModel

fun MoovImageLabelsResponse?.toMoovImageLabelsUiModel(): MoovImageLabelsUiModel {
    return this?.run {
        // A missing payload throws here, while the trailing elvis covers a null receiver.
        val safeData = data ?: throw NoMoovImageLabels()

        // Image types that convert to null are dropped, so both lists hold only non-null entries.
        MoovImageLabelsUiModel(
            imageTypes = safeData.imageTypes?.mapNotNull { it.toMoovImageTypeUiModel() }.orEmpty(),
            afterRentImageDescription = safeData.afterRentImageDescription.orEmpty(),
            optionalImageTypes = safeData.optionalImageTypes?.mapNotNull { it.toMoovImageTypeUiModel() }
                .orEmpty(),
            optionalImageDescription = safeData.optionalImageDescription.orEmpty(),
            optionalImageSubDescription = safeData.optionalImageSubDescription.orEmpty(),
            lastDirectionMallDescription = safeData.lastDirectionMallDescription.orEmpty(),
            lastDirectionLocationDescription = safeData.lastDirectionLocationDescription.orEmpty(),
        )
    } ?: throw NoMoovImageLabels()
}
