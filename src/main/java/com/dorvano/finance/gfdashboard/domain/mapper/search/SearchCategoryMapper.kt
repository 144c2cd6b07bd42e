/*
 * Maps a search category response into the repository's category model. It copies the title,
 * see-all flag and order, and converts each item into a GetSearchListItemModel. Item icon, text
 * and deeplink fields are wrapped or mapped only when present. An optional amount block becomes a
 * GFAmountViewData, and an optional toggle becomes a SearchToggleModel. The object keeps no state
 * between calls.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.search

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcore.extensions.comma
import com.dorvano.finance.gfcore.extensions.dot
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdashboard.data.api.model.request.search.SearchCategoryResponse
import com.dorvano.finance.gfdashboard.data.repository.search.SearchCategoryModel
import com.dorvano.finance.gfdashboard.data.repository.search.SearchToggleModel
import com.dorvano.finance.gfdashboard.domain.model.search.GetSearchListItemModel

@StabilityInferred(parameters = 1)
object SearchCategoryMapper : GFMapper<SearchCategoryResponse, SearchCategoryModel> {

    override fun map(response: SearchCategoryResponse): SearchCategoryModel {
        // The category title, seeAllVisible and order are passed through raw, while each item's
        // title is turned into a text wrapper. A null items list stays null.
        return SearchCategoryModel(
            title = response.title,
            seeAllVisible = response.seeAllVisible,
            items = response.items?.map { item ->
                GetSearchListItemModel(
                    id = item.id,
                    type = item.type,
                    tags = item.tags,
                    owner = item.owner,
                    iconUrl = item.iconUrl?.toImageWrapper(),
                    title = item.title?.toTextWrapper(),
                    description = item.description?.toTextWrapper(),
                    deeplink = item.deeplink?.let { DeeplinkObjectMapper.map(it) },
                    amountInfo = item.amountInfo?.run {
                        // run makes amountInfo's fields the receivers here, so amount, decimal and
                        // currency refer to its parts. A missing part becomes an empty string with
                        // size 0. A missing separator falls back to String.dot for grouping or
                        // String.comma for decimal. Each separator must be exactly one character,
                        // because single() throws for an empty or longer string and aborts the
                        // whole category's mapping. The text color is always
                        // GFComposeColor.amountTextColor, whatever the response says.
                        GFAmountViewData(
                            amount = GFAmountItemViewData(
                                amount = amount?.amount.orEmpty(),
                                size = amount?.size ?: 0
                            ),
                            decimal = GFAmountItemViewData(
                                amount = decimal?.amount.orEmpty(),
                                size = decimal?.size ?: 0
                            ),
                            currency = GFAmountItemViewData(
                                amount = currency?.amount.orEmpty(),
                                size = currency?.size ?: 0
                            ),
                            groupingSeparator = (groupingSeparator ?: String.dot).single(),
                            decimalSeparator = (decimalSeparator ?: String.comma).single(),
                            textColor = GFComposeColor.amountTextColor,
                        )
                    },
                    toggle = item.toggle
                        ?.let { searchToggleItem ->
                            SearchToggleModel(
                                enabled = searchToggleItem.enabled,
                                action = searchToggleItem.action,
                                parameters = searchToggleItem.parameters,
                            )
                        },
                )
            },
            order = response.order,
        )
    }
}
