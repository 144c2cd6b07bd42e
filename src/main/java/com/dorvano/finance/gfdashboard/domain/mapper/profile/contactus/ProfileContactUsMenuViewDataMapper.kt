/*
 * Maps the contact-us menu response into quick-transaction view data, making one item per menu
 * model with localised text and bottom text, its right image and a mapped deeplink.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.profile.contactus

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.QuickTransactionsViewData
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.item.QuickTransactionItem
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.contactus.ProfileContactUsMenuResponse

object ProfileContactUsMenuViewDataMapper : GFMapper<ProfileContactUsMenuResponse, QuickTransactionsViewData> {
    override fun map(response: ProfileContactUsMenuResponse): QuickTransactionsViewData {
        // The second map wraps each item in its own one-element list, so three models give three
        // rows of one item each. A null model list leaves items null.
        val items = response.model?.map { model ->
            QuickTransactionItem(
                text = model.text?.localise()
                    ?.let(TextWrapper::Localise),
                image = model.rightImage?.toImageWrapper(),
                deeplink = model.deeplink?.let(DeeplinkObjectMapper::map),
                bottomText = model.bottomText?.localise()?.let(TextWrapper::Localise),
            )
        }?.map { listOf(it) }
        return QuickTransactionsViewData(list = items)
    }
}
