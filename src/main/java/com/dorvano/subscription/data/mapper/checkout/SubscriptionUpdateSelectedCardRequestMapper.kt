package com.dorvano.subscription.data.mapper.checkout

import com.dorvano.subscription.data.model.request.management.SubscriptionUpdateSelectedCardBody
import com.dorvano.subscription.data.model.request.management.SubscriptionUpdateSelectedCardInfoBody
import com.dorvano.subscription.domain.usecase.management.UpdateSelectedCardUseCase

object SubscriptionUpdateSelectedCardRequestMapper {

    /**
     * A null params never fails. It gives a body with a null referenceId and a card info body
     * whose fields are all null.
     */
    fun toRequestBody(params: UpdateSelectedCardUseCase.SubscriptionUpdateSelectedCardParams?): SubscriptionUpdateSelectedCardBody {
        // The card info body is always built, even when params or its card info is null. Only its
        // fields can be null, never the body itself.
        return SubscriptionUpdateSelectedCardBody(
            referenceId = params?.referenceIdValue,
            creditCardInfoBody = SubscriptionUpdateSelectedCardInfoBody(
                bankIca = params?.creditCardInfoValue?.bankIcaValue,
                cardId = params?.creditCardInfoValue?.cardIdValue,
                cardName = params?.creditCardInfoValue?.cardNameValue,
                cardNo = params?.creditCardInfoValue?.cardNoValue,
                cardStatus = params?.creditCardInfoValue?.cardStatusValue,
                eftCode = params?.creditCardInfoValue?.eftCodeValue,
                isMasterPass = params?.creditCardInfoValue?.isMasterPassValue,
                productName = params?.creditCardInfoValue?.productNameValue
            )
        )
    }
}
