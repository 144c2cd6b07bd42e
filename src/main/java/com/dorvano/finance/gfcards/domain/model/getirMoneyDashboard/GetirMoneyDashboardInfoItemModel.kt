/*
 * Describes one item with color and emoji strings, an image, and header and message lists of
 * detail entries.
 */
package com.dorvano.finance.gfcards.domain.model.getirMoneyDashboard

import com.dorvano.finance.gfcore.wrapper.ImageWrapper

data class GetirMoneyDashboardInfoItemModel(
    val bgColor: String?,
    val emoji: String?,
    val header: List<GetirMoneyInfoItemDetailModel>?,
    val image: ImageWrapper?,
    val message: List<GetirMoneyInfoItemDetailModel>?
)
