/*
 * Fetches subscription checkout details for a period and type code from the checkout repository,
 * with the outcome wrapped as a Resource by safeUseCaseCall.
 */
package com.dorvano.subscription.domain.usecase.checkout

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.DomainDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.subscription.domain.model.checkout.SubscriptionCheckoutDomainModel
import com.dorvano.subscription.domain.repository.SubscriptionCheckoutRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The injected dispatcher is handed to the SingleUseCase base constructor rather than used
 * directly in this class.
 */
class GetPaymentDetailUseCase @Inject constructor(
    private val checkoutRepository: SubscriptionCheckoutRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<GetPaymentDetailUseCase.Params, DomainDetail<SubscriptionCheckoutDomainModel>>(dispatcher) {

    /**
     * Both fields are nullable and are passed on unchanged, so null values reach the repository
     * without any check here.
     */
    data class Params(
        val period: String?,
        val typeCode: String?
    )

    /**
     * The repository call runs inside safeUseCaseCall, which returns its result as a Resource.
     */
    override suspend fun getExecutable(params: Params): Resource<DomainDetail<SubscriptionCheckoutDomainModel>> = safeUseCaseCall {
        /**
         * Both arguments are String?, so the compiler would not catch them being swapped; period
         * must come before typeCode.
         */
        checkoutRepository.getCheckout(params.period, params.typeCode)
    }
}
