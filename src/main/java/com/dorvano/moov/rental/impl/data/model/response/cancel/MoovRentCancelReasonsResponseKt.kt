/*
 * Converts the rent-cancel reasons response into the UI state for picking a cancel reason.
 * toReasonsUiState needs the response's data and throws NoRentCancelReasons without it. It maps
 * each default reason through toReasonItemUiModel, adds the optional custom reason after them, and
 * attaches the image info converted by toUiModel.
 */
@file:JvmName("MoovRentCancelReasonsResponseKt")

package com.dorvano.moov.rental.impl.data.model.response.cancel

import com.dorvano.moov.rental.impl.domain.model.rentcancel.MoovRentCancelReasonItemUiModel
import com.dorvano.moov.rental.impl.domain.model.rentcancel.MoovRentCancelReasonsUiState
import com.dorvano.moov.rental.impl.domain.model.rentcancel.ReasonType
import java.util.UUID

internal fun MoovRentCancelReasonItemResponse?.toReasonItemUiModel(type: ReasonType): MoovRentCancelReasonItemUiModel? {
    return this?.let {
        // The stable id is the server id plus a fresh UUID, so reasons sharing an id still get
        // distinct keys; id 7 becomes "7_<uuid>", and a null id gives "null_<uuid>".
        MoovRentCancelReasonItemUiModel(
            stableId = "${id}_${UUID.randomUUID()}",
            id = id,
            name = this.name ?: "",
            isPhotoRequired = this.isPhotoRequired == true,
            photoCount = this.photoCount,
            photoWarningText = this.photoWarningText ?: "",
            type = type,
        )
    }
}

internal fun MoovRentCancelReasonsResponse.toReasonsUiState(): MoovRentCancelReasonsUiState {
    val result = data ?: throw NoRentCancelReasons()

    val reasons = mutableListOf<MoovRentCancelReasonItemUiModel>()

    // Null entries in the reasons list are dropped by mapNotNull rather than failing the mapping.
    result.reasons?.let { reasonsResponse ->
        reasons.addAll(
            reasonsResponse.mapNotNull {
                it.toReasonItemUiModel(ReasonType.Default)
            },
        )
    }

    // The custom reason, when present, is always placed after all default reasons.
    result.custom?.let { customReason ->
        customReason.toReasonItemUiModel(ReasonType.Custom)?.let { reasonItem ->
            reasons.add(reasonItem)
        }
    }

    val image = result.rentCancelImageInfo.toUiModel()

    return MoovRentCancelReasonsUiState(
        allReasons = reasons.toList(),
        rentCancelImageInfo = image,
    )
}
