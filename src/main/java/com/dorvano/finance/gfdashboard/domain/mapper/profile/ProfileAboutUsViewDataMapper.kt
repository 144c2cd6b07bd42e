/*
 * Builds the about-us screen: header texts and colours are copied, and the image URL is wrapped as
 * an image. Each about item becomes a quick-transaction entry. An entry uses the backend deeplink
 * when one is given. Otherwise it gets a deeplink to the about-us detail function, with the item's
 * own texts as parameters, so the detail screen can show them without another request.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.profile

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.toKeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.QuickTransactionsViewData
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.item.QuickTransactionItem
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileAboutUsResponse
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileAboutUsViewData

object ProfileAboutUsViewDataMapper : GFMapper<ProfileAboutUsResponse, ProfileAboutUsViewData> {
    override fun map(from: ProfileAboutUsResponse): ProfileAboutUsViewData {
        return ProfileAboutUsViewData(
                title = from.title,
                titleColor = from.titleColor,
                description = from.description,
                descriptionColor = from.descriptionColor,
                imageUrl = from.imageUrl?.toImageWrapper(),
                viewData = QuickTransactionsViewData(
                        list = listOf(from.items.map {
                            QuickTransactionItem(
                                    id = it.aboutItemOrder?.toString(),
                                    text = it.title?.fromCharSequence(),
                                    deeplink = if (it.deeplink != null) {
                                        DeeplinkObjectMapper.map(it.deeplink)
                                    } else {
                                        // No deeplink from the backend: open the detail screen with the item's texts
                                        Deeplink.asUri(
                                                functionCode = FunctionCodes.PROFILE_ABOUT_US_DETAIL,
                                                parameters = listOf(
                                                        "title".toKeyValuePair(it.title.orEmpty()),
                                                        "titleColor".toKeyValuePair(it.titleColor.orEmpty()),
                                                        "description".toKeyValuePair(it.description.orEmpty()),
                                                        "descriptionUrl".toKeyValuePair(it.descriptionUrl.orEmpty()),
                                                        "descriptionColor".toKeyValuePair(it.descriptionColor.orEmpty()),
                                                )
                                        )
                                    },
                                    eventName = it.eventName?.fromCharSequence()
                            )
                        })
                ))
    }
}
