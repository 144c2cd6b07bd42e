/*
 * Turns the detail constants response into the detail screen model, with one result model for each
 * tab. Each result model holds the tab's selectable entries, a key-value list built from the same
 * entries, and the entry marked as selected by default. Entries carry sub-rows, whose amounts are
 * resized and then mapped through BalanceMapper, and quick action buttons, whose deeplinks go
 * through DeeplinkObjectMapper. Top-level navigation buttons are mapped the same way as entry
 * buttons. The object keeps no state, so a single map call builds the whole model.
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

internal object KmhDetailMapper : GFMapper<KmhDetailConstantsResponse, KmhDetailModel> {
    /**
     * Each sub-row amount is copied with only its currency symbol, integer and decimal parts
     * resized, to 12, 15 and 12. Its other fields are kept. Unlike the amount in the confirmation
     * mapper, BalanceMapper.map is called here even when a sub-row has no amount.
     */
    override fun map(response: KmhDetailConstantsResponse) =
        KmhDetailModel(
            results = response.tabListItems?.map { item ->
                KmhDetailResultModel(
                    key = item.title,
                    items = item.dataList?.map { result ->
                        KmhDetailResultItem(
                            key = result.key,
                            title = result.titleText?.toTextWrapper(),
                            isDefaultSelected = result.selectedState.orFalse(),
                            rate = result.interestInfo,
                            subItems = result.rowItems?.map { subItems ->
                                KmhInfoSubItem(
                                    key = subItems.key?.toTextWrapper(),
                                    valueText = subItems.valueText?.toTextWrapper(),
                                    infoText = subItems.infoText,
                                    // Sub item amounts use fixed text sizes for their parts
                                    value = BalanceMapper.map(
                                        subItems.amount?.copy(
                                            currencySymbolValue = subItems.amount?.currencySymbolValue?.copy(size = 12),
                                            integerAmountValue = subItems.amount?.integerAmountValue?.copy(size = 15),
                                            decimalAmountValue = subItems.amount?.decimalAmountValue?.copy(size = 12)
                                        )
                                    )
                                )
                            },
                            buttons = result.buttonItems?.map { button ->
                                QuickActionButton(
                                    buttonImageUrl = button.iconLink?.toImageWrapper(),
                                    buttonText = button.label?.toTextWrapper(),
                                    deeplink = button.deeplink?.let(DeeplinkObjectMapper::map)
                                )
                            },
                        )
                    },
                    infoItems = item.dataList?.map {
                        // There is one key-value entry for each dataList item, in the same order
                        // as items. Both key and title come from keyText, not from key.
                        KeyValueModel(
                            key = it.keyText,
                            title = it.keyText?.toTextWrapper(),
                        )
                    },
                    defaultInfoItem = item.dataList?.find {
                        // Only the first entry whose selectedState resolves to true becomes the
                        // default. Any later selected entries are ignored, and if no entry is
                        // selected, defaultInfoItem is null.
                        it.selectedState.orFalse()
                    }?.let { defaultItem ->
                        defaultItem.key?.let {
                            // This entry is built from key, not keyText. A selected entry with a
                            // null key therefore gives a null defaultInfoItem, even though that
                            // entry still appears in infoItems.
                            KeyValueModel(
                                key = defaultItem.key,
                                title = defaultItem.key.toTextWrapper()
                            )
                        }
                    },
                    isCommissionShowVisible = item.commAreaShown.orFalse()
                )
            },
            navigationButtons = response.navigationButtons?.map { button ->
                QuickActionButton(
                    buttonImageUrl = button.iconLink?.toImageWrapper(),
                    buttonText = button.label?.toTextWrapper(),
                    deeplink = button.deeplink?.let(DeeplinkObjectMapper::map)
                )
            }
        )
}
