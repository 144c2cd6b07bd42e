/*
 * Builds the detail screen model from the constants response. Each tab becomes a result model, and
 * its data list is read three times: for the per-item content, for the dropdown entries and for
 * the preselected entry. Navigation buttons are mapped alongside the tabs. Row amounts are resized
 * before going through BalanceMapper, and buttons at both levels map icon, label and deeplink the
 * same way. Missing lists stay null, and missing flags become false.
 */
package com.dorvano.finance.gfkmh.domain.mapper.detail

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfkmh.data.api.model.detail.KmhDetailConstantsResponse
import com.dorvano.finance.gfkmh.domain.mapper.common.BalanceMapper
import com.dorvano.finance.gfkmh.domain.model.common.KeyValueModel
import com.dorvano.finance.gfkmh.domain.model.detail.KmhDetailModel
import com.dorvano.finance.gfkmh.domain.model.detail.KmhDetailResultItem
import com.dorvano.finance.gfkmh.domain.model.detail.KmhDetailResultModel
import com.dorvano.finance.gfkmh.domain.model.detail.KmhInfoSubItem

/**
 * Kept as an object with no fields, so one shared instance serves every caller and holds no state
 * between calls.
 */
internal object KmhDetailMapper : GFMapper<KmhDetailConstantsResponse, KmhDetailModel> {
    /**
     * Row amounts are copied with the currency symbol and decimal parts at size 12 and the integer
     * part at 15. A null amount leaves the copy null, and that null is what BalanceMapper
     * receives.
     */
    override fun map(response: KmhDetailConstantsResponse) =
        KmhDetailModel(
            tabList = response.tabList?.map { item ->
                KmhDetailResultModel(
                    tabTitle = item.title,
                    resultItem = item.dataList?.map { result ->
                        KmhDetailResultItem(
                            dropdownKey = result.key,
                            title = result.title?.toTextWrapper(),
                            isSelected = result.isSelected.orFalse(),
                            interestRate = result.interestInfo,
                            itemList = result.rowList?.map { subItems ->
                                KmhInfoSubItem(
                                    key = subItems.key?.toTextWrapper(),
                                    value = subItems.value?.toTextWrapper(),
                                    info = subItems.info,
                                    // Sub item amounts use fixed text sizes for their parts
                                    balance = BalanceMapper.map(
                                        subItems.amount?.copy(
                                            currencySymbolValue = subItems.amount?.currencySymbolValue?.copy(sizeValue = 12),
                                            integerAmountValue = subItems.amount?.integerAmountValue?.copy(sizeValue = 15),
                                            decimalAmountValue = subItems.amount?.decimalAmountValue?.copy(sizeValue = 12)
                                        )
                                    )
                                )
                            },
                            buttonList = result.buttonList?.map { button ->
                                QuickActionButton(
                                    buttonImageUrl = button.getIconLinkValue()?.toImageWrapper(),
                                    buttonText = button.getLabelValue()?.toTextWrapper(),
                                    deeplink = button.getDeeplinkValue()?.let(DeeplinkObjectMapper::map)
                                )
                            },
                        )
                    },
                    dropdownList = item.dataList?.map {
                        // Entries follow the data list order, so entry i matches result item i.
                        // The key serves both as the identifier and as the shown text, and a null
                        // key gives a null text.
                        KeyValueModel(
                            key = it.key,
                            value = it.key?.toTextWrapper(),
                        )
                    },
                    selectedDropdownItem = item.dataList?.find {
                        // The first item flagged as selected becomes the default, and a null flag
                        // counts as false. Later selected items are ignored, and with no match or
                        // no data list the selection is null.
                        it.isSelected.orFalse()
                    }?.let { defaultItem ->
                        defaultItem.key?.let {
                            // A selected item without a key yields no selection. Otherwise it
                            // carries the same key and text as that item's dropdown entry.
                            KeyValueModel(
                                key = defaultItem.key,
                                value = it.toTextWrapper()
                            )
                        }
                    },
                    commAreaShown = item.commAreaShown.orFalse()
                )
            },
            navigationButtonList = response.navigationButtonList?.map { button ->
                QuickActionButton(
                    buttonImageUrl = button.getIconLinkValue()?.toImageWrapper(),
                    buttonText = button.getLabelValue()?.toTextWrapper(),
                    deeplink = button.getDeeplinkValue()?.let(DeeplinkObjectMapper::map)
                )
            }
        )
}
