/*
 * Pairs a page header text with an optional info popup alert.
 */
package com.dorvano.moov.campaign.impl.domain.model

import com.dorvano.moov.core.domain.model.MoovAlertUIModel

data class PageTitleItemUIModel(
    internal val header: String,
    internal val infoPopup: MoovAlertUIModel?,
)
