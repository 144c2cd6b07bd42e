/*
 * Loads the subscriber's profile info from the management repository and returns it as a Resource.
 * It takes Unit as its parameter type, so no input shapes the request. Each run calls the
 * repository once, and no result is kept between runs.
 */
package com.dorvano.subscription.domain.usecase.management

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.DomainDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.subscription.domain.model.management.SubscriptionProfileInfoDomainModel
import com.dorvano.subscription.domain.repository.SubscriptionManagementRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher is not stored as a property here. It is only passed to the SingleUseCase
 * constructor.
 */
class GetProfileInfoUseCase @Inject constructor(
    private val managementRepository: SubscriptionManagementRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) :
    SingleUseCase<Unit, DomainDetail<SubscriptionProfileInfoDomainModel>>(dispatcher) {

    /**
     * The repository result comes back through safeUseCaseCall as a Resource, with no mapping done
     * here.
     */
    override suspend fun getExecutable(params: Unit): Resource<DomainDetail<SubscriptionProfileInfoDomainModel>> =
        safeUseCaseCall { managementRepository.getProfileInfo() }
}
