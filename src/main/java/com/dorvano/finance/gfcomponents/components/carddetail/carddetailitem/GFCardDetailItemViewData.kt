/*
 * Describes one card entry in a card detail list; implementing DetailItemData lets it sit beside
 * other detail item kinds.
 */
package com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem

import com.dorvano.finance.gfcomponents.components.carddetail.DetailItemData
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

/**
 * cardType is kept as raw text that CardDetailType.fromType can turn into an enum, giving null for
 * unknown values; buttonAction and transactionAreaMessage default to null so callers may omit
 * them.
 */
data class GFCardDetailItemViewData(
    val index: Int?,
    val cardId: String?,
    val mainCardId: String?,
    val cardName: String?,
    val cardType: String?,
    val dashboardProductViewData: DashboardProductViewData?,
    val communicationArea: GenericInfoModelViewData?,
    val buttonAction: ButtonActionModel? = null,
    val transactionAreaMessage: String? = null
) : DetailItemData
