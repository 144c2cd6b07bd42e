/*
 * Turns the card-update use case's params into the request body sent to change which card a
 * subscription uses. toRequestBody copies every field across unchanged and renames nothing.
 */
package com.dorvano.subscription.data.mapper.checkout

import com.dorvano.subscription.data.model.request.management.SubscriptionUpdateSelectedCardBody
import com.dorvano.subscription.data.model.request.management.SubscriptionUpdateSelectedCardInfoBody
import com.dorvano.subscription.domain.usecase.management.UpdateSelectedCardUseCase

object SubscriptionUpdateSelectedCardRequestMapper {

    fun toRequestBody(params: UpdateSelectedCardUseCase.SubscriptionUpdateSelectedCardParams?): SubscriptionUpdateSelectedCardBody {
        // A body is always returned, even when params is null. In that case referenceId is null,
        // and creditCardInfo is still a nested object whose eight fields are all null. The nested
        // info object is never null itself.
        return SubscriptionUpdateSelectedCardBody(
            referenceId = params?.referenceId,
            creditCardInfo = SubscriptionUpdateSelectedCardInfoBody(
                bankIca = params?.creditCardInfo?.bankIca,
                cardId = params?.creditCardInfo?.cardId,
                cardName = params?.creditCardInfo?.cardName,
                cardNo = params?.creditCardInfo?.cardNo,
                cardStatus = params?.creditCardInfo?.cardStatus,
                eftCode = params?.creditCardInfo?.eftCode,
                isMasterPass = params?.creditCardInfo?.isMasterPass,
                productName = params?.creditCardInfo?.productName
            )
        )
    }
}
