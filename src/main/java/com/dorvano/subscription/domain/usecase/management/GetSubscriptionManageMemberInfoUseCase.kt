/*
 * Retrieves the member information used by subscription management from the repository and returns
 * it as a Resource. With Unit as its parameter type, the request depends on no caller input. Each
 * execution makes a single repository call and keeps nothing between runs.
 */
package com.dorvano.subscription.domain.usecase.management

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.DomainDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.subscription.domain.model.management.SubscriptionManageMemberDomainModel
import com.dorvano.subscription.domain.repository.SubscriptionManagementRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher is a plain constructor parameter rather than a property, and it goes only to
 * SingleUseCase.
 */
class GetSubscriptionManageMemberInfoUseCase @Inject constructor(
    private val managementRepository: SubscriptionManagementRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) :
    SingleUseCase<Unit, DomainDetail<SubscriptionManageMemberDomainModel>>(dispatcher) {

    /**
     * Returns the repository result wrapped by safeUseCaseCall as a Resource, without mapping or
     * filtering.
     */
    override suspend fun getExecutable(params: Unit): Resource<DomainDetail<SubscriptionManageMemberDomainModel>> =
        safeUseCaseCall { managementRepository.getSubscriptionManageMemberInfo() }
}
