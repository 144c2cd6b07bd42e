/*
 * Bundles a title, an amount view value, an image and a message; any of them may be null.
 */
package com.dorvano.finance.gfcards.domain.model.getirMoneyDashboard

import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcore.wrapper.ImageWrapper

data class GetirMoneyDashboardHeaderModel(
    val title: String?,
    val getirMoneyAmount: GFAmountViewData?,
    val getirMoneyIcon: ImageWrapper?,
    val message: String?
)
