/*
 * Feeds the rate section preview one sample MoovRateInfoUIModel with a title, a comment hint, a
 * threshold of 4 and eleven selection entries.
 */
package com.dorvano.moov.rate.impl.composable.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dorvano.moov.rate.impl.domain.model.MoovRateInfoUIModel
import com.dorvano.moov.rate.impl.domain.model.MoovRateSelectionInfoUIModel

class RateSectionPreviewProvider : PreviewParameterProvider<MoovRateInfoUIModel> {
    override val values: Sequence<MoovRateInfoUIModel>
        get() = sequenceOf(sampleRateInfo())

    /**
     * sampleRateInfo can also be called directly through the companion object.
     */
    companion object {
        // With minStarCount 4, any rating up to 4 passes the chip check in RateSection. The labels
        // range from a single word to a four-word phrase, which gives the chip layout entries of
        // different widths.
        fun sampleRateInfo() = MoovRateInfoUIModel(
            title = "How was your ride?",
            commentHint = "Add a comment",
            minStarCount = 4,
            selectionList = listOf(
                MoovRateSelectionInfoUIModel("1", "1", listOf(1, 2), "Poor"),
                MoovRateSelectionInfoUIModel("2", "2", listOf(1, 4), "Good"),
                MoovRateSelectionInfoUIModel("3", "3", listOf(1), "Excellent"),
                MoovRateSelectionInfoUIModel("4", "4", listOf(1), "Not Applicable Not Applicable"),
                MoovRateSelectionInfoUIModel("5", "5", listOf(1, 3), "Average"),
                MoovRateSelectionInfoUIModel("6", "6", listOf(1, 5), "Outstanding"),
                MoovRateSelectionInfoUIModel("7", "5", listOf(1, 3), "Average"),
                MoovRateSelectionInfoUIModel("8", "5", listOf(1, 3), "Not bad"),
                MoovRateSelectionInfoUIModel("6", "6", listOf(1, 5), "Outstanding"),
                MoovRateSelectionInfoUIModel("7", "5", listOf(1, 3), "Average"),
                MoovRateSelectionInfoUIModel("8", "5", listOf(1, 3), "Not bad")
            )
        )
    }
}
