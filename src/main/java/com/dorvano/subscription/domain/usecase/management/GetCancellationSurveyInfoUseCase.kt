/*
 * Fetches the cancellation survey from the management repository and hands it back as a Resource.
 * The input type is Unit, so a run takes no real parameters. Each call to getExecutable asks the
 * repository again, because this class keeps no result between runs.
 */
package com.dorvano.subscription.domain.usecase.management

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.DomainDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.subscription.domain.model.management.SubscriptionCancellationSurveyDomainModel
import com.dorvano.subscription.domain.repository.SubscriptionManagementRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Unit as the first SingleUseCase type argument means callers pass Unit as params. The dispatcher
 * is passed up to SingleUseCase so the base class can use it when running the call.
 */
class GetCancellationSurveyInfoUseCase @Inject constructor(
    private val subscriptionManagementRepository: SubscriptionManagementRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) :
    SingleUseCase<Unit, DomainDetail<SubscriptionCancellationSurveyDomainModel>>(dispatcher) {

    /**
     * safeUseCaseCall wraps the repository call, so callers get a Resource rather than a bare
     * DomainDetail.
     */
    override suspend fun getExecutable(params: Unit): Resource<DomainDetail<SubscriptionCancellationSurveyDomainModel>> =
        safeUseCaseCall { subscriptionManagementRepository.getCancellationSurvey() }
}
