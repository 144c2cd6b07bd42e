/*
 * Starts a subscription checkout by handing the caller's parameters to the checkout repository's
 * subscribe call, with the outcome wrapped in a Resource by safeUseCaseCall. The injected
 * dispatcher goes to the SingleUseCase base, and the nested data classes carry subscriber, billing
 * address and card data.
 */
package com.dorvano.subscription.domain.usecase.checkout

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.DomainDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.subscription.domain.model.checkout.SubscriptionSubscribeDomainModel
import com.dorvano.subscription.domain.repository.SubscriptionCheckoutRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class SubscribeUseCase @Inject constructor(
    val checkoutRepository: SubscriptionCheckoutRepository,
    @GetirIoDispatcher val dispatcher: CoroutineDispatcher
) : SingleUseCase<SubscribeUseCase.SubscriptionSubscribedParams, DomainDetail<SubscriptionSubscribeDomainModel>>(dispatcher) {

    /**
     * The whole params object goes to the repository as is, with no checks here, so any null
     * fields reach the repository untouched.
     */
    override suspend fun getExecutable(params: SubscriptionSubscribedParams): Resource<DomainDetail<SubscriptionSubscribeDomainModel>> {
        return safeUseCaseCall {
            checkoutRepository.subscribe(params)
        }
    }

    /**
     * Every field is a nullable var, so callers can build it partly and fill it later; copy()
     * shares the nested address and card objects.
     */
    data class SubscriptionSubscribedParams(
        var billingAddress: SubscriptionBillingAddressParams?,
        var creditCardInfo: SubscriptionCreditCardInfoParams?,
        var gsm: String?,
        var gsmCountryCode: String?,
        var orderId: String?,
        var packageId: String?,
        var period: String?,
        var typeCode: String?,
        var acceptedAgreements: List<String?>?,
        var email: String?,
        var name: String?
    )

    /**
     * Latitude and longitude are nullable, so an address may carry no location.
     */
    data class SubscriptionBillingAddressParams(
        var address: String?,
        var addressId: String?,
        var addressType: Int?,
        var name: String?,
        var countryCode: String?,
        var latitude: Double?,
        var longitude: Double?
    )

    /**
     * isMasterPass is a nullable Boolean, so null is a third state distinct from false.
     */
    data class SubscriptionCreditCardInfoParams(
        var bankIca: String?,
        var cardId: String?,
        var cardName: String?,
        var cardNo: String?,
        var cardStatus: String?,
        var eftCode: String?,
        var isMasterPass: Boolean?,
        var productName: String?
    )

}
