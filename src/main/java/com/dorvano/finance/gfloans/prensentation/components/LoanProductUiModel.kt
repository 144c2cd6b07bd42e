/*
 * An immutable Compose holder that pairs a loan product with optional title and detail rows, each
 * row being a title item paired with an info item.
 */
package com.dorvano.finance.gfloans.prensentation.components

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfloans.domain.model.application.products.LoanProductModel

@Immutable
data class LoanProductUiModel(
    val loanProductModel: LoanProductModel,
    val titleList: List<Pair<TitleLineItem, InfoLineItem>>?,
    val detailList: List<Pair<TitleLineItem, InfoLineItem>>?
)
