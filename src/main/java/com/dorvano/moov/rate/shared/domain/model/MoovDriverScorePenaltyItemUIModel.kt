/*
 * One penalty entry in the score detail list, with an optional index label and info popup, made
 * Parcelable by @Parcelize.
 */
package com.dorvano.moov.rate.shared.domain.model

import android.os.Parcelable
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoovDriverScorePenaltyItemUIModel(
    val index: String?,
    val message: String,
    val infoPopup: MoovAlertUIModel?
): Parcelable
