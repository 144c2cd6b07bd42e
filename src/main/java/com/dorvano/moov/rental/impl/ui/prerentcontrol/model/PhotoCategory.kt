/*
 * Marks an image label as a required or optional photo, so a when over the sealed type must handle
 * both cases.
 */
package com.dorvano.moov.rental.impl.ui.prerentcontrol.model

import com.dorvano.moov.rental.impl.domain.model.prerentcontrol.MoovImageLabelUiModel

internal sealed interface PhotoCategory {
    data class Required(val label: MoovImageLabelUiModel) : PhotoCategory
    data class Optional(val label: MoovImageLabelUiModel) : PhotoCategory
}
