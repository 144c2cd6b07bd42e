/*
 * A photo type, keyed by an optional camera ImageType, that holds its own list of labels to
 * photograph.
 */
package com.dorvano.moov.rental.impl.domain.model.prerentcontrol

import com.dorvano.moov.camera.shared.domain.model.ImageType

data class MoovImageTypeUiModel(
    val stableId: String,
    val index: Int?,
    val key: ImageType?,
    val text: String,
    val labels: List<MoovImageLabelUiModel>
)
