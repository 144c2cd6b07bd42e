package com.dorvano.finance.gfcomponents.components.carddetail.carddetailitemlist

import androidx.compose.runtime.Stable

/**
 * List data holder
 *
 * @property cardId Card id of card detail
 * @property detailListData Card detail list data
 */
@Stable
data class UnmaskedCardDetailListData(
    val cardId: String?,
    val detailListData: GFCardDetailListData
)
