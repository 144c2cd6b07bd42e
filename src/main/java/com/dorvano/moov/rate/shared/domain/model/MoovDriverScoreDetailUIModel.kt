/*
 * Holds the data for a driver score detail screen, made Parcelable by @Parcelize so it can travel
 * in a Bundle together with its nested penalty items.
 */
package com.dorvano.moov.rate.shared.domain.model

import android.os.Parcelable
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import kotlinx.parcelize.Parcelize

/**
 * Both score values are nullable, so readers must handle a missing score; the list fields are
 * never null but may be empty.
 */
@Parcelize
data class MoovDriverScoreDetailUIModel(
    val title: String,
    val infoPopup: MoovAlertUIModel?,
    val scoreWithPenalty: Int?,
    val scoreSegment: Int?,
    val colorList: List<String>,
    val scoreSegmentIcon: String,
    val scoreSegmentTitle: String,
    val actionSegmentMessage: String,
    val penaltyActionHeader: String,
    val driverPenaltyScoreDetailsList: List<MoovDriverScorePenaltyItemUIModel>
): Parcelable
