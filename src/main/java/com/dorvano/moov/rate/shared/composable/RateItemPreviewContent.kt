/*
 * Preview host that builds one penalty item with a fixed Turkish message and renders it through
 * PenaltyItem. The alert property becomes the item's infoModel, so it decides whether the info
 * button appears. Clicks are discarded.
 */
package com.dorvano.moov.rate.shared.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.rate.shared.domain.model.MoovDriverScorePenaltyItemUIModel

internal class RateItemPreviewContent {

    /**
     * Must be set before Content composes; null leaves the row without an info button.
     */
    var alert: MoovAlertUIModel? = null

    @Composable
    fun Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val model = MoovDriverScorePenaltyItemUIModel(
                index = "1",
                messageText = "Kullanımınız sırasında ani hızlanma yaptınız.",
                infoModel = alert
            )
            PenaltyItem(
                uiModel = model,
                onInfoClick = ::noOpAlertClick
            )
        }
    }

    /**
     * Matches the signature of onInfoClick and ignores the model it receives.
     */
    private fun noOpAlertClick(model: MoovAlertUIModel) = Unit
}
