package com.dorvano.moov.rate.shared.composable

import androidx.compose.runtime.Composable

import com.dorvano.moov.rate.shared.domain.model.MoovDriverScoreDetailUIModel

// Content of the rate section preview for the given model
internal fun rateSectionPreviewContent(detailModel: MoovDriverScoreDetailUIModel): @Composable () -> Unit = {
    DriverScoreSection(
        uiModel = detailModel,
        onShowPopup = {}
    )
}
