/*
 * Loads the subscription FAQs from the core repository as a single-shot use case that takes no
 * input and runs on the injected IO-qualified dispatcher.
 */
package com.dorvano.subscription.domain.usecase.core

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.DomainDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.subscription.domain.model.core.SubscriptionFAQsDomainModel
import com.dorvano.subscription.domain.repository.SubscriptionCoreRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher is only passed on to SingleUseCase and is not kept as a field of this class.
 */
class GetFAQsUseCase @Inject constructor(
    private val coreRepository: SubscriptionCoreRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, DomainDetail<SubscriptionFAQsDomainModel>>(dispatcher) {
    /**
     * safeUseCaseCall wraps the repository call, so callers receive a Resource rather than the raw
     * DomainDetail.
     */
    override suspend fun getExecutable(params: Unit): Resource<DomainDetail<SubscriptionFAQsDomainModel>> = safeUseCaseCall {
        // Unit params are ignored, so every run makes the same repository call.
        coreRepository.getFAQs()
    }
}
