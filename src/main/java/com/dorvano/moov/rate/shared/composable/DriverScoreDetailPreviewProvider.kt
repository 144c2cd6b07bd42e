/*
 * Supplies preview data for a driver score detail screen. sample() builds one fully populated
 * MoovDriverScoreDetailUIModel with an info alert, five colors and two penalty items. values
 * derives three variants from it through copy. Each variant starts from its own sample() call, so
 * the variants share no mutable state.
 */
package com.dorvano.moov.rate.shared.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dorvano.moov.core.domain.model.MoovAlertButtonUIModel
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.rate.shared.domain.model.MoovDriverScoreDetailUIModel
import com.dorvano.moov.rate.shared.domain.model.MoovDriverScorePenaltyItemUIModel

class DriverScoreDetailPreviewProvider : PreviewParameterProvider<MoovDriverScoreDetailUIModel> {
    /**
     * Declared with a getter, so the sequence is rebuilt on every access. The variants are the
     * full sample, the same with an empty color list, and one with null score and scroll whose
     * colors are eight-digit hex strings (#AARRGGBB form) instead of six-digit ones.
     */
    override val values: Sequence<MoovDriverScoreDetailUIModel>
        get() = sequenceOf(
            sample(),
            sample().copy(colorList = emptyList()),
            sample().copy(
                score = null,
                scroll = null,
                colorList = listOf("#80FF0000", "#80FFA500", "#80FFFF00", "#8090EE90", "#80008000")
            )
        )

    companion object {
        // The baseline has a non-null score of 78 and a scroll of 0, so the third variant's nulls
        // exercise a different path from the first.
        fun sample(): MoovDriverScoreDetailUIModel {
            val infoAlertModelSample = MoovAlertUIModel(
                imageUrl = "https://cdn.example/icons/info.png",
                title = "Your driving score affects your rental rates. " +
                        "Safe driving leads to better prices!",
                description = "About Driver Score",
                actionButton = MoovAlertButtonUIModel(
                    text = "Got it"
                ),
                trackingId = null
            )

            // Five six-digit hex color strings, the list that the second variant empties and the
            // third replaces.
            val sampleColorList = listOf(
                "#FF0000",
                "#FFA500",
                "#FFFF00",
                "#90EE90",
                "#008000",
            )

            // Each penalty item carries its own alert. PenaltyItem shows the info button only when
            // infoModel is non-null and passes this model to onInfoClick.
            val penaltyItem1 = MoovDriverScorePenaltyItemUIModel(
                index = "1",
                messageText = "Moderate braking detected during your trip",
                infoModel = MoovAlertUIModel(
                    imageUrl = "https://cdn.example/icons/brake.png",
                    title = "Try to anticipate stops and brake more gradually",
                    description = "Braking Tips",
                    actionButton = MoovAlertButtonUIModel("OK"),
                    trackingId = null
                )
            )

            val penaltyItem2 = MoovDriverScorePenaltyItemUIModel(
                index = "2",
                messageText = "Speed limit exceeded by 10% for 5 minutes",
                infoModel = MoovAlertUIModel(
                    imageUrl = "https://cdn.example/icons/speed.png",
                    title = "Always adhere to posted speed limits for safety",
                    description = "Speed Reminder",
                    actionButton = MoovAlertButtonUIModel("Understood"),
                    trackingId = null
                )
            )

            // All alerts here use a null trackingId, so previews never supply one.
            return MoovDriverScoreDetailUIModel(
                screenTitle = "Driver Score",
                infoAlertModel = infoAlertModelSample,
                score = 78,
                scroll = 0,
                colorList = sampleColorList,
                scoreIconUrl = "https://cdn.example/icons/driver-good.png",
                scorePrefixTitle = "Good Driver",
                scoreMessageDescription = "Keep driving safely to maintain your good rating",
                penaltyItemsTitle = "Areas for improvement:",
                penaltyItems = listOf(penaltyItem1, penaltyItem2)
            )
        }
    }
}
