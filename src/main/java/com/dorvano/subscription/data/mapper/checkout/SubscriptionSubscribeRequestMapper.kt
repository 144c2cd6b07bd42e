/*
 * Builds the subscribe request body from the use case parameters, putting billing address, card
 * and contact fields into one object. Every field is read through a safe call, so null params
 * still yield a body whose values are all null.
 */
package com.dorvano.subscription.data.mapper.checkout

import com.dorvano.subscription.data.model.request.checkout.SubscriptionBillingAddressBody
import com.dorvano.subscription.data.model.request.checkout.SubscriptionCreditCardInfoBody
import com.dorvano.subscription.data.model.request.checkout.SubscriptionSubscribedBody
import com.dorvano.subscription.domain.usecase.checkout.SubscribeUseCase

object SubscriptionSubscribeRequestMapper {

    /**
     * Accepted agreements drop null entries, so [a, null, b] becomes [a, b]; a missing list stays
     * null rather than becoming empty.
     */
    fun mapToSubscribedBody(params: SubscribeUseCase.SubscriptionSubscribedParams?): SubscriptionSubscribedBody {
        // The billing address and card bodies are always created, even when the matching params
        // field is missing.
        return SubscriptionSubscribedBody(
            billingAddress = params?.billingAddress.let {
                // The plain let still runs when billingAddress is null, giving a body whose fields
                // are all null; latitude and longitude are sent as lat and lon.
                SubscriptionBillingAddressBody(
                    address = it?.address,
                    addressId = it?.addressId,
                    addressType = it?.addressType,
                    name = it?.name,
                    countryCode = it?.countryCode,
                    lat = it?.latitude,
                    lon = it?.longitude
                )
            },
            creditCardInfo = params?.creditCardInfo.let {
                // The card body works the same way: it is always present, and the card number is
                // copied exactly as given.
                SubscriptionCreditCardInfoBody(
                    bankIca = it?.bankIca,
                    cardId = it?.cardId,
                    cardName = it?.cardName,
                    cardNo = it?.cardNo,
                    cardStatus = it?.cardStatus,
                    eftCode = it?.eftCode,
                    isMasterPass = it?.isMasterPass,
                    productName = it?.productName
                )
            },
            gsm = params?.gsm,
            gsmCountryCode = params?.gsmCountryCode,
            orderId = params?.orderId,
            packageId = params?.packageId,
            period = params?.period,
            typeCode = params?.typeCode,
            acceptedAgreements = params?.acceptedAgreements?.filterNotNull(),
            email = params?.email,
            name = params?.name
        )
    }
}
