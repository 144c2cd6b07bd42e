/*
 * Maps a nullable image-type response to a UI model, returning null for a null receiver and
 * converting each label through the label mapper while dropping any that map to null.
 */
package com.dorvano.moov.rental.impl.data.model.response.prerent

import com.dorvano.moov.camera.shared.domain.model.ImageType
import com.dorvano.moov.rental.impl.domain.model.prerentcontrol.MoovImageTypeUiModel
import java.util.UUID

fun MoovImageTypeResponse?.toMoovImageTypeUiModel(): MoovImageTypeUiModel? {
    return this?.run {
        // A null labels list becomes an empty list, and the random UUID in stableId makes every
        // conversion unique.
        MoovImageTypeUiModel(
            stableId = "${index}_${key}_${UUID.randomUUID()}",
            index = index,
            key = ImageType.validateOrNull(key),
            text = text.orEmpty(),
            labels = labels?.mapNotNull { it.toMoovImageLabelUiModel() }.orEmpty(),
        )
    }
}
