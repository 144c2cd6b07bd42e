/*
 * Turns the applicable-products response into product view data for display, plus a parallel list
 * of button deeplinks. Each list is built by one pass over applicableProducts. Each product's text
 * fields are read by position from its message and button lists, so what appears where depends on
 * the order the response sends them in.
 */
package com.dorvano.finance.gfcards.domain.mapper.cardApplication

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cardApplication.ApplicableProductsResponse
import com.dorvano.finance.gfcards.domain.model.cardApplication.ApplicableProductsModel
import com.dorvano.finance.gfcards.domain.model.cardApplication.ButtonDeeplinks
import com.dorvano.finance.gfcomponents.components.gfproduct.GFProductViewData
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfcore.wrapper.toImageWrapper

internal object ApplicableProductsResponseMapper : GFMapper<ApplicableProductsResponse, ApplicableProductsModel> {

    override fun map(response: ApplicableProductsResponse) = response.run {
        // When applicableProducts is null, both lists are null, not empty.
        ApplicableProductsModel(
            gfProductOfferItemViewDataList = applicableProducts?.map {
                // Only the first three messages and the first two buttons are read, and any extras
                // are ignored. getOrNull keeps short lists from throwing. An absent product name,
                // message or button text falls back to String.emptyString as text, while a null
                // imageUrl leaves image null. For example, a product with one message and no
                // buttons gets firstInfo from that message, and secondInfo, thirdInfo and both
                // button texts get the fallback.
                GFProductViewData(
                    title = it.productName?.toTextWrapper() ?: String.emptyString.toTextWrapper(),
                    firstInfo = it.messageList?.getOrNull(0)?.message
                        ?.toTextWrapper() ?: String.emptyString.toTextWrapper(),
                    secondInfo = it.messageList?.getOrNull(1)?.message
                        ?.toTextWrapper() ?: String.emptyString.toTextWrapper(),
                    thirdInfo = it.messageList?.getOrNull(2)?.message
                        ?.toTextWrapper() ?: String.emptyString.toTextWrapper(),
                    firstButtonText = it.buttonList?.getOrNull(0)?.text
                        ?.toTextWrapper() ?: String.emptyString.toTextWrapper(),
                    secondButtonText = it.buttonList?.getOrNull(1)?.text
                        ?.toTextWrapper() ?: String.emptyString.toTextWrapper(),
                    image = it.imageUrl?.toImageWrapper()
                )
            },
            buttonDeeplinks = applicableProducts?.map {
                // This is built from the same product list in the same order, so buttonDeeplinks[i]
                // belongs to gfProductOfferItemViewDataList[i]. A missing button or link gives a null
                // deeplink, unlike the empty text above.
                ButtonDeeplinks(
                    firstButtonDeeplinks = it.buttonList?.getOrNull(0)?.deeplink
                        ?.let(DeeplinkObjectMapper::map),
                    secondButtonDeeplinks = it.buttonList?.getOrNull(1)?.deeplink
                        ?.let(DeeplinkObjectMapper::map)
                )
            },
            requestId = requestId
        )
    }

}
