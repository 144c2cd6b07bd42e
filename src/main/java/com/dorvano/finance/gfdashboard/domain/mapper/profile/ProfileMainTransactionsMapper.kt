/*
 * Converts grouped quick transaction entries into QuickTransactionsViewData and keeps the outer
 * grouping and the order within each group. Each entry becomes a QuickTransactionItem with a fixed
 * right arrow drawable, an image wrapped from its URL, a deeplink built by DeeplinkObjectMapper
 * and an id taken from its tag.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.profile

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.R as GFComponentsR
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.QuickTransactionsViewData
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.item.QuickTransactionItem
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileMainTransactions

object ProfileMainTransactionsMapper : GFMapper<List<List<ProfileMainTransactions>>, QuickTransactionsViewData> {
    /**
     * Outer and inner lists map one to one, so an empty group stays an empty list and the view
     * data has as many groups as the response.
     */
    override fun map(response: List<List<ProfileMainTransactions>>): QuickTransactionsViewData =
        QuickTransactionsViewData(
            response.map { profileTransaction ->
                profileTransaction.map {

                    // Main and bottom text both prefer a non-empty localisation key wrapped in
                    // TextWrapper.Localise. An empty or missing key falls back to the raw text,
                    // through fromCharSequence for text and toTextWrapper for shortText, and gives
                    // null when that is also missing. The unnamed null and false are passed by
                    // position to the parameters that follow rightImage and id. A missing deeplink
                    // stays null, and DeeplinkObjectMapper is not called for it.
                    QuickTransactionItem(
                        image = it.imageUrl?.toImageWrapper(),
                        text = it.textKey?.takeIf { key -> key.isNotEmpty() }
                            ?.run { TextWrapper.Localise(localise()) }
                            ?: it.text?.fromCharSequence()
                        ,
                        rightImage = GFComponentsR.drawable.gf_ic_right_arrow_24_px.toImageRes(),
                        null,
                        deeplink = it.deeplink?.let { deeplinks -> DeeplinkObjectMapper.map(deeplinks) },
                        id = it.tag,
                        false,
                        bottomText = it.shortTextKey?.takeIf { key -> key.isNotEmpty() }
                            ?.run { TextWrapper.Localise(localise()) }
                            ?: it.shortText?.toTextWrapper(),
                        eventName = it.eventName?.fromCharSequence()
                    )
                }
            }
        )

}
