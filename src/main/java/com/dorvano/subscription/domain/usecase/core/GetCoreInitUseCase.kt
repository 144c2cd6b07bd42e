/*
 * Loads the subscription init data from the core repository as a single-shot use case that takes
 * no input and runs on the injected IO-qualified dispatcher.
 */
package com.dorvano.subscription.domain.usecase.core

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.DomainDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.subscription.domain.model.core.SubscriptionInitDomainModel
import com.dorvano.subscription.domain.repository.SubscriptionCoreRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher goes to SingleUseCase, which decides where getExecutable runs.
 */
class GetCoreInitUseCase @Inject constructor(
    private val coreRepository: SubscriptionCoreRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, DomainDetail<SubscriptionInitDomainModel>>(dispatcher) {
    /**
     * safeUseCaseCall wraps the repository call, so callers receive a Resource rather than the raw
     * DomainDetail.
     */
    override suspend fun getExecutable(params: Unit): Resource<DomainDetail<SubscriptionInitDomainModel>> = safeUseCaseCall {
        // Unit params carry nothing, so each execution sends the same repository request and
        // returns whatever it yields.
        coreRepository.getCoreInit()
    }
}
