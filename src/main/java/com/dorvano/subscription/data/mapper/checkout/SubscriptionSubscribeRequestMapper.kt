/*
 * Turns SubscribeUseCase's subscription parameters into the request body sent when subscribing.
 * Billing address and credit card data are rebuilt as nested body objects, and the remaining
 * fields are copied one to one.
 */
package com.dorvano.subscription.data.mapper.checkout

import com.dorvano.subscription.data.model.request.checkout.SubscriptionBillingAddressBody
import com.dorvano.subscription.data.model.request.checkout.SubscriptionCreditCardInfoBody
import com.dorvano.subscription.data.model.request.checkout.SubscriptionSubscribedBody
import com.dorvano.subscription.domain.usecase.checkout.SubscribeUseCase

object SubscriptionSubscribeRequestMapper {

    /**
     * Always returns a body, never null: a null params gives a body whose nested address and card
     * objects exist but have every field null.
     */
    fun mapToSubscribedBody(params: SubscribeUseCase.SubscriptionSubscribedParams?): SubscriptionSubscribedBody {
        return SubscriptionSubscribedBody(
            billingAddressBody = params?.billingAddress.let {
                SubscriptionBillingAddressBody(
                    firstName = it?.firstName,
                    lastName = it?.lastName,
                    cityId = it?.cityId,
                    addressLine = it?.addressLine,
                    postalCode = it?.postalCode,
                    latitude = it?.latitude,
                    longitude = it?.longitude
                )
            },
            creditCardInfoBody = params?.creditCardInfo.let {
                // The same plain let means a missing card still yields a card body, with token,
                // saveCard and identityNumber null along with the card fields.
                SubscriptionCreditCardInfoBody(
                    cardHolderName = it?.cardHolderName,
                    cardNumber = it?.cardNumber,
                    expireMonth = it?.expireMonth,
                    expireYear = it?.expireYear,
                    cvv = it?.cvv,
                    token = it?.token,
                    saveCard = it?.saveCard,
                    identityNumber = it?.identityNumber
                )
            },
            packageId = params?.packageId,
            period = params?.period,
            startDate = params?.startDate,
            nextRenewalDate = params?.nextRenewalDate,
            currency = params?.currency,
            price = params?.price,
            extras = params?.extras,
            clientId = params?.clientId,
            sessionToken = params?.sessionToken
        )
    }
}
