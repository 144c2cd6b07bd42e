/*
 * Turns the applicable products response into two lists and passes the request id through. One
 * list holds the product view data, and the other holds the primary and secondary button
 * deeplinks. Each list comes from a separate call to readApplicableProducts, mapped in the same
 * order, so entries line up by index.
 */
package com.dorvano.finance.gfcards.domain.mapper.cardApplication

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cardApplication.ApplicableProductsResponse
import com.dorvano.finance.gfcards.domain.model.cardApplication.ApplicableProductsModel
import com.dorvano.finance.gfcards.domain.model.cardApplication.ButtonDeeplinks
import com.dorvano.finance.gfcomponents.components.gfproduct.GFProductViewData
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.asTextWrapper
import com.dorvano.finance.gfcore.wrapper.toImageWrapper

internal object ApplicableProductsResponseMapper : GFMapper<ApplicableProductsResponse, ApplicableProductsModel> {

    override fun map(response: ApplicableProductsResponse) = response.run {
        ApplicableProductsModel(
            gfProductOfferItemViewDataList = readApplicableProducts()?.map {
                // Message positions have fixed roles: element 0 is the benefit title, 1 the
                // description and 2 the value. Buttons 0 and 1 are primary and secondary. Any null
                // or missing entry falls back to an empty text wrapper, not null. So a product
                // with a single message shows its title with an empty description and value. Only
                // productImage stays null when no image url is sent.
                GFProductViewData(
                    productName = it.readProductName()?.asTextWrapper() ?: String.emptyString.asTextWrapper(),
                    benefitTitle = it.readMessageList()?.getOrNull(0)?.readMessage()
                        ?.asTextWrapper() ?: String.emptyString.asTextWrapper(),
                    benefitDesc = it.readMessageList()?.getOrNull(1)?.readMessage()
                        ?.asTextWrapper() ?: String.emptyString.asTextWrapper(),
                    benefitValue = it.readMessageList()?.getOrNull(2)?.readMessage()
                        ?.asTextWrapper() ?: String.emptyString.asTextWrapper(),
                    btnPrimaryText = it.readButtonList()?.getOrNull(0)?.bodyText
                        ?.asTextWrapper() ?: String.emptyString.asTextWrapper(),
                    btnSecondaryText = it.readButtonList()?.getOrNull(1)?.bodyText
                        ?.asTextWrapper() ?: String.emptyString.asTextWrapper(),
                    productImage = it.readImageUrl()?.toImageWrapper()
                )
            },
            buttonDeeplinks = readApplicableProducts()?.map {
                // The same button indices as the text fields above are used, so a button's text
                // and deeplink come from one entry. A missing button gives empty text above and a
                // null deeplink here.
                ButtonDeeplinks(
                    btnDeeplinkPrimary = it.readButtonList()?.getOrNull(0)?.link
                        ?.let(DeeplinkObjectMapper::map),
                    btnDeeplinkSecondary = it.readButtonList()?.getOrNull(1)?.link
                        ?.let(DeeplinkObjectMapper::map)
                )
            },
            requestId = readRequestId()
        )
    }

}
