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

    /**
     * Missing items stay null rather than becoming an empty list. title, seeAllVisible and order
     * pass through unchanged.
     */
    override fun map(response: SearchCategoryResponse): SearchCategoryModel {
        return SearchCategoryModel(
            title = response.title,
            seeAllVisible = response.seeAllVisible,
            items = response.items?.map { item ->
                GetSearchListItemModel(
                    id = item.idValue,
                    type = item.typeValue,
                    tags = item.tagsValue,
                    owner = item.ownerValue,
                    iconUrl = item.iconUrlValue?.toImageWrapper(),
                    title = item.titleValue?.toTextWrapper(),
                    description = item.descriptionValue?.toTextWrapper(),
                    deeplink = item.deeplinkValue?.let { DeeplinkObjectMapper.map(it) },
                    amount = item.amountInfoValue?.run {
                        // A missing amount, decimal or currency part becomes an empty string with
                        // size 0, so partial amount info still builds. The separators fall back to
                        // String.dot and String.comma when absent. single() requires exactly one
                        // character, so an empty or multi-character separator from the response
                        // throws (NoSuchElementException or IllegalArgumentException) and fails
                        // the whole mapping. The text colour is always amountTextColor, whatever
                        // the response says.
                        GFAmountViewData(
                            amount = GFAmountItemViewData(
                                amount = amountValue?.amountValue.orEmpty(),
                                size = amountValue?.sizeValue ?: 0
                            ),
                            decimal = GFAmountItemViewData(
                                amount = decimalValue?.amountValue.orEmpty(),
                                size = decimalValue?.sizeValue ?: 0
                            ),
                            currency = GFAmountItemViewData(
                                amount = currencyValue?.amountValue.orEmpty(),
                                size = currencyValue?.sizeValue ?: 0
                            ),
                            groupingSeparator = (groupingSeparatorValue ?: String.dot).single(),
                            decimalSeparator = (decimalSeparatorValue ?: String.comma).single(),
                            textColor = GFComposeColor.amountTextColor,
                        )
                    },
                    toggle = item.toggleValue
                        ?.let { searchToggleItem ->
                            SearchToggleModel(
                                enabled = searchToggleItem.enabledAlias,
                                action = searchToggleItem.actionAlias,
                                parameters = searchToggleItem.parametersAlias,
                            )
                        },
                )
            },
            order = response.order,
        )
    }
}
