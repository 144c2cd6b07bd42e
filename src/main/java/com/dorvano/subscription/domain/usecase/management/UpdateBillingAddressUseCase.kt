/*
 * Sends a billing address change to SubscriptionManagementRepository and returns its result as a
 * Resource wrapping a DomainDetail of SubscriptionBaseDomainModel. The caller fills
 * UpdateBillingAddressParams, and getExecutable passes it unchanged to updateBillingAddress inside
 * safeUseCaseCall.
 */
package com.dorvano.subscription.domain.usecase.management

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.DomainDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.subscription.domain.model.base.SubscriptionBaseDomainModel
import com.dorvano.subscription.domain.repository.SubscriptionManagementRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UpdateBillingAddressUseCase @Inject constructor(
    private val repository: SubscriptionManagementRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<UpdateBillingAddressUseCase.UpdateBillingAddressParams, DomainDetail<SubscriptionBaseDomainModel>>(
    dispatcher
) {
    override suspend fun getExecutable(params: UpdateBillingAddressParams): Resource<DomainDetail<SubscriptionBaseDomainModel>> =
        safeUseCaseCall {
            // No field of params is checked or converted here, so any handling of null values is
            // left to the repository.
            repository.updateBillingAddress(params)
        }

    /**
     * Every field is nullable and has no default, so callers must supply each one, passing null
     * where a value is absent. No range is checked on longitude, latitude or addressType.
     */
    data class UpdateBillingAddressParams(
        val name: String?,
        val address: String?,
        val addressType: Int?,
        val addressId: String?,
        val countryCode: String?,
        val longitude: Double?,
        val latitude: Double?
    )
}
