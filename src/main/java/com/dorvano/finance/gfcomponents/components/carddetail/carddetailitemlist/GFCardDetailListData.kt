package com.dorvano.finance.gfcomponents.components.carddetail.carddetailitemlist

import androidx.compose.runtime.Stable

import com.dorvano.finance.gfcomponents.components.carddetail.DetailItemData

/**
 * List data holder
 *
 * @property list List of detail item data
 */
@Stable
data class GFCardDetailListData(
    val list: List<DetailItemData>?,
)
